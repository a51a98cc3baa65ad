/*
 * Holds one message string; @Keep stops code shrinking from removing the class.
 */
package com.brilarel.model

import androidx.annotation.Keep

@Keep
data class LocationNew(
	val message: String
)
