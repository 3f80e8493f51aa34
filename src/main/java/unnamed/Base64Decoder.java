package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Lenient base64 to UTF-8 text, for subscription bodies and Shadowsocks user info: the standard
 * and the URL-safe alphabets, with or without padding, whitespace ignored. Null when the input is
 * not base64.
 */
public final class Base64Decoder {

    private Base64Decoder() {
    }

    public static String decode(String input) {
        String s = input.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
        while (s.endsWith("=")) {
            s = s.substring(0, s.length() - 1);
        }
        if (s.length() % 4 == 1) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(s + "==".substring(0, (4 - s.length() % 4) % 4)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
