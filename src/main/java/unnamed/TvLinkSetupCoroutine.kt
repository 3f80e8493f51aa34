package unnamed

import app.alriro.vpn.data.api.PwApi
import app.alriro.vpn.data.sub.DeepLink

import java.security.KeyPair
import java.security.interfaces.ECPublicKey

class TvLinkSetupCoroutine(
    val scope: MainViewModel
) {
    suspend fun run(coroutineScope: l70) {
        // The same key pair puts its public key in the link and later decrypts the reply, so it
        // must last the whole session.
        val pair = co1.R(ad0.a, KeyPairTask(2, null, 1)) as KeyPair
        val created = runCatching { scope.api.value.createTvSession() }
        val error = created.exceptionOrNull()
        if (error != null) {
            val state = scope.state
            // Retry until h accepts an update built from the value just read, so concurrent state
            // changes are not overwritten.
            while (true) {
                val value = state.value
                val current = value as UiState
                // The error text is shortened to 200 characters, with a fallback when there is no
                // message.
                val reason = ErrorText.shorten(200, error.message) ?: "нет связи"
                if (state.h(value, current.copy(tvPairing = TvPairing(error = "Сервис не отвечает: " + reason)))) return
            }
        }
        val session = created.getOrThrow()
        val code = session.code
        val publicKey = pair.public as ECPublicKey
        val keyBytes = TvCrypto.encodePublicKey(publicKey)
        val link = "sampleapp://tv?c=" + TvCrypto.formatCode(code) + "&k=" + Base64Codec.encode(keyBytes, true)
        val state = scope.state
        while (true) {
            val value = state.value
            val current = value as UiState
            val pairing = TvPairing(code = TvCrypto.formatCode(session.code), link = link, status = "Ждём телефон…")
            if (state.h(value, current.copy(tvPairing = pairing))) break
        }
        // expiresIn is in seconds: 300 gives a deadline 300000 ms from now.
        val deadline = session.expiresIn * 1000L + System.currentTimeMillis()

        // Poll until the phone sends the encrypted link or the code expires.
        while (true) {
            if (System.currentTimeMillis() >= deadline) {
                val expiredState = scope.state
                while (true) {
                    val value = expiredState.value
                    val current = value as UiState
                    // withMessage applies only if pairing still exists; null stays null.
                    val pairing = current.tvPairing?.let { TvPairing.withMessage(it, "Код устарел — нажми «Новый код»") }
                    if (expiredState.h(value, current.copy(tvPairing = pairing))) break
                }
                return
            }
            val polled = runCatching { scope.api.value.pollTvSession(session.code, session.token) }
            val failure = polled.exceptionOrNull()
            if (failure != null) {
                // An ApiError ends pairing with its message; other failures retry after 3000 ms.
                if (failure is PwApi.ApiError) {
                    val errorState = scope.state
                    while (true) {
                        val value = errorState.value
                        val current = value as UiState
                        val pairing = current.tvPairing?.let { TvPairing.withMessage(it, failure.message) }
                        if (errorState.h(value, current.copy(tvPairing = pairing))) break
                    }
                    return
                }
                j51.y(3000L)
                continue
            }
            // With no payload yet, polling continues until the deadline.
            val payload = polled.getOrNull() ?: continue
            // A decode or decrypt failure or an empty decode becomes null, and gets the same
            // message as an unparseable link.
            val decrypted = runCatching {
                val sessionCode = session.code
                val bytes = Base64Codec.decode(payload) ?: throw IllegalStateException("пусто")
                TvCrypto.decrypt(pair, sessionCode, bytes)
            }.getOrNull()
            val deepLink = if (decrypted != null) DeepLink.parse(decrypted) else null
            if (deepLink == null) {
                val invalidState = scope.state
                while (true) {
                    val value = invalidState.value
                    val current = value as UiState
                    val pairing = current.tvPairing?.let { TvPairing.withMessage(it, "Пришло что-то не то — открой новый код") }
                    if (invalidState.h(value, current.copy(tvPairing = pairing))) break
                }
                return
            }
            // Pairing is cleared before moving to Home and opening the link.
            val doneState = scope.state
            while (true) {
                val value = doneState.value
                if (doneState.h(value, (value as UiState).copy(tvPairing = null))) break
            }
            scope.screen.j(null, Screen.Home)
            scope.openDeepLink(deepLink)
            return
        }
    }
}
