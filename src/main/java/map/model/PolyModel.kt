/*
 * A map point with its creation time in milliseconds by default.
 */
package map.model

import com.google.android.gms.maps.model.LatLng

data class PolyModel(
    val latLng: LatLng,
    val timeMillis: Long = System.currentTimeMillis()
)
