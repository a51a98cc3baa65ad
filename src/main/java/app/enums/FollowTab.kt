/*
 * FOLLOWERS is declared first, so its ordinal is 0.
 */
package app.enums

/**
 * The two follow lists: people following the user and people the user follows.
 */
enum class FollowTab {
    FOLLOWERS,
    FOLLOWING
}
