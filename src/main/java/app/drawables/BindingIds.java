/*
 * Each id is a non-final static int, so only these initialisers fix the numbers. contact through
 * viewModel take 1 to 4.
 */
package app.drawables;

/**
 * Data-binding variable ids of the location finder's layouts. 0 stands for the whole value, the id a
 * LiveData change is reported with; the variables follow in name order.
 */
public abstract class BindingIds {
    public static int _all = 0;
    public static int contact = 1;
    public static int followType = 2;
    public static int perQuery = 3;
    public static int viewModel = 4;
}
