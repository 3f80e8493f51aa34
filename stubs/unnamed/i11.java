package unnamed;

/** Stand-in for Compose's ImageVector: only its name. */
public class i11 {
    public final String name;

    public i11(String name) {
        this.name = name;
    }
}
