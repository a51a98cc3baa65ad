/*
 * Holds named integer values as public static fields that are not final, so any code can reassign
 * them.
 */
package app.preferences;

public abstract class PreferenceStringIds {
  public static int expand_button_title = 2132017467;
  public static int not_set = 2132017753;
  public static int preference_copied = 2132017791;
  public static int summary_collapsed_preference_list = 2132017872;
  public static int v7_preference_off = 2132018078;
  public static int v7_preference_on = 2132018079;
  public static int copy = 2132017433;
}
