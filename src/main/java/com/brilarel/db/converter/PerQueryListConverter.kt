/*
 * Room type converters that store a PerQuery list as Gson JSON and parse it back into an
 * ArrayList; neither method accepts null.
 */
package com.brilarel.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.brilarel.model.PerQuery

internal class PerQueryListConverter {
    @TypeConverter
    fun perQueriesToJson(value: List<PerQuery>): String {
        val gson = Gson()
        val listType = PerQueryListToJsonType().type
        return gson.toJson(value, listType)
    }

    @TypeConverter
    fun jsonToPerQueries(value: String): ArrayList<PerQuery> {
        val gson = Gson()
        // Reads with the ArrayList token so the result matches this method's return type.
        val listType = PerQueryArrayListFromJsonType().type
        return gson.fromJson(value, listType)
    }
}
