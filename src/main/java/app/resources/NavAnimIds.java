/*
 * Holds four named integer values as public, non-final static fields.
 */
package app.resources;

public abstract class NavAnimIds {
  public static int nav_default_enter_anim = 2130772017;
  public static int nav_default_exit_anim = 2130772018;
  public static int nav_default_pop_enter_anim = 2130772019;
  public static int nav_default_pop_exit_anim = 2130772020;
}
