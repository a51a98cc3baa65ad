/*
 * A sealed hierarchy whose only case, Repeat, carries a play count.
 */
package base

/** How a page's animation plays: Repeat(1) loops it, any other count plays it once. */
sealed class AnimationState {
    data class Repeat(val count: Int) : AnimationState()
}
