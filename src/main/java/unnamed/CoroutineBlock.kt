package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The connected timer's clock (kind 10): now follows the time once a second while the effect runs. */
class CoroutineBlock(private val now: MutableLongHolder, unused: Any?, kind: Int) : Callback2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        (first as CoroutineScope).launch {
            while (true) {
                now.setLong(System.currentTimeMillis())
                delay(1000)
            }
        }
        return Unit
    }
}
