package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Placeholder for VpnUiUtils.kt (readAllBytes) until that file joins the build: delete then. Hands on to the JDK. */
public final class VpnUiUtils {
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }
}
