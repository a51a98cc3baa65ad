// Stand-in for the maker's ads feature theme (not served): a plain value the config carries.
package app.feature;

import java.io.Serializable;

public class FeatureTheme implements Serializable {
}
