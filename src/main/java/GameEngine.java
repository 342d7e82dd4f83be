/*
 * Runs the game state machine and renders each frame into an offscreen image. init needs
 * GameCanvas.screenWidth and screenHeight set first, because it sizes the frame from them.
 * loadResources loads the shared draw data and startGame creates the looping program. While the
 * state is 5, tick clears the frame to black and draws around the screen centre. pause and
 * interruptGame save the current state and switch to 33; resume restores the saved state.
 */
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameEngine {

    public static int state;
    private static int resumeState;
    public static boolean quitting;

    public Image frame;
    private Graphics graphics;
    private int originX;
    private int originY;
    private DrawProgram program;

    public final void init() {
        frame = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        graphics = frame.getGraphics();
        // Program coordinates are drawn relative to the screen centre, for example 120,160 on a
        // 240x320 screen.
        originX = GameCanvas.screenWidth / 2;
        originY = GameCanvas.screenHeight / 2;
    }

    public final void loadResources() throws IOException {
        DataInputStream dis = new DataInputStream(getClass().getResourceAsStream("/game.dat"));
        try {
            DrawProgram.loadData(dis);
        } finally {
            dis.close();
        }
    }

    public final void startGame() {
        program = new DrawProgram(0);
        program.looping = true;
        state = 5; // playing
    }

    public final void tick() {
        if (state != 5) {
            return;
        }
        GameClock.tick();
        graphics.setColor(0);
        graphics.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        program.draw(graphics, originX, originY);
    }

    public final void resume() {
        if (state == 33) {
            // Resetting the clock keeps the time spent interrupted out of GameClock.time.
            GameClock.reset();
            state = resumeState;
        }
    }

    public static void pause() {
        if (state == 5) {
            interruptGame();
        }
    }

    public static void interruptGame() {
        resumeState = state;
        state = 33; // interrupted
    }

    public static void stop() {
        state = 0; // ended
    }
}
