package unnamed

import kotlinx.coroutines.CoroutineScope
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation

/**
 * The TV login's crypto: the TV shows its P-256 public key in the link; the phone seals the
 * subscription link to it (a fresh key pair of its own, ECDH, SHA-256 of the secret and the code as
 * the AES-GCM key, the code as associated data) and the TV opens the box with its private key.
 */
object TvCrypto {
    private val curve: ECParameterSpec by lazy {
        AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }
            .getParameterSpec(ECParameterSpec::class.java)
    }

    /** The uncompressed point: 0x04, then X and Y, 32 bytes each. */
    fun encodePublicKey(key: ECPublicKey): ByteArray =
        byteArrayOf(4) + fixed(key.w.affineX) + fixed(key.w.affineY)

    /** The code as the TV shows it: groups of three digits. */
    fun formatCode(code: String): String = normalizeTvCode(code).chunked(3).joinToString("-")

    /** The phone's side: [text] sealed to the TV's key for [code]: phone key (65 bytes), nonce (12), ciphertext. */
    fun encrypt(tvKey: ByteArray, code: String, text: String): ByteArray {
        val point = ECPoint(BigInteger(1, tvKey.copyOfRange(1, 33)), BigInteger(1, tvKey.copyOfRange(33, 65)))
        val tvPublic = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(point, curve))
        val own = KeyPairTask.generate()
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val sealed = cipher(Cipher.ENCRYPT_MODE, own.private, tvPublic, code, nonce).doFinal(text.toByteArray())
        return encodePublicKey(own.public as ECPublicKey) + nonce + sealed
    }

    /** The TV's side: opens what [encrypt] sealed to [pair] for [code]. */
    fun decrypt(pair: KeyPair, code: String, box: ByteArray): String {
        val phone = ECPoint(BigInteger(1, box.copyOfRange(1, 33)), BigInteger(1, box.copyOfRange(33, 65)))
        val phonePublic = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(phone, curve))
        val open = cipher(Cipher.DECRYPT_MODE, pair.private, phonePublic, code, box.copyOfRange(65, 77))
        return String(open.doFinal(box.copyOfRange(77, box.size)))
    }

    private fun cipher(mode: Int, own: PrivateKey, other: PublicKey, code: String, nonce: ByteArray): Cipher {
        val agreement = KeyAgreement.getInstance("ECDH").apply { init(own); doPhase(other, true) }
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(agreement.generateSecret())
        val codeBytes = normalizeTvCode(code).toByteArray()
        val key = SecretKeySpec(digest.digest(codeBytes), "AES")
        return Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(mode, key, GCMParameterSpec(128, nonce))
            updateAAD(codeBytes)
        }
    }

    private fun fixed(n: BigInteger): ByteArray = n.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }
}

/** Base64 of key and box bytes: URL-safe without padding when asked; [decode] reads either alphabet. */
object Base64Codec {
    fun encode(bytes: ByteArray, urlSafe: Boolean): String =
        if (urlSafe) Base64.getUrlEncoder().withoutPadding().encodeToString(bytes) else Base64.getEncoder().encodeToString(bytes)

    fun decode(s: String): ByteArray? = decodeBase64Url(s.trim().replace('+', '-').replace('/', '_'))
}

/** Background task of the TV login; kind 2 makes the session's EC key pair. */
class KeyPairTask(private val kind: Int, completion: Continuation<*>?, arity: Int) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = generate()

    companion object {
        fun generate(): KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    }
}

/** Error texts as the screens show them. */
object ErrorText {
    fun shorten(max: Int, text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }?.take(max)
}
