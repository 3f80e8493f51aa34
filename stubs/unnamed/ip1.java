package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for Compose's NodeCoordinator. */
public class ip1 {
    public ip1 j0;
    public void y1(Function1<Object, Object> layerBlock, boolean force) {}
}
