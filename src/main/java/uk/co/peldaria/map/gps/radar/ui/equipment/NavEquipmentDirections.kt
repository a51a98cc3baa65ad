/*
 * Builds the navigation action from the equipment screen to the simple map screen. The action
 * carries an optional location and a toolbar flag. The companion factory is the only way to create
 * the action, and a fresh Bundle is built each time arguments is read.
 */
package uk.co.peldaria.map.gps.radar.ui.equipment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.IdResources
import java.io.Serializable
import uk.co.peldaria.map.gps.radar.ui.savedlocations.LatLong

public class NavEquipmentDirections private constructor() {
  private data class ActionNavEquipmentFragmentToSimpleMapFragment(
    public val latLng: LatLong?,
    public val showToolbar: Boolean,
  ) : NavDirections {
    public override val actionId: Int = IdResources.action_navEquipmentFragment_to_simpleMapFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showToolbar", this.showToolbar)
        // Parcelable is checked before Serializable. A null latLng is still stored under the
        // "latLng" key, and if LatLong were neither type, reading arguments would throw.
        if (Parcelable::class.java.isAssignableFrom(LatLong::class.java)) {
          result.putParcelable("latLng", this.latLng as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(LatLong::class.java)) {
          result.putSerializable("latLng", this.latLng as Serializable?)
        } else {
          throw UnsupportedOperationException(LatLong::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * When the caller omits showToolbar, false is sent.
     */
    public fun toSimpleMap(latLng: LatLong?, showToolbar: Boolean = false): NavDirections =
        ActionNavEquipmentFragmentToSimpleMapFragment(latLng, showToolbar)
  }
}
