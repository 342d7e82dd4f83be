/**
 * Static helpers: sleep waits and swallows interruption, shutdown tells the platform that Main has
 * ended, and the char tests accept ASCII letters and digits only. format fills {0} and then {1}.
 * replace resumes its search after each inserted value, so format("{0}-{0}", "ab", "c") gives
 * "ab-ab", and it cannot loop forever on a value that contains its own key.
 */
public final class Util {

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    public static void shutdown() {
        Main.instance.notifyDestroyed();
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isAlphanumeric(char c) {
        return isLetter(c) || isDigit(c);
    }

    public static String format(String text, String a, String b) {
        return replace(replace(text, "{0}", a), "{1}", b);
    }

    private static String replace(String text, String key, String value) {
        int i = text.indexOf(key);
        while (i >= 0) {
            text = text.substring(0, i) + value + text.substring(i + key.length());
            i = text.indexOf(key, i + value.length());
        }
        return text;
    }
}
