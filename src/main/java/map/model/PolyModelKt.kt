/*
 * Extracts each PolyModel's point from a list, keeping their order.
 */
package map.model

import com.google.android.gms.maps.model.LatLng

fun List<PolyModel>.toLatLngList(): List<LatLng> = map { it.latLng }
