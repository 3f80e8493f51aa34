package unnamed;

/** Bare stand-in for the merged Compose helper class. */
public class ComposableLambdas {
    public static Object lock;
    public static int getModCount(StateList list) { return 0; }
    public static void checkIndex(int index, int size) {}
    public static boolean tryUpdate(ListRecord record, int modification, PersistentItems items, boolean structural) { return false; }
}
