/*
 * Adds an extension that reverses a mutable list in place through Collections.reverse.
 */
package util.collections

import java.util.Collections

fun <T> MutableList<T>.reverseList() = Collections.reverse(this)
