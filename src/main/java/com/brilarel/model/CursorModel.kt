/*
 * Bundles a content URI with projection, selection, selection arguments and sort order. equals and
 * hashCode are overridden because the data-class defaults compare arrays by reference, so two
 * models built from equal but separate arrays would otherwise count as different.
 */
package com.brilarel.model

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class CursorModel(
    val selection: String?,
    val selectionArgs: Array<String>?,
    val contentUri: Uri,
    val projection: Array<String>?,
    val sortOrder: String?
) {
    // Arrays are compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CursorModel

        if (selection != other.selection) return false
        // A null array equals only another null; two non-null arrays must match element by
        // element.
        if (selectionArgs != null) {
            if (other.selectionArgs == null) return false
            if (!selectionArgs.contentEquals(other.selectionArgs)) return false
        } else if (other.selectionArgs != null) return false
        if (contentUri != other.contentUri) return false
        if (projection != null) {
            if (other.projection == null) return false
            if (!projection.contentEquals(other.projection)) return false
        } else if (other.projection != null) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selection?.hashCode() ?: 0
        // contentHashCode keeps hashCode consistent with the content-based equals; each null field
        // adds 0.
        result = 31 * result + (selectionArgs?.contentHashCode() ?: 0)
        result = 31 * result + contentUri.hashCode()
        result = 31 * result + (projection?.contentHashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }
}
