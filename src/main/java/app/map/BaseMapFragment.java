/*
 * Abstract map host that registers as listener for marker clicks and drags, info-window clicks and
 * long clicks, and as info-window adapter, implementing none of those methods itself.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;

public abstract class BaseMapFragment extends BaseMapHost implements GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener, GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowLongClickListener {
}
