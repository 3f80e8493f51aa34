package unnamed;

import java.util.List;

/** Bare stand-in for Compose's MutableVector index checks. */
public class on1 {
    public static void a(int index, List list) {}
    public static void b(List list, int from, int to) {}
}
