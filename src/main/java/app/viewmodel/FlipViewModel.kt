/*
 * Keeps two UI values, exposed only as read-only LiveData. One is a flip direction that starts at
 * 1 and switches sign on each toggle. The other is the current date in dd.MM.yyyy form, set once
 * when the model is created.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlipViewModel : ViewModel() {

    private val direction = MutableLiveData(1f)

    val directionLive: LiveData<Float>
        get() = direction

    private val date = MutableLiveData<String>()

    val dateLive: LiveData<String>
        get() = date

    private fun updateDate(): Job {
        return viewModelScope.launch {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
            date.value = sdf.format(Date())
        }
    }

    init {
        updateDate()
    }

    fun toggleDirection(): Job {
        return viewModelScope.launch {
            val dir = directionLive.value ?: 1f
            // Any value other than 1 becomes 1, so repeated calls go 1, -1, 1.
            val newDir = if (dir == 1f) -1f else 1f
            direction.value = newDir
        }
    }

}
