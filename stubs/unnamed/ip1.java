package unnamed;

/** Bare stand-in for Compose's NodeCoordinator. */
public class ip1 {
    public ip1 j0;
    public void y1(er0 layerBlock, boolean force) {}
}
