/*
 * Drives the MIDlet lifecycle and the game loop through shared static state. startApp either
 * starts the main app directly once VservManager.startMainApp is set, or builds a config table and
 * calls showAtStart, which runs constructorMainApp and startMainApp. On the first start,
 * startMainApp creates the canvas, engine and a thread running run. run waits until the app is
 * running and displayed, sets up the engine, then ticks and renders about every 40 ms until
 * running clears. destroyApp tears the engine down once, then runs the end sequence once.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class Main extends BaseMidlet implements Runnable {
    /**
     * Set by startMainApp and cleared by destroyApp or by an engine setup failure. The frame loop
     * in run exits when it is false.
     */
    public static boolean running;
    public static Main instance;
    public static GameEngine gameEngine;
    private static Thread mainThread;
    public static GameCanvas screen;
    private static long lastFrameTime;
    /**
     * Distinguishes the first start, which builds everything, from later starts, which only resume
     * the engine.
     */
    private static boolean firstStart = true;
    public static boolean unusedFlag = false;

    public static String[] textLabels;

    public static String[] textValues;

    public static int currentIndex = -1;
    public static int counter;
    public static String label;

    public static boolean exiting;

    /**
     * Render exceptions are swallowed so a failed frame does not propagate to the caller.
     */
    protected final void updateScreen() {
        try {
            screen.render();
        } catch (Exception e) {
        }
    }

    protected final void startMainApp() {

        if (firstStart) {
            firstStart = false;
            screen = new GameCanvas();
            gameEngine = new GameEngine();
            mainThread = new Thread(this);
            mainThread.start();

            GameCanvas.show(screen);
        } else {
            gameEngine.resume();
        }
        running = true;

    }

    protected final void pauseMainApp() {
        // Once quitting has begun, pausing is skipped so teardown is not interleaved with a pause.
        if (GameEngine.quitting) {
            return;
        }
        GameEngine.pause();
        super.notifyPaused();
    }

    protected final void destroyApp(boolean unconditional) {

        // Teardown runs only if the app has started and has not already quit. This matters because
        // run also calls destroyApp when its loop ends.
        if (!GameEngine.quitting && !firstStart) {
            GameEngine.quitting = true;
            running = false;
            exiting = true;

            Display.getDisplay(this).setCurrent(null);

            GameEngine.stop();

            Resources.release();

            Util.shutdown();
        }

        vservMidlet = this;
        // Guards the end sequence so that repeated destroyApp calls start it only once.
        if(isEndInstanceRunning){
            return;
        }
        isEndInstanceRunning = true;
        configHashTable = new Hashtable();
                    
        configHashTable.put("staticAdOnlyOnFailure","false");
                    
        configHashTable.put("zoneId","");
                    
        configHashTable.put("viewMandatory","true");
                    
        configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
                    
        configHashTable.put("supportedScreens","");
                    
        configHashTable.put("staticAdPosition","0");
                    
        configHashTable.put("staticAdTemplate","staticAd_end.txt");
                    
        configHashTable.put("","true");
                    
        VservManager toStart = new VservManager(vservMidlet,configHashTable);
        toStart.showAtEnd();
    }

    public final void run() {
        // Polls every 100 ms until startMainApp has set running and something is current on the
        // display.
        while (true) {
            if (running) {
                if (Display.getDisplay(this).getCurrent() != null) {
                    break;
                }
            }
            Util.sleep(100L);
        }

        Thread.yield();

        // Keeps rendering until the canvas itself is the current displayable, so its size is final
        // before being read below.
        while (true) {
            screen.render();
            Util.sleep(15L);

            if (Display.getDisplay(instance).getCurrent() == screen) {
                break;
            }
        }

        Util.sleep(100L);

        GameCanvas.screenWidth = screen.getWidth();
        GameCanvas.screenHeight = screen.getHeight();

        // Initialize the engine
        try {
            try {
                gameEngine.init();
                gameEngine.loadResources();
                gameEngine.startGame();
            } catch (Exception e) {
                e.printStackTrace();
                // A setup failure clears running, which skips the frame loop and falls through to
                // destroyApp.
                running = false;
            }



            lastFrameTime = System.currentTimeMillis();
            while (running) {
                try {
                    gameEngine.tick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Check running flag again after engine tick
                if (!running) {
                    break;
                }
                Thread.yield();
                screen.render();

                // The sleep fills the rest of a 40 ms frame measured from the end of the previous
                // sleep. If tick and render took 12 ms, it sleeps 28 ms; if they took 38 ms, the
                // result of 2 is raised to a 5 ms minimum.
                long delta = 40L
                        - (System.currentTimeMillis() - lastFrameTime);
                if (delta < 5L) {
                    delta = 5L;
                }
                try {
                    Thread.sleep(delta);
                } catch (InterruptedException ex) {
                }

                // More than 3 seconds since the last frame
                if (System.currentTimeMillis() - lastFrameTime > 3000L) {
                    GameClock.reset();
                    if (GameEngine.state == 5) {
                        GameEngine.interruptGame();
                        GameEngine.state = 33;
                    }
                }
                lastFrameTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Reached when the loop ends without a quit already in progress, so the app shuts itself
        // down.
        if (!GameEngine.quitting) {
            destroyApp(true);
        }


    }

    protected final void pauseApp() {
        // Pause events are ignored until the main app has actually been started.
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }
static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isStartInstanceRunning = false;
    static boolean isEndInstanceRunning = false;
     /**
      * Sets instance, which run later passes to Display.getDisplay, so this must run before the
      * game thread reaches that point.
      */
     public void constructorMainApp() {
        
        super.constructorMainApp();
        instance = this;
    }
    
    protected void startApp() {
        
        // After the start sequence has set the flag, later startApp calls go straight to
        // startMainApp. Otherwise the start sequence is launched once.
        if (VservManager.startMainApp) {
            startMainApp();
        }else{
        if(isStartInstanceRunning){
            return;
        }
        isStartInstanceRunning = true;
        configHashTable = new Hashtable();
                    
        configHashTable.put("staticAdOnlyOnFailure","false");
                    
        configHashTable.put("staticAdTemplate","staticAd_start.txt");
                    
        configHashTable.put("zoneId","");
                    
        configHashTable.put("viewMandatory","true");
                    
        configHashTable.put("staticAdPosition","0");
                    
        configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
                    
        configHashTable.put("supportedScreens","");
                    
        configHashTable.put("","true");
                    
        VservManager toStart = new VservManager(this,configHashTable);
        toStart.showAtStart();
        }
        }
}
