/*
 * Turns one HistoryModel into six label and value rows and publishes them as LiveData. loadDetails
 * builds the whole list inside viewModelScope and sets items once, so observers receive all rows
 * together.
 */
package app.evtenia

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.StringRes
import com.bridatro.room.model.HistoryModel
import kotlinx.coroutines.launch

class EvteNiaViewModel(application: Application) : AndroidViewModel(application) {

    private val _items = MutableLiveData<List<EvteNiaModel>>()
    val items: LiveData<List<EvteNiaModel>> = _items

    /**
     * Each call replaces the previous list rather than adding to it. isMile reaches only the
     * distance and speed formatters; the date, start time and duration rows ignore it.
     */
    fun loadDetails(historyModel: HistoryModel, isMile: Boolean) = viewModelScope.launch {
        val list = ArrayList<EvteNiaModel>()

        val context = getApplication<Application>()

        list.add(EvteNiaModel(context.getString(StringRes.radar_date), historyModel.getStartDateInDesiredFormat()))
        list.add(EvteNiaModel(context.getString(StringRes.radar_start_time), historyModel.getStartTimeInDesiredFormat()))
        list.add(EvteNiaModel(context.getString(StringRes.radar_duration), historyModel.getTotalTimeInDesiredFormat()))
        list.add(EvteNiaModel(context.getString(StringRes.radar_distance), historyModel.getTotalDistanceInDesiredFormat(isMile)))
        list.add(EvteNiaModel(context.getString(StringRes.radar_average_speed), historyModel.getAverageSpeedInDesiredFormat(isMile)))
        list.add(EvteNiaModel(context.getString(StringRes.radar_max_speed), historyModel.getMaxSpeedInDesiredFormat(isMile)))

        // The value is assigned directly, which needs the main thread; viewModelScope runs on the
        // main dispatcher by default.
        _items.value = list
    }
}
