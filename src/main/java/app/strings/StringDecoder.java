/*
 * Turns a 64-bit key into a string read from a chunked table of chars. The key's low 32 bits are
 * hashed and mixed twice with LongHasher, and the key's high 32 bits are combined with those
 * results to pick a start index. Each later char is the table char at the next position, XORed
 * into a remixed running state.
 */
package app.strings;

public abstract class StringDecoder {

    /**
     * Mixes the state once, then XORs table char number index into bits 32 to 47. Entries hold
     * 8191 chars each, so index 8191 reads strings[1].charAt(0).
     */
    private static long stepState(int index, String[] strings, long current) {
        long mixed = LongHasher.mix(current);
        char xorValue = strings[index / 8191].charAt(index % 8191);
        return mixed ^ ((long) xorValue << 32);
    }

    /** Decodes the entry of the table that the key selects; the first decoded char gives the length. */
    public static String decode(long inputA, String[] strings) {
        long hashA = LongHasher.hash(inputA & 0xFFFFFFFFL);
        long hashedA = LongHasher.mix(hashA);
        long hashedB = LongHasher.mix(hashedA);

        int stringIndex = (int) ((inputA >>> 32) ^ hashedA >>> 32 & 0xFFFF ^ hashedB >>> 16 & 0xFFFFFFFFFFFF0000L);

        long state = stepState(stringIndex, strings, hashedB);
        int stringLength = (int) (state >>> 32 & 0xFFFF);
        char[] chars = new char[stringLength];

        for (int i = 0; i < chars.length; i++) {
            state = stepState(stringIndex + i + 1, strings, state);
            chars[i] = (char) (state >>> 32 & 0xFFFF);
        }
        return new String(chars);
    }
}
