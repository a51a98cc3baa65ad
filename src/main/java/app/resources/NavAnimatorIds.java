/*
 * Holds four named integer values as public, non-final static fields.
 */
package app.resources;

public abstract class NavAnimatorIds {
  public static int nav_default_enter_anim = 2130837538;
  public static int nav_default_exit_anim = 2130837539;
  public static int nav_default_pop_enter_anim = 2130837540;
  public static int nav_default_pop_exit_anim = 2130837541;
}
