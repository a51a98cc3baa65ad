/*
 * Gives the UI the saved addresses and write operations. It opens the shared database, wraps its
 * DAO in a repository, and runs each insert, delete or update as a coroutine on Dispatchers.IO in
 * viewModelScope. Each write returns its Job and is cancelled when the ViewModel is cleared.
 */
package uk.co.peldaria.map.gps.radar.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import data.AddressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = LocationDatabase.getDatabase(application).addressDao()
    private val repository = AddressRepository(dao)

    val addresses = repository.getAllAddresses()

    fun insertAddress(addressModel: AddressModel) = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(addressModel)
    }

    fun deleteAddress(addressModel: AddressModel) = viewModelScope.launch(Dispatchers.IO) {
        repository.delete(addressModel)
    }

    fun updateAddress(addressModel: AddressModel) = viewModelScope.launch(Dispatchers.IO) {
        repository.update(addressModel)
    }
}
