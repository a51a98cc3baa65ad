/*
 * Renaming a constant breaks valueOf on text already stored under the old name.
 */
package app.enums

/**
 * State of a follow permission. The name is sent and stored as text.
 */
enum class PermissionStatus {
    PENDING,
    APPROVED,
    DECLINED,
    REMOVED
}
