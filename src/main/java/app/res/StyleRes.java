/*
 * Static int copies of the R.style ids for text styles and themes.
 */
package app.res;

public abstract class StyleRes {
    public static int HistoryItemTextStyle = R.style.HistoryItemTextStyle;
    public static int HistorySectionTextStyle = R.style.HistorySectionTextStyle;
    public static int HistoryToolbarTextStyle = R.style.HistoryToolbarTextStyle;
    /**
     * A theme id passed to Activity.setTheme affects only views inflated after the call, so set it
     * before setContentView.
     */
    public static int Theme_Radar = R.style.Theme_Radar;
    public static int Theme_Radar_AppBarOverlay = R.style.Theme_Radar_AppBarOverlay;
    public static int Theme_Radar_NoActionBar = R.style.Theme_Radar_NoActionBar;
    public static int Theme_Radar_PopupOverlay = R.style.Theme_Radar_PopupOverlay;
}
