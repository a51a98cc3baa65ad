/*
 * Gson TypeToken that captures List<PerQuery> for writing query lists to JSON.
 */
package com.brilarel.db.converter

import com.google.gson.reflect.TypeToken
import com.brilarel.model.PerQuery

internal class PerQueryListToJsonType : TypeToken<List<PerQuery>>()
