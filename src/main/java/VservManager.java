import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager
{
	public static boolean startMainApp=false;
	public static Object midlet;
	public void showAtStart(){};
	public void show(){};

    public VservManager(MIDlet midlet,Hashtable configHashtable){
	this.midlet=midlet;
	start();
    }

    public void showAtEnd(){};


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
           }
   	   if(vercl("MM"))
           {
                  ((MM)midlet).constructorMainApp();
                  ((MM)midlet).startMainApp();	
           }
           if(vercl(""))
           {
                  ((GenericMidlet)midlet).constructorMainApp();
                  ((GenericMidlet)midlet).startMainApp();	
           }
   	   if(vercl("ngm.BoatMidlet"))
           {
                  ((ngm.BoatMidlet)midlet).constructorMainApp();
                  ((ngm.BoatMidlet)midlet).startMainApp();	
           }
   	   if(vercl("GameMIDlet"))
           {
                  ((GameMIDlet)midlet).constructorMainApp();
                  ((GameMIDlet)midlet).startMainApp();	
           }
        }
        catch(Exception e){}
    }


}
