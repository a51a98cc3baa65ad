/*
 * Renaming a constant changes the text that is sent and stored.
 */
package app.enums

/**
 * How exactly a follower may see a location. The name is sent and stored as text.
 */
enum class FollowType {
    EXACT,
    MASKED
}
