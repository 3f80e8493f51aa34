package unnamed;

/** Bare stand-in for Compose's indication node. */
public class ResourceLoaderNode extends ModifierNode {
    public Callback3 callback;
    public void attach(Callback3 callback) {}
    public void detach(Callback3 callback) {}
}
