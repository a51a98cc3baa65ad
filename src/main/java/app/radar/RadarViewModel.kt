/*
 * Derives speed from recorded polyline points and exposes it as LiveData. launchSpeedUpdate writes
 * raw km/h to speed and a whole-number display speed to currentIndex. setTargetIndex sets a
 * threshold. combinedState re-emits whenever either value changes. finished is a flag that finish
 * sets.
 */
package app.radar

import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import map.model.PolyModel
import units.SpeedConverter
import kotlin.math.round

class RadarViewModel : ViewModel() {

    // Backing MutableLiveData
    private val currentIndex = MutableLiveData(0)

    // Expose LiveData for observation
    fun getCurrentIndex(): LiveData<Int> = currentIndex

    private val speed = MutableLiveData(0f)

    fun getSpeed(): LiveData<Float> = speed

    private val targetIndex = MutableLiveData(0)
    fun getTargetIndex(): LiveData<Int> = targetIndex

    // True while the current index is above the target index
    private val combinedState: LiveData<Boolean> =
        combine(
            getCurrentIndex().asFlow(),
            getTargetIndex().asFlow()
        ) { curr, target ->
            curr > target
        }.asLiveData(Dispatchers.Default)

    fun getCombinedState(): LiveData<Boolean> = combinedState

    private val finished = MutableLiveData(false)
    fun getFinished(): LiveData<Boolean> = finished

    /**
     * Computes the current speed from the latest polyline points
     */
    fun launchSpeedUpdate(
        polyList: List<PolyModel>,
        isMile: Boolean
    ): Job = viewModelScope.launch {
        val size = polyList.size
        // Updates only when there are at least 3 points and the count is even. With 5 points
        // nothing happens; with 4 points, point 4 is compared with point 2.
        if (size >= 3 && size % 2 == 0) {

            // Map to Location
            val lastLocation = polyList.last().toLocation()
            val thirdLastLocation = polyList[size - 3].toLocation()

            val timeDiffMillis = polyList.last().timeMillis - polyList[size - 3].timeMillis
            // For example, points 90,000 ms apart give 0.025 hours.
            val timeDiffHours = (timeDiffMillis / 1000f) / 60f / 60f

            // The metre distance is truncated before dividing, so 1,234.9 m becomes 1.234 km.
            val distanceKm =
                lastLocation.distanceTo(thirdLastLocation).toInt() / 1000f
            // If both timestamps are equal, the divisor is zero and the result is Infinity or NaN.
            val kilometersPerHour = distanceKm / timeDiffHours

            // Round to 1 decimal place
            val calcSpeed = round(kilometersPerHour * 10) / 10.0f
            // For example, 1.234 km over 0.025 h is 49.36 km/h, stored as 49.4. viewModelScope
            // runs on the main dispatcher, which setting the value requires.
            speed.value = calcSpeed
            // With isMile set, the value goes through SpeedConverter; otherwise km/h is used as
            // is. toInt truncates toward zero.
            val displaySpeed = if (isMile) SpeedConverter.toMph(calcSpeed).toInt() else calcSpeed.toInt()
            // Because currentIndex holds the display speed, combinedState compares the display
            // speed against the target.
            currentIndex.value = displaySpeed
        }
    }

    private fun PolyModel.toLocation(): Location {
        return Location(LocationManager.GPS_PROVIDER).apply {
            latitude = this@toLocation.latLng.latitude
            longitude = this@toLocation.latLng.longitude
        }
    }

    fun setTargetIndex(index: Int) {
        targetIndex.value = index
    }

    fun finish() {
        finished.value = true
    }
}
