// Stand-in for the maker's ads feature config (not served): no ad shows, execute runs the
// continuation at once, showNativeAd leaves the slot empty.
package app.feature;

import android.app.Activity;
import android.view.ViewGroup;

import java.io.Serializable;

public class FeatureConfig implements Serializable {

    /** Told about ad events (the host activity); nothing is told here. */
    public interface Callbacks {
    }

    public static class Options implements Serializable {
    }

    public static class Extras implements Serializable {
    }

    public FeatureConfig(String prefix, Callbacks callbacks, FeatureStyle style, Options options,
            FeatureTheme theme, Object slot6, Object slot7, Object slot8, Extras extras, Object slot10,
            int flags, Object slot12) {
    }

    /** Would show an interstitial first; none shows, so the runnable runs now. */
    public void execute(Runnable runnable) {
        runnable.run();
    }

    /** Would allow ads again after a pause; with no ads there is nothing to allow. */
    public void setEnabled(boolean enabled) {
    }

    /** Would load a native ad into the container; none loads, so it stays empty. */
    public void showNativeAd(Activity activity, ViewGroup container) {
    }
}
