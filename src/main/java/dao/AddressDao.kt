/*
 * The Room DAO for address_table: a LiveData query of every row, plus insert, delete and update by
 * entity, implemented by AddressDao_Impl.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import uk.co.peldaria.map.gps.radar.room.AddressModel

@Dao
interface AddressDao {
    @Query("SELECT * FROM address_table")
    fun getAllAddresses(): LiveData<List<AddressModel>>

    /**
     * A row that clashes on its key, such as an existing Id, is replaced by the new one instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(addressModel: AddressModel)

    @Delete
    fun delete(addressModel: AddressModel)

    @Update
    fun update(addressModel: AddressModel)
}
