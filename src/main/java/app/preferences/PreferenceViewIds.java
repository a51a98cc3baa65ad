package app.preferences;

/**
 * Groups named integer values in an abstract class with no methods; the fields are public, static
 * and not final.
 */
public abstract class PreferenceViewIds {
  public static int icon_frame = 2131362405;
  public static int preferences_detail = 2131362949;
  public static int preferences_header = 2131362950;
  public static int preferences_sliding_pane_layout = 2131362951;
  public static int recycler_view = 2131362976;
  public static int seekbar = 2131363038;
  public static int seekbar_value = 2131363039;
  public static int spinner = 2131363072;
  public static int switchWidget = 2131363111;
}
