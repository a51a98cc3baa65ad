/*
 * Room entity for one recorded trip in radar_history_table, also Parcelable so it can move between
 * Android components. Speeds are stored in km/h and distance in meters. The format getters switch
 * to MPH on request and truncate to whole numbers. writeToParcel and CREATOR must keep the same
 * field order, and avgSpeedInKMH carries a 1/0 flag so that null survives the round trip.
 */
package com.bridatro.room.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import dates.DateFormats
import units.SpeedConverter
import util.DistanceFormatter
import util.TimeFormatter

@Keep
@Entity(tableName = "radar_history_table")
data class HistoryModel(
    val startTimeInMillis: Long,
    val totalTimeInMillis: Long,
    var img: Bitmap? = null,
    var distanceInMeters: Int = 0,
    var avgSpeedInKMH: Float? = 0F,
    val maxSpeedInKMH: Float = 0F,
) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and it is not
     * parceled. It stays null until Room assigns a generated id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    /**
     * A null average formats as 0. For example, 72.9 km/h gives "72 KM/H" because toInt truncates.
     */
    fun getAverageSpeedInDesiredFormat(isMph: Boolean) = avgSpeedInKMH.let {
        it ?: 0F
    }.let {
        if (isMph)
            "${SpeedConverter.toMph(it).toInt()} MPH"
        else "${it.toInt()} KM/H"
    }

    fun getMaxSpeedInDesiredFormat(isMph: Boolean) = if (isMph)
        "${SpeedConverter.toMph(maxSpeedInKMH).toInt()} MPH"
    else
        "${maxSpeedInKMH.toInt()} KM/H"

    fun getStartDateInDesiredFormat(): String = DateFormats.date().format(startTimeInMillis)

    fun getStartTimeInDesiredFormat(): String = DateFormats.time().format(startTimeInMillis)

    fun getTotalDistanceInDesiredFormat(isMph: Boolean): String {
        return DistanceFormatter.format(distanceInMeters, isMph)
    }

    fun getTotalTimeInDesiredFormat() = TimeFormatter.format(totalTimeInMillis)

    companion object CREATOR : Parcelable.Creator<HistoryModel> {
        override fun createFromParcel(parcel: Parcel): HistoryModel {
            return HistoryModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readParcelable<Bitmap?>(HistoryModel::class.java.classLoader),
                parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<HistoryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // This order must match the reads in createFromParcel exactly, or every later field is
            // misread.
            writeLong(startTimeInMillis)
            writeLong(totalTimeInMillis)
            writeParcelable(img, flags)
            writeInt(distanceInMeters)
            // The elvis runs only for null, since the let block yields writeFloat's Unit and never
            // null.
            avgSpeedInKMH?.let {
                writeInt(1); writeFloat(it)
            } ?: writeInt(0)
            writeFloat(maxSpeedInKMH)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
