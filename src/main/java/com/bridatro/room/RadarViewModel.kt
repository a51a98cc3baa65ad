/*
 * Gives the UI trip history and nearby radars, reading the shared Room DAO through
 * HistoryRepository. Reads come as LiveData from the repository. The three aggregate LiveData
 * streams are turned into flows and merged into statsFlow. Writes and the radar lookup run in
 * viewModelScope on Dispatchers.IO, so they stop when the ViewModel is cleared. Nearest radars
 * reach observers through distanceResult.
 */
package com.bridatro.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.bridatro.room.model.HistoryModel
import com.bridatro.room.model.RadarModel
import history.HistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine

class RadarViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every ViewModel built from this class shares the same database instance and DAO.
     */
    private val dao = AppDatabase.getDatabase(application).radarDao()

    private val repository = HistoryRepository(dao)

    private val historyFlow = repository.getHistory()

    private val insertStatus = MutableLiveData<Unit>()

    private val deleteStatus = MutableLiveData<Unit>()

    private val _distanceResult = MutableLiveData<List<RadarModel>>()

    val distanceResult: LiveData<List<RadarModel>>
        get() = _distanceResult

    val speedHistory = repository.getSpeedHistory()

    /**
     * This is recomputed on each speedHistory emission and is true once at least one entry exists.
     */
    val hasHistory = speedHistory.map { list -> list.isNotEmpty() }

    // ================== FLOW COMBINE ==================
    private val totalTimeFlow = repository.getTotalTime()
    /**
     * asFlow below starts observing these LiveData only while statsFlow is collected.
     */
    private val distanceFlow = repository.getTotalDistance()
    private val avgSpeedFlow = repository.getAverageSpeed()

    // Emits null until both the total time and the average speed are known
    val statsFlow = combine(
        totalTimeFlow.asFlow(),
        distanceFlow.asFlow(),
        avgSpeedFlow.asFlow()
    ) { time, dist, speed ->
        if (time != null && speed != null) {
            // combine emits only after all three sources have emitted once. Distance is passed
            // through without a null check.
            Triple(time, dist, speed)
        } else null
    }

    /**
     * Each of these write methods returns its Job, so a caller can join or cancel it.
     */
    fun clearHistory() = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteAll()
    }

    fun insertHistory(historyModel: HistoryModel) = viewModelScope.launch(Dispatchers.IO)
    {
        repository.insert(historyModel)
    }

    fun computeDistance(currentLat: Double, currentLng: Double) = viewModelScope.launch(Dispatchers.IO) {

        // The lookup runs on the IO dispatcher, so a slow query does not block the main thread.
        val nearestRadars = repository.getNearestRadars(currentLat, currentLng)

        // postValue is required because this runs on a background thread. Quick repeated calls may
        // deliver only the latest radars.
        _distanceResult.postValue(nearestRadars)
    }

    fun deleteHistory(historyModel: HistoryModel) = viewModelScope.launch(Dispatchers.IO)
    {
        repository.delete(historyModel)
    }
}
