/*
 * Room type converters that turn a nullable Contact list into Gson JSON text and back; a null list
 * or string maps to null.
 */
package com.brilarel.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.brilarel.model.Contact

internal class ContactListConverter {
    @TypeConverter
    fun contactsToJson(list: List<Contact>?): String? {
        if (list == null) {
            return null
        }
        val gson = Gson()

        val listType = ContactListToJsonType().type
        return gson.toJson(list, listType)
    }

    @TypeConverter
    fun jsonToContacts(string: String?): List<Contact>? {
        if (string == null) {
            return null
        }
        val gson = Gson()
        // The TypeToken type tells Gson to build Contact elements rather than untyped maps.
        val listType = ContactListFromJsonType().type
        return gson.fromJson(string, listType)
    }
}
