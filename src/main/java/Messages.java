/**
 * Maps message ids 0 to 7 to English validation texts by array index, so each constant must match
 * the position of its text. get returns the fallback for any id outside the table; for example
 * get(8, "?") returns "?". Ids 0 to 7 always return their own text.
 */
final class Messages {

    public static final int REQUIRED = 0;
    public static final int NUMERIC = 1;
    public static final int NUMERIC_PLUS = 2;
    public static final int EMAIL = 3;
    public static final int TOO_SHORT = 4;
    public static final int TOO_LONG = 5;
    public static final int INVALID_DOT = 6;
    public static final int INVALID_CHARS = 7;

    private static final String[] texts = {
        "This field is required.",
        "Only digits are allowed.",
        "Only digits are allowed, with an optional leading +.",
        "Enter a valid e-mail address.",
        "The text is too short.",
        "The text is too long.",
        "The text may not start or end with a dot.",
        "The text holds characters that are not allowed.",
    };

    public static String get(int id, String fallback) {
        if (id < 0 || id >= texts.length) {
            return fallback;
        }
        return texts[id];
    }
}
