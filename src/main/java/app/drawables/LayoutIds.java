package app.drawables;

/**
 * Layout ids read from the generated R. The original numbers of these layouts were not kept, so
 * the numbers aapt gives stand.
 */
public abstract class LayoutIds {
    public static int activity_location_finder = R.layout.activity_location_finder;
}
