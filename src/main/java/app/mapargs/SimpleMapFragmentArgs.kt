/*
 * Reads a map screen's navigation arguments from a Bundle. showToolbar is optional and defaults to
 * false. latLng must be present as a key, though its stored value may be null.
 */
package app.mapargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.peldaria.map.gps.radar.ui.savedlocations.LatLong

data class SimpleMapFragmentArgs(
  val latLng: LatLong?,
  val showToolbar: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SimpleMapFragmentArgs {
      // The class loader is set before any read so that a parcelled LatLong can be unmarshalled.
      bundle.setClassLoader(SimpleMapFragmentArgs::class.java.getClassLoader())
      val __showToolbar : Boolean
      if (bundle.containsKey("showToolbar")) {
        __showToolbar = bundle.getBoolean("showToolbar")
      } else {
        __showToolbar = false
      }
      val __latLng : LatLong?
      if (bundle.containsKey("latLng")) {
        // The check runs on the LatLong class, not on the stored value; after it passes, the
        // nullable cast accepts null but throws on a value of another type.
        if (Parcelable::class.java.isAssignableFrom(LatLong::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLong::class.java)) {
          __latLng = bundle.get("latLng") as LatLong?
        } else {
          throw UnsupportedOperationException(LatLong::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key fails here, while a key stored with a null value yields a null latLng.
        throw IllegalArgumentException("Required argument \"latLng\" is missing and does not have an android:defaultValue")
      }
      return SimpleMapFragmentArgs(__latLng, __showToolbar)
    }
  }
}
