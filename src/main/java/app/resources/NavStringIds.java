/*
 * Holds three named integer values as public static fields.
 */
package app.resources;

public abstract class NavStringIds {
  public static int nav_app_bar_navigate_up_description = 2132017745;
  public static int nav_app_bar_open_drawer_description = 2132017746;
  public static int dest_title = 2132017439;
}
