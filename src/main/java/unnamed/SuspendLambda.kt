package unnamed

import android.content.Context
import app.alriro.vpn.data.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine bodies launched from Java: 21 is the application's startup coroutine, which loads the stored subscriptions. */
class SuspendLambda(private val owner: Any, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> SubscriptionRepository.getOrCreate(owner as Context)
            else -> error("SuspendLambda $kind")
        }
    }
}
