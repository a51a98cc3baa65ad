/*
 * Room row in address_table for a saved place; its key defaults to the creation time in
 * milliseconds, so Room stores that value instead of generating one.
 */
package uk.co.peldaria.map.gps.radar.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "address_table")
data class AddressModel(
    @PrimaryKey(autoGenerate = true) val Id: Long = System.currentTimeMillis(),
    var locationName: String,
    val latitude: Double,
    val longitude: Double,
    val address: String
)
