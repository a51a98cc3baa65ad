/*
 * Holds location rows as LiveData. submitList posts from an IO coroutine, so observers get the
 * list later on the main thread, and rapid posts may deliver only the last one.
 */
package app.location2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationViewModel: ViewModel() {

    private val _itemsLiveData = MutableLiveData<List<MyLocationModel>>()
    val itemsLiveData: LiveData<List<MyLocationModel>> get() = _itemsLiveData

    fun submitList(newList: List<MyLocationModel>) = viewModelScope.launch(Dispatchers.IO) {
        _itemsLiveData.postValue(newList)
    }
}
