/*
 * Runs the whole MIDlet inside a headless MicroEmulator and drives its lifecycle through the host:
 * start, pause and resume, a display stall with recovery by key press, and destroy. The tests run
 * in name order because they all share one running instance. Animation is judged by whether
 * DrawProgram.drawCount changes over 300 ms.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** The jobs of the MIDlet Main, in their order, with MicroEmulator as the host. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainTest {

    private static MIDletAccess host;

    @BeforeClass
    public static void startInEmulator() throws Exception {
        System.setProperty("java.awt.headless", "true");
        // The emulator runs on its own thread with an in-memory record store. Setup waits until
        // the engine is playing (state 5) before fetching the host access.
        new Thread(() -> org.microemu.app.Headless.main(
                new String[] {"--rms", "memory", "--appclassloader", "system", "Main"})).start();
        waitUntil(() -> GameEngine.state == 5);
        host = MIDletBridge.getMIDletAccess(Main.instance);
    }

    @Test
    public void a_startShowsTheCanvasAndAnimates() throws Exception {
        assertSame(Main.screen, Display.getDisplay(Main.instance).getCurrent());
        assertTrue(GameCanvas.screenWidth > 0);
        assertAnimates(true);
    }

    @Test
    public void b_pauseInterruptsAndResumePlaysAgain() throws Exception {
        host.pauseApp();
        assertEquals(33, GameEngine.state);
        assertAnimates(false);
        host.startApp();
        assertEquals(5, GameEngine.state);
        assertAnimates(true);
    }

    @Test
    public void c_stallInterruptsUntilAKeyIsPressed() throws Exception {
        // the phone freezes: the next frame comes more than 3 s late
        Display.getDisplay(Main.instance).callSerially(() -> Util.sleep(3500L));
        waitUntil(() -> GameEngine.state == 33);
        assertAnimates(false);
        // The key reaches GameCanvas.keyPressed, which resumes the engine.
        host.getDisplayAccess().keyPressed(Canvas.KEY_NUM5);
        waitUntil(() -> GameEngine.state == 5);
        assertAnimates(true);
    }

    @Test
    public void d_exitStopsTheGameForGood() throws Exception {
        host.destroyApp(true);
        assertTrue(GameEngine.quitting);
        assertFalse(Main.running);
        // Destroying the MIDlet is expected to release the command data as well.
        assertNull(DrawProgram.commands);
        assertAnimates(false);
        assertFalse(Main.running);
    }

    private static void assertAnimates(boolean animates) {
        int before = DrawProgram.drawCount;
        Util.sleep(300L);
        assertEquals(animates, DrawProgram.drawCount != before);
    }

    private interface Condition {
        boolean holds();
    }

    private static void waitUntil(Condition condition) {
        // Polls every 50 ms for up to 200 tries, about 10 s, then asserts so that a timeout fails
        // the test.
        for (int i = 0; i < 200 && !condition.holds(); i++) {
            Util.sleep(50L);
        }
        assertTrue(condition.holds());
    }
}
