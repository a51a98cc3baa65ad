/*
 * Declares storage for trip history and radars: insert, delete or clear trip records, query
 * radars, and observe trip totals through LiveData.
 */
package app.history;

import androidx.lifecycle.LiveData;

import com.bridatro.room.model.HistoryModel;
import com.bridatro.room.model.RadarModel;

import java.util.List;

public interface HistoryDao {

    void insert(HistoryModel history);

    void delete(HistoryModel history);

    void deleteAll();

    LiveData<List<RadarModel>> getAllRadars();

    /**
     * Takes the reference latitude and longitude and returns results directly, not as LiveData.
     */
    List<RadarModel> getNearestRadars(double lat1, double lng1);

    LiveData<List<HistoryModel>> getAllHistory();

    LiveData<Long> getTotalTime();

    LiveData<Integer> getTotalDistance();

    LiveData<Float> getAverageSpeed();
}
