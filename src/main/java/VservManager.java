/*
 * Holds a static flag and the MIDlet. showAtStart calls start, which checks that the class Main
 * can be loaded and then runs Main's constructorMainApp and startMainApp. It sets startMainApp
 * only after both calls return, and any exception in them is swallowed, leaving the flag false.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager
{
	public static boolean startMainApp=false;
	public static Object midlet;
	public void showAtStart(){start();};
	public void show(){};

    public VservManager(MIDlet midlet,Hashtable configHashtable){
	// The MIDlet is stored in a static field, so the latest instance constructed is the one start
	// uses.
	this.midlet=midlet;
    }

    public void showAtEnd(){};


    /**
     * Returns whether the named class can be loaded; any exception during loading yields false.
     */
    static boolean vercl(String str)
    {
        try
        {
            Class.forName(str);
            return true;
        }
        catch(Exception obj)
        {
            return false;
        }
    }


    public static void start()
    {

        try
        {
   	   if(vercl("Main"))
           {
                  ((Main)midlet).constructorMainApp();
                  ((Main)midlet).startMainApp();	
                  startMainApp=true;
           }
        }
        catch(Exception e){}
    }


}
