package unnamed;

import java.nio.charset.Charset;

/** Stand-in for kotlin.text.Charsets as the code names it. */
public final class Charsets {
    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
