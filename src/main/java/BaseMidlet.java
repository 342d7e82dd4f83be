/*
 * Abstract MIDlet base that leaves starting, pausing and screen updates to subclasses;
 * constructorMainApp does nothing.
 */
import javax.microedition.midlet.MIDlet;

public abstract class BaseMidlet extends MIDlet {

    public void constructorMainApp() {
    }

    protected abstract void startMainApp();

    protected abstract void pauseMainApp();

    protected abstract void updateScreen();
}
