/*
 * Runs one task of a shared array with a collector bound to its index, then counts down a shared
 * counter and releases the shared resource when that counter reaches zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import unnamed.internal.en

class TaskRunnerCoroutine(
  private val tasks: Array<RetryPolicy>,
  private val index: Int,
  private val counter: AtomicInteger,
  private val resource: en,
) {
  suspend operator fun invoke(scope: Any?) {
    try {
      tasks[index].run(ResultCollector(resource, index))
    } finally {
      // The last finished task releases the shared resource.
      if (counter.decrementAndGet() == 0) {
        ReleaseHelper.release(resource)
      }
    }
  }
}
