/*
 * Passes each call straight to HistoryDao with nothing added. Trip lists and totals come back as
 * LiveData, and writes and the radar lookup return whatever the DAO returns.
 */
package history

import androidx.lifecycle.LiveData
import app.history.HistoryDao
import com.bridatro.room.model.HistoryModel
import com.bridatro.room.model.RadarModel

/**
 * The radar module's access to its database: saved trips, their totals and the bundled radars.
 */
class HistoryRepository(private val dao: HistoryDao) {

    fun getHistory(): LiveData<List<HistoryModel>> = dao.getAllHistory()

    /**
     * Same DAO query as getHistory.
     */
    fun getSpeedHistory(): LiveData<List<HistoryModel>> = dao.getAllHistory()

    /** The totals are null while no trip is stored (SQL's SUM and AVG of no rows). */
    fun getTotalTime(): LiveData<Long?> = dao.getTotalTime()

    fun getTotalDistance(): LiveData<Int?> = dao.getTotalDistance()

    fun getAverageSpeed(): LiveData<Float?> = dao.getAverageSpeed()

    fun insert(history: HistoryModel) = dao.insert(history)

    fun delete(history: HistoryModel) = dao.delete(history)

    fun deleteAll() = dao.deleteAll()

    /** Blocking: call it off the main thread. */
    fun getNearestRadars(lat: Double, lng: Double): List<RadarModel> = dao.getNearestRadars(lat, lng)
}
