package unnamed;

import java.util.List;

/** Bare stand-in for androidx.collection's list index checks. */
public class iq1 {
    public static void a(int index, List list) {}
    public static void b(List list, int from, int to) {}
}
