/*
 * Holds one animation id in a non-final static field, copied from R when the class is initialised.
 */
package app.drawables;

/**
 * Animation ids read from the generated R. No number is pinned for them, so the numbers aapt
 * gives stand.
 */
public abstract class AnimIds {
    public static int lf_popup_anim = R.anim.lf_popup_anim;
}
