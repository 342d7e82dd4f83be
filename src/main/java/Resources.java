/**
 * Releases loaded drawing data by clearing DrawProgram's static commands field.
 */
public final class Resources {

    public static void release() {
        DrawProgram.commands = null;
    }
}
