/*
 * Rebuilds the fragment's two required navigation arguments from a Bundle, with no defaults:
 * fromBundle reads the history entry first, then the mile flag, and throws when either is missing
 * or the entry is null.
 */
package app.evtenia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bridatro.room.model.HistoryModel
import java.io.Serializable

data class EvteNiaFragmentArgs(
  val lastHistoryModel: HistoryModel,
  val isMileEnabled: Boolean,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EvteNiaFragmentArgs {
      // Lets the Bundle resolve the stored HistoryModel class when it unpacks the value.
      bundle.setClassLoader(EvteNiaFragmentArgs::class.java.getClassLoader())
      val lastHistoryModel: HistoryModel?
      if (bundle.containsKey("lastHistoryModel")) {
        // A HistoryModel that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException before any value is read.
        lastHistoryModel = if (Parcelable::class.java.isAssignableFrom(HistoryModel::class.java) || Serializable::class.java.isAssignableFrom(HistoryModel::class.java)) {
          bundle.get("lastHistoryModel") as HistoryModel?
        } else {
          throw UnsupportedOperationException("${HistoryModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (lastHistoryModel == null) {
          throw IllegalArgumentException("Argument \"lastHistoryModel\" is marked as non-null but was passed a null value.")
        } else if (bundle.containsKey("isMileEnabled")) {
          val isMileEnabled = bundle.getBoolean("isMileEnabled")
          return EvteNiaFragmentArgs(lastHistoryModel, isMileEnabled)
        } else {
          throw IllegalArgumentException("Required argument \"isMileEnabled\" is missing and does not have an android:defaultValue")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastHistoryModel\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
