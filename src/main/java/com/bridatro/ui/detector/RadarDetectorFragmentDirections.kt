/*
 * Builds the navigation action from the radar detector screen to the EvteNia screen, carrying the
 * last history entry and a mile flag. The companion factory wraps both values in a private data
 * class that implements NavDirections. Each read of its arguments property packs them into a fresh
 * Bundle under fixed keys. The entry goes in as a Parcelable or a Serializable, whichever
 * HistoryModel implements, and otherwise the read throws.
 */
package com.bridatro.ui.detector

import android.os.Bundle
import android.os.Parcelable
import app.res.IdRes
import com.bridatro.room.model.HistoryModel
import java.io.Serializable
import androidx.navigation.NavDirections

abstract class RadarDetectorFragmentDirections {

    companion object {

        fun actionToEvteNia(
            lastHistoryModel: HistoryModel,
            isMileEnabled: Boolean
        ): NavDirections =
            ActionRadarDetectorFragmentToEvteNiaFragment(
                lastHistoryModel,
                isMileEnabled
            )
    }

    /**
     * As a data class, two directions built from equal entries and the same flag compare equal.
     */
    private data class ActionRadarDetectorFragmentToEvteNiaFragment(
        private val lastHistoryModel: HistoryModel,
        private val isMileEnabled: Boolean
    ) : NavDirections {

        override val actionId: Int
            get() = IdRes.action_radarDetectorFragment_to_evteNiaFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a model implementing both interfaces is stored as
                // a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(HistoryModel::class.java)) {
                    result.putParcelable("lastHistoryModel", lastHistoryModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HistoryModel::class.java)) {
                    result.putSerializable("lastHistoryModel", lastHistoryModel as Serializable)
                } else {
                    // This is reached only when the arguments are read, not when the directions
                    // are created.
                    throw UnsupportedOperationException(HistoryModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These key strings are the names the destination has to look the values up by.
                result.putBoolean("isMileEnabled", isMileEnabled)
                return result
            }
    }
}
