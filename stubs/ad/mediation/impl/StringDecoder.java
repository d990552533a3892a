package ad.mediation.impl;

/**
 * Stand-in for the protector's string decoder. It decodes nothing: each hidden text is used as it
 * is given, so names, keys and the permission are the same texts everywhere.
 */
public final class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
