package unnamed;

/** Bare stand-in for the merged helper class (here: kotlinx.coroutines' systemProp). */
public class UpdateDownloader {
    public static long readLong(String name, long defaultValue, long min, long max) { return 0; }
}
