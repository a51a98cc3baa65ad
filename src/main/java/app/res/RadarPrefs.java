/*
 * Forwards its five arguments to FeatureConfig together with the prefix "radar_", the value 736,
 * and null in the six remaining slots.
 */
package app.res;

import app.feature.FeatureConfig;
import app.feature.FeatureStyle;
import app.feature.FeatureTheme;

public final class RadarPrefs extends FeatureConfig {
    public RadarPrefs(FeatureConfig.Callbacks callbacks, FeatureStyle style, FeatureConfig.Options options, FeatureTheme theme, FeatureConfig.Extras extras) {
        super("radar_", callbacks, style, options, theme, null, null, null, extras, null, 736, null);
    }

}
