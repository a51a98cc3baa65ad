/*
 * LocationViewModel.sendFollowCommand passes these values on to the repository.
 */
package app.enums

/**
 * Starts or stops following a user's location (rt/follow, rt/unfollow).
 */
enum class FollowCommand {
    LOCATION_FOLLOW,
    LOCATION_UNFOLLOW
}
