/*
 * Runs one of four suspend bodies picked by mode, and each body casts the three untyped slots to
 * the types it needs. A slot holding the wrong type fails with a ClassCastException at that cast.
 */
package unnamed

import java.util.LinkedHashMap

class DispatchCoroutine(
  private val mode: Int,
  private var first: Any?,
  private var second: Any?,
  private var third: Any?,
) {
  suspend operator fun invoke(): Any? {
    return when (mode) {
      0 -> {
        val helper = first as ServiceHelper
        helper.update(second)
        TaskSupport.observe(
          ResultSink(helper, 3),
          SuspendStep(third as ValueHandler, helper, null, 4)
        )
        Unit
      }

      1 -> {
        val guard = first as InputGuard
        val policy = second as InputPolicy
        val source = third as TimeoutSource
        try {
          Timeouts.runLimited(1500L, GuardedStep(policy, null, 27))
        } finally {
          // The guard is released in the finally block even when the limited step throws or times
          // out, except when the source is PreventUserInput.
          if (source != TimeoutSource.PreventUserInput) {
            guard.release()
          }
        }
        Unit
      }

      2 -> {
        (first as CaptureController).applyParameters(
          ResponseMode.DEFAULT,
          second as Map<*, *>,
          third as CaptureCallback
        )
      }

      else -> inner(
        first as CaptureController,
        second as SettingsEntry,
        third as Map<*, *>,
      )
    }
  }

  private suspend fun inner(
    controller: CaptureController,
    entry: SettingsEntry,
    map: Map<*, *>,
  ): Any? {
    Tracing.mark("CXCP")
    // This replaces any earlier request stored under the CAMERA2_CAMERA_CONTROL key, and then the
    // merge of all stored requests is applied.
    controller.requests[ResponseMode.CAMERA2_CAMERA_CONTROL] =
      CaptureRequest2(
        SettingsBuilder(0).apply {
          add(entry)
        }, LinkedHashMap(map), null, 12
      )
    return controller.applyRequest(CaptureController.merge(controller.requests), null)
  }

}
