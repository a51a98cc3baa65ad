/*
 * Gson TypeToken that captures List<Contact> for reading contact JSON.
 */
package com.brilarel.db.converter

import com.google.gson.reflect.TypeToken
import com.brilarel.model.Contact

internal class ContactListFromJsonType : TypeToken<List<Contact>>()
