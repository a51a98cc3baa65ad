package app.strings;

public abstract class LongHasher {

    /** Mixes the low 32 bits of the value into a new state */
    public static long mix(long value) {
        short a = (short) (value & 0xFFFF);
        short b = (short) ((value >>> 16) & 0xFFFF);

        // Every short sum wraps modulo 2^16, and the output depends on that wrap.
        short sum = (short) (rotate((short) (a + b), 9) + a);
        short xor = (short) (b ^ a);
        short low = (short) (rotate(a, 13) ^ xor ^ xor << 5);

        return (rotate(xor, 10) | (long) sum << 16) << 16 | low;
    }

    /** Rotates the sign-extended value left as a 32-bit int and truncates the result to a short */
    private static short rotate(short value, int shift) {
        return (short) ((value << shift) | (value >>> (32 - shift)));
    }

    /** Scrambles the value and keeps the upper 32 bits of the result */
    public static long hash(long value) {
        // The products wrap modulo 2^64, and the final unsigned shift keeps the result within 0 to
        // 2^32-1.
        long mixed = (value ^ (value >>> 33)) * 7109453100751455733L;
        mixed = (mixed ^ (mixed >>> 28)) * (-3808689974395783757L);
        return mixed >>> 32;
    }
}
