package unnamed;

import java.util.List;

/** The locations sheet's chips: the list as it comes, by ping, by name (PingListContent orders by the chip's ordinal). */
public enum LocationFilter {
    All("Все"), Ping("По пингу"), Name("По имени");

    public static final List<LocationFilter> entries = List.of(values());
    public final String label;

    LocationFilter(String label) {
        this.label = label;
    }
}
