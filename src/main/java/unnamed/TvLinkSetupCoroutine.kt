/*
 * Runs the TV login pairing flow. It builds a key pair on the Default dispatcher, starts a session
 * through the API, and publishes a code and a deep link carrying the encoded public key into the
 * UI state. It then polls until a payload arrives or the session expires. A payload that decrypts
 * to an extractable link clears the status, switches to Home and is handed to the view model.
 * Expiry, API errors and bad payloads write a message into the pairing status and end the flow,
 * while other poll failures retry after three seconds.
 */
package unnamed

import app.alriro.vpn.data.api.PwApi
import app.alriro.vpn.data.sub.DeepLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

import java.security.KeyPair
import java.security.interfaces.ECPublicKey

class TvLinkSetupCoroutine(
    val viewModel: MainViewModel, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val pair = withContext(Dispatchers.Default, KeyPairTask(2, null, 1)) as KeyPair
        val created = runCatching { viewModel.api.tvStart() }
        // Rethrows here if the coroutine was cancelled during the request, since runCatching also
        // catches the cancellation exception.
        coroutineContext.ensureActive()
        val error = created.exceptionOrNull()
        if (error != null) {
            val state = viewModel.uiState
            // Retry until compareAndSet accepts an update built from the value just read, so concurrent state
            // changes are not overwritten.
            while (true) {
                val current = state.value
                // A fixed fallback message is used when shortening yields null.
                val reason = ErrorText.shorten(200, error.message) ?: "нет связи"
                if (state.compareAndSet(current, current.copy(tvLoginStatus = TvPairing(error = "Сервис не отвечает: " + reason)))) return
            }
        }
        val session = created.getOrThrow()
        val code = session.code
        val publicKey = pair.public as ECPublicKey
        val keyBytes = TvCrypto.encodePublicKey(publicKey)
        // The link holds the formatted code and the Base64 public key. The reply is later
        // decrypted with this same key pair.
        val link = DeepLink.SCHEME + "://tv?c=" + TvCrypto.formatCode(code) + "&k=" + Base64Codec.encode(keyBytes, true)
        val state = viewModel.uiState
        while (true) {
            val current = state.value
            val pairing = TvPairing(code = TvCrypto.formatCode(session.code), link = link, status = "Ждём телефон…")
            if (state.compareAndSet(current, current.copy(tvLoginStatus = pairing))) break
        }
        // Example: expiresInSec 300 gives a deadline 300000 ms after now. Multiplying by 1000L
        // keeps the math in Long.
        val deadline = session.expiresInSec * 1000L + System.currentTimeMillis()

        // Poll until the phone sends the encrypted link or the code expires.
        while (true) {
            if (System.currentTimeMillis() >= deadline) {
                val expiredState = viewModel.uiState
                while (true) {
                    val current = expiredState.value
                    // withMessage is applied only to an existing status; a null status stays null.
                    val pairing = current.tvLoginStatus?.let { TvPairing.withMessage(it, "Код устарел — нажми «Новый код»") }
                    if (expiredState.compareAndSet(current, current.copy(tvLoginStatus = pairing))) break
                }
                return
            }
            val polled = runCatching { viewModel.api.tvPoll(session.code, session.pollSecret) }
            coroutineContext.ensureActive()
            val failure = polled.exceptionOrNull()
            if (failure != null) {
                // An ApiError ends the flow and shows its message, while any other failure is
                // retried after 3000 ms.
                if (failure is PwApi.ApiError) {
                    val errorState = viewModel.uiState
                    while (true) {
                        val current = errorState.value
                        val pairing = current.tvLoginStatus?.let { TvPairing.withMessage(it, failure.message) }
                        if (errorState.compareAndSet(current, current.copy(tvLoginStatus = pairing))) break
                    }
                    return
                }
                delay(3000L)
                continue
            }
            // A successful poll with a null payload loops again at once, with no delay, until the
            // deadline.
            val payload = polled.getOrNull() ?: continue
            // Any decode or decrypt failure, including an empty decode, becomes null here and is
            // reported as an invalid payload below.
            val decrypted = runCatching {
                val bytes = Base64Codec.decode(payload) ?: throw IllegalStateException("пусто")
                TvCrypto.decrypt(pair, session.code, bytes)
            }.getOrNull()
            val deepLink = if (decrypted != null) DeepLink.extractLink(decrypted) else null
            if (deepLink == null) {
                val invalidState = viewModel.uiState
                while (true) {
                    val current = invalidState.value
                    val pairing = current.tvLoginStatus?.let { TvPairing.withMessage(it, "Пришло что-то не то — открой новый код") }
                    if (invalidState.compareAndSet(current, current.copy(tvLoginStatus = pairing))) break
                }
                return
            }
            val doneState = viewModel.uiState
            while (true) {
                val value = doneState.value
                // The pairing status is cleared before the screen switches and the link is handed
                // to the view model.
                if (doneState.compareAndSet(value, value.copy(tvLoginStatus = null))) break
            }
            viewModel.screen.value = Screen.Home
            viewModel.handleDeepLink(deepLink)
            return
        }
    }
}
