package unnamed;

import javax.crypto.Cipher;

import kotlin.LazyKt;

/** Whether this device has the ChaCha20-Poly1305 cipher that seals the S3 transport's chunks. */
public final class CipherSupport {
    public static final kotlin.Lazy<Boolean> chaChaAvailable = LazyKt.lazy(() -> {
        try {
            Cipher.getInstance("ChaCha20-Poly1305");
            return true;
        } catch (Exception e) {
            return false;
        }
    });
}
