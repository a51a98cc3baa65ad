/*
 * Carries an optional status, type and permission id, each defaulting to null.
 */
package com.brilarel.model

import androidx.annotation.Keep

@Keep
data class PermissionQuery(
	val status: String? = null,
	val type: String? = null,
	val permissionId: String? = null,
)
