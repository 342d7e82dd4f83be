import java.io.PrintStream;

public final class UnDemo {

    public static final PrintStream out = System.out;

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
