/*
 * Layer subclass whose constructor hands null to the BaseLayer constructor.
 */
import javax.microedition.lcdui.Graphics;

public final class GraphicsLayer extends BaseLayer {

    public GraphicsLayer(Graphics g) {
        super(null);
    }
}
