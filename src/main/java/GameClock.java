/**
 * Accumulates elapsed milliseconds in time across ticks; reset drops the gap since the last tick,
 * such as a pause.
 */
public final class GameClock {

    public static long time;
    private static long last = System.currentTimeMillis();

    public static void tick() {
        long now = System.currentTimeMillis();
        time += now - last;
        last = now;
    }

    public static void reset() {
        last = System.currentTimeMillis();
    }
}
