/*
 * Holds one encoded table entry and passes the caller's key, with this table, to
 * StringDecoder.decode, which derives the start position and length from that key.
 */
package app.strings;

public abstract class StringTableOne {

    private static final String[] strings;
    static {
        strings = new String[1];
           strings[0] = "\ue3da\u55ea\uadb6\u5df6\ua5b2\u55f1\uadf8\u5dad\ua5ed\u55f5\uadb5\u5df5\ua5ec\u55ee\uada1\u5df6\ua5ac\u55e4\uadab\u5dec\ua5a6\u55e7\uadb0\u5dac\ua5a1\u55ed\uadaf\u5dad";
    }

    public static String decodeStringOne(long inputA) {
        return StringDecoder.decode(inputA, StringTableOne.strings);
    }
}
