/*
 * Bit helpers that work in blocks of 32: take a five-bit slice of an index, get the empty vector,
 * and find where the last 32-element block begins.
 */
package app.collection;

import app.persistent.ImmutableVector;

public abstract class VectorUtils {
    /**
     * Shifts right, then masks with 31 to keep five bits in 0..31; for index 100 and shift 5,
     * 100>>5 is 3 and 3&31 is 3.
     */
    public static final int extractBits(int index, int shift) {
        return (index >> shift) & 31;
    }

    public static final ImmutableVector emptyNode() {
        return SmallVector.Companion.empty();
    }

    /**
     * Rounds size-1 down to a multiple of 32 by clearing the low five bits: size 70 gives 69&-32 =
     * 64, size 32 gives 0, and size 0 gives -32.
     */
    public static final int tailOffset(int size) {
        return (size - 1) & (-32);
    }
}
