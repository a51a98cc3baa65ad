/*
 * Mutable latitude/longitude pair that @Parcelize makes storable in a Bundle.
 */
package uk.co.peldaria.map.gps.radar.ui.savedlocations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLong(var lat: Double, var lng: Double) : Parcelable
