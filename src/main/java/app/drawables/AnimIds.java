package app.drawables;

/**
 * Animation ids read from the generated R. The original numbers were not kept, so the numbers
 * aapt gives stand.
 */
public abstract class AnimIds {
    public static int lf_popup_anim = R.anim.lf_popup_anim;
}
