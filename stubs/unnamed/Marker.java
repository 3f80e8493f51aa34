package unnamed;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the name the code gives it. */
public final class Marker {
    private Marker() {
    }
}
