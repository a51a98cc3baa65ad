package uk.co.peldaria.map.gps.radar.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default Id is the creation time in milliseconds, unless one is passed.
 */
@Keep
@Entity(tableName = "addresses")
data class AddressModel(
    @PrimaryKey val Id: Long = System.currentTimeMillis(),
    var locationName: String,
    val latitude: Double,
    val longitude: Double,
    val address: String
)
