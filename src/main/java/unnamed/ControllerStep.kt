/*
 * Suspends on the given session's prepare() each time run() is called.
 */
package unnamed

class ControllerStep(
    private val kind: Int,
    private val controller: Session
) {
    suspend fun run() {
        controller.prepare()
    }
}
