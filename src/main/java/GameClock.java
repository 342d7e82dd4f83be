public final class GameClock {

    public static long time;
    private static long last = UnDemo.currentTimeMillis();

    public static void tick() {
        long now = UnDemo.currentTimeMillis();
        time += now - last;
        last = now;
    }

    public static void reset() {
        last = UnDemo.currentTimeMillis();
    }
}
