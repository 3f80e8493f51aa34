package unnamed;

import java.util.List;

/** Which apps go through the VPN: all, only the chosen ones, or all but the chosen ones. */
public enum ProfileSpec {
    All("all"),
    Only("only"),
    Except("except");

    public static final List<ProfileSpec> entries = List.of(values());

    public final String value;

    ProfileSpec(String value) {
        this.value = value;
    }
}
