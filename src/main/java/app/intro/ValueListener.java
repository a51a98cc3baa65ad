/*
 * Single-method callback taking one int, so a lambda can implement it.
 */
package app.intro;

public interface ValueListener {
    void onValueChanged(int currentValue);
}
