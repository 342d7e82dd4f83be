/**
 * Keeps no state; the constructor takes a parent layer and ignores it.
 */
public class BaseLayer {

    public BaseLayer(BaseLayer parent) {
    }
}
