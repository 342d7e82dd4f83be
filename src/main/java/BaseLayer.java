public class BaseLayer {

    protected final BaseLayer parent;

    public BaseLayer(BaseLayer parent) {
        this.parent = parent;
    }
}
