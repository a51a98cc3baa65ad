/*
 * Gson TypeToken that captures List<Contact> for writing contact lists to JSON.
 */
package com.brilarel.db.converter

import com.google.gson.reflect.TypeToken
import com.brilarel.model.Contact

internal class ContactListToJsonType : TypeToken<List<Contact>>()
