package unnamed;

import java.util.List;

/** Thin adapter for kotlin's EnumEntries as the code calls it: {@code a} is size; hands on to the list. */
public final class ij0 {
    private final List<?> entries;

    public ij0(List<?> entries) {
        this.entries = entries;
    }

    public int a() { return entries.size(); }

    public Object get(int index) { return entries.get(index); }
}
