/*
 * Calls the source function with the scope and an offset computed from the timing's position.
 */
package unnamed

class DelayedEmitCoroutine(
    val source: suspend (Any?, Any?) -> Any?,
    val scope: b22,
    val timing: y02,
    val kind: Int
) {
    suspend fun run(): Unit {
        val position = timing.c
        val offset = sq1(position)
        source(scope, offset)
    }
}
