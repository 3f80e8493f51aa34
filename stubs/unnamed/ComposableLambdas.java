package unnamed;

/** Bare stand-in for the Compose helper class. */
public class ComposableLambdas {
    public static Object lock;
    public static int getModCount(StateList list) { return 0; }
    public static void checkIndex(int index, int size) {}
    public static boolean tryUpdate(ListRecord record, int modification, PersistentItems items, boolean structural) { return false; }
    public static g20 lambda(int key, Object block, vs composer) { return i33.I(key, block, composer); }
    public static g20 create(int key, Object block, vs composer) { return i33.I(key, block, composer); }
    public static g20 composableLambda(int key, Object block, vs composer) { return i33.I(key, block, composer); }
}
