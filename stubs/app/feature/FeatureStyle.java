// Stand-in for the maker's ads feature style (not served): a plain value the config carries.
package app.feature;

import java.io.Serializable;

public interface FeatureStyle extends Serializable {
}
