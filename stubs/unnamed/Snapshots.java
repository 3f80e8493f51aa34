package unnamed;

import java.util.List;

/** Bare stand-in for Compose's snapshot globals (apply observers). */
public class Snapshots {
    public static Object globalLevel;
    public static Object lock;
    public static List observers;
    public static void register(Object level) {}
}
