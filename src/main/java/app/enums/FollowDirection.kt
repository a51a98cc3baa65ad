/*
 * Only two sides exist, from and to, in that declaration order.
 */
package app.enums

/**
 * Side of a permission query. The lower-case names are sent as text.
 */
enum class FollowDirection {
    from,
    to
}
