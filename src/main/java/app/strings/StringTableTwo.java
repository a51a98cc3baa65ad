/*
 * Holds a second single-entry encoded table. A key decodes correctly only against the table it was
 * made for, because the chars read and the state both depend on the table's contents.
 */
package app.strings;

public abstract class StringTableTwo {

    private static final String[] strings;
    static {
        strings = new String[1];
           strings[0] = "\ufff8\uff8f\uff8d\uff9a\uff92\uff96\uff8a\uff92\uffdf\uff98\uff90\uff90\uff98\uffa0\uff8e\uff89\uffba\uffb4\uffb9\uff8e\uffb9\uffae\uffad\uffaa\uffac\uff9e\uffa8\uffab\uff8b\uff94\uffb1\uffa7\uff99\uffb1\uff89\uffa9\uff8c\uffb3\uff98\uff90\uffbc";
    }

    public static String decodeStringTwo(long inputA) {
        return StringDecoder.decode(inputA, StringTableTwo.strings);
    }
}
