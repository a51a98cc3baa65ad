/*
 * Builds the navigation action from the my-location screen to the simple map screen, packing an
 * optional LatLong and a toolbar flag into a Bundle. Callers go through create, which is the only
 * way to get the action and which defaults showToolbar to false.
 */
package uk.co.peldaria.map.gps.radar.ui.mylocation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.IdResources
import java.io.Serializable
import uk.co.peldaria.map.gps.radar.ui.savedlocations.LatLong

abstract class MyLocationDirections private constructor() {
    private data class ActionMyLocationFragmentToSimpleMapFragment(
        val latLng: LatLong?,
        val showToolbar: Boolean
    ) : NavDirections {
        override val actionId = IdResources.action_myLocationFragment_to_simpleMapFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("showToolbar", showToolbar)
            // LatLong is Parcelable, so this first branch is the one taken; a null latLng is still
            // written under the key, as a null Parcelable.
            if (Parcelable::class.java.isAssignableFrom(LatLong::class.java)) {
                result.putParcelable("latLng", latLng as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LatLong::class.java)) {
                result.putSerializable("latLng", latLng as Serializable?)
            } else {
                // Reached only if LatLong implements neither interface, and then every read of
                // arguments throws.
                throw UnsupportedOperationException(
                    LatLong::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        fun create(latLng: LatLong?, showToolbar: Boolean = false): NavDirections =
            ActionMyLocationFragmentToSimpleMapFragment(latLng, showToolbar)
    }
}
