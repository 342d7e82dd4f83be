/*
 * Full-screen canvas that shows the engine's offscreen frame and turns any key press into a resume
 * of an interrupted game. render forces a synchronous repaint, so the frame is on screen before
 * the call returns.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas {

    public static int screenWidth;
    public static int screenHeight;

    public static void show(GameCanvas canvas) {
        Display.getDisplay(Main.instance).setCurrent(canvas);
    }

    public final void render() {
        repaint();
        serviceRepaints();
    }

    protected final void paint(Graphics g) {
        // Nothing is drawn until the engine exists and has built its frame.
        if (Main.gameEngine != null && Main.gameEngine.frame != null) {
            g.drawImage(Main.gameEngine.frame, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
    }

    protected final void keyPressed(int keyCode) {
        // Any key resumes; resume does nothing unless the state is 33.
        Main.gameEngine.resume();
    }
}
