/*
 * Non-final static ints with fixed numbers. detailModel through viewModel take 1 to 9 in
 * alphabetical order, and two names share 0, so a check against either one matches the same
 * whole-value notification.
 */
package app.res;

/**
 * Data-binding variable ids of the radar layouts. 0 stands for the whole value, the id a LiveData
 * change is reported with (all and liveDataId both name it); the variables follow in name order.
 */
public abstract class BindingIds {
    public static int all = 0;
    public static int liveDataId = 0;
    public static int detailModel = 1;
    public static int historyModel = 2;
    public static int hudViewModel = 3;
    public static int presenter = 4;
    public static int roomModel = 5;
    public static int selected = 6;
    public static int settingsModel = 7;
    public static int speedViewModel = 8;
    public static int viewModel = 9;
}
