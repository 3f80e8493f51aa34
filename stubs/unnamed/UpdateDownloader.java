package unnamed;

/** Bare stand-in for the merged helper class (here: kotlinx.coroutines' systemProp). */
public class UpdateDownloader {
    public static long readLong(String name, long defaultValue, long min, long max) { return 0; }
    public static ReleaserMap newMap() { return null; }
    public static void putEntry(ReleaserMap map, Object key, Object value) {}
    public static void removeEntry(ReleaserMap map, Object key) {}
}
