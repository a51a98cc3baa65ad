/*
 * Passes each address operation straight to AddressDao. The LiveData read needs no thread from the
 * caller, because Room runs that query on its own executor while the LiveData is observed.
 */
package data

import androidx.lifecycle.LiveData
import dao.AddressDao
import uk.co.peldaria.map.gps.radar.room.AddressModel

/**
 * The writes block, so callers run them off the main thread.
 */
class AddressRepository(private val addressDao: AddressDao) {
    fun getAllAddresses(): LiveData<List<AddressModel>> = addressDao.getAllAddresses()

    fun insert(addressModel: AddressModel) = addressDao.insert(addressModel)

    fun delete(addressModel: AddressModel) = addressDao.delete(addressModel)

    fun update(addressModel: AddressModel) = addressDao.update(addressModel)
}
