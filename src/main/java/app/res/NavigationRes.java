/*
 * Static int copy of the single R.navigation graph id.
 */
package app.res;

public abstract class NavigationRes {
    public static int radar_mobile_navigation = R.navigation.radar_mobile_navigation;
}
