/*
 * Builds the navigation action from the saved-locations screen to the simple map screen, carrying
 * an optional coordinate and a toolbar flag. The only way to get one is actionToSimpleMap, because
 * the wrapper's constructor is private and the action class is private. A fresh Bundle is built
 * each time arguments is read.
 */
package uk.co.peldaria.map.gps.radar.ui.savedlocations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.IdResources
import java.io.Serializable

class SavedLocationsDirections private constructor() {
    companion object {
        /**
         * showToolbar defaults to false, so a caller passing only a point opens the map without a
         * toolbar.
         */
        fun actionToSimpleMap(latLng: LatLong?, showToolbar: Boolean = false): NavDirections =
            ActionToSimpleMap(latLng, showToolbar)

        private class ActionToSimpleMap(
            private val latLng: LatLong?,
            private val showToolbar: Boolean,
        ) : NavDirections {
            override val actionId: Int =
                IdResources.action_savedLocationsFragment_to_simpleMapFragment

            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    result.putBoolean("showToolbar", showToolbar)
                    // Parcelable is checked before Serializable, so a type implementing both is
                    // stored as a Parcelable; a null latLng is still written under the "latLng"
                    // key.
                    if (Parcelable::class.java.isAssignableFrom(LatLong::class.java)) {
                        result.putParcelable("latLng", this.latLng as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(LatLong::class.java)) {
                        result.putSerializable("latLng", this.latLng as Serializable?)
                    } else {
                        // Thrown when arguments is read, not when the action is created.
                        throw UnsupportedOperationException(LatLong::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionToSimpleMap) return false

                if (latLng != other.latLng) return false
                if (showToolbar != other.showToolbar) return false

                return true
            }

            // Combines both fields; for example, a null latLng with showToolbar true gives 31 * 0
            // + 1 = 1, matching the fields compared in equals.
            override fun hashCode(): Int {
                var result = latLng?.hashCode() ?: 0
                result = 31 * result + if (showToolbar) 1 else 0
                return result
            }

            override fun toString(): String {
                return "ActionSavedLocationsFragmentToSimpleMapFragment(latLng=$latLng, showToolbar=$showToolbar)"
            }
        }
    }
}
