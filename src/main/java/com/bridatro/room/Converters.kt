/*
 * Room type converters that turn a Bitmap into PNG bytes for storage and turn those bytes back
 * into a Bitmap when a row is read.
 */
package com.bridatro.room

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.TypeConverter
import java.io.ByteArrayOutputStream

/**
 * Stores a trip's map snapshot as PNG bytes in the img column; null stays null both ways.
 */
class Converters {

    @TypeConverter
    fun toBytes(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) return null
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect on the bytes written.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    @TypeConverter
    fun toBitmap(bytes: ByteArray?): Bitmap? {
        if (bytes == null) return null
        // decodeByteArray returns null for bytes that do not decode as an image, so a corrupt
        // column reads back as null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
