/*
 * Holds static binding extensions. One formats a nullable millisecond time as text. The other
 * hands a nullable list to a RecyclerView's HistoryAdapter. A null argument leaves the view
 * unchanged.
 */
package app.history2

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridatro.room.model.HistoryModel
import java.text.SimpleDateFormat
import java.util.Locale

object HistoryBindings {

    /**
     * The formatter is built on first use and keeps the default locale of that moment.
     */
    private val dateFormat: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault())
    }

    private val formatter: SimpleDateFormat
        get() = dateFormat.value

    @JvmStatic
    fun TextView.setDateText(time: Long?) {
        time?.let { text = formatter.format(it) }
    }

    @JvmStatic
    fun RecyclerView.submitHistory(list: List<HistoryModel>?) {
        // The RecyclerView's adapter must be a HistoryAdapter; any other adapter, or none, makes
        // the cast throw.
        list?.let { (adapter as HistoryAdapter).submitList(it) }
    }
}
