/*
 * Gson TypeToken that captures ArrayList<PerQuery>, so parsed query JSON comes back as a mutable
 * ArrayList.
 */
package com.brilarel.db.converter

import com.google.gson.reflect.TypeToken
import com.brilarel.model.PerQuery

internal class PerQueryArrayListFromJsonType : TypeToken<ArrayList<PerQuery>>()
