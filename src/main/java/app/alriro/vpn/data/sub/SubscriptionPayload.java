package app.alriro.vpn.data.sub;

import unnamed.Base64Decoder;
import unnamed.StringReplacer;
import unnamed.StringUtils;

/**
 * Нормализация тела ответа: подписка может прийти как `base64:` + payload
 * либо как plain-text набор строк.
 */
public final class SubscriptionPayload {
    private static final String BASE64_PREFIX = "base64:";

    public static final SubscriptionPayload INSTANCE = new SubscriptionPayload();

    private SubscriptionPayload() {
    }

    /**
     * Возвращает plain-text набор строк подписки или null для пустого ввода.
     * Если base64 не декодируется в непустой текст, возвращается текст после префикса.
     */
    public static String decodePayload(String raw) {
        String candidate = StringUtils.trim(raw != null ? raw : "").toString();
        if (candidate.length() == 0) return null;
        if (!StringReplacer.startsWith(candidate, BASE64_PREFIX, true)) {
            return candidate; // plain-text вариант
        }
        String b64 = candidate.substring(BASE64_PREFIX.length());
        String plain = Base64Decoder.decode(b64);
        if (plain == null) plain = "";
        plain = StringUtils.trim(plain).toString();
        return plain.length() != 0 ? plain : b64;
    }
}
