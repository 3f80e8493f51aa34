/*
 * Runs one of six suspend bodies over three untyped slots and a Long. Mode 2 carries most of the
 * logic: after a delay it probes the network on the IO dispatcher and publishes the result to
 * WhitelistStore. It then refreshes the traffic notification and server hints, and when the
 * whitelist state has changed it may move the service to a node that fits the new state. Modes 0
 * and 5 send wrapped values of amount down a channel, and the other modes hand the slots to
 * helpers.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.Prefs
import app.alriro.vpn.data.SubscriptionRepository
import app.alriro.vpn.smart.ServerHints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Objects
import kotlin.coroutines.Continuation

// Several suspend bodies share this class; [mode] picks the one that runs.
class VpnServiceCoroutine(
  private val mode: Int,
  private var holder: Any?,
  private val amount: Long,
  private var target: Any?,
  private val argument: Any?
) : suspend (CoroutineScope) -> Unit {
  /** Mode 2 as the service starts it: probe the network after [delay] ms. */
  constructor(delay: Long, service: PwVpnService, completion: Continuation<*>?) : this(2, null, delay, service, null)
  /** Mode 5 as ProbeSessionLauncher builds it: a press at [position] sent to [source], kept in [state]. */
  constructor(state: MutableStateHolder, position: TouchPoint, source: CacheKey) : this(5, state, position.packed, source, null)

  /**
   * Lets the class serve as a suspend (CoroutineScope) -> Unit lambda by forwarding to the untyped
   * invoke.
   */
  override suspend fun invoke(scope: CoroutineScope) = invoke(scope as Any?)

  suspend operator fun invoke(scope: Any?) {
    when (mode) {
      0 -> {
        val channel = target as ReleaserChannel
        (holder as ResourceReleaser).release()
        // The same pressed wrapper is sent first and then sent again wrapped as its release, so
        // the channel gets a press followed by its release.
        val pressed = LongWrapper(amount)
        val released = ReleasedWrapper(pressed)
        channel.send(pressed)
        channel.send(released)
      }

      1 -> {
        (holder as TextClassifierTask).classify(target as CharSequence, amount, scope as TextClassifier)
      }

      2 -> {

        delay(amount)
        // The mode is read before the probe so that it can be compared with the mode the probe
        // reports.
        val previousMode = WhitelistStore.status.flow.value.mode
        val vpnService = target as PwVpnService
        // The network probe runs on the IO dispatcher, and the coroutine suspends here until the
        // probe returns.
        val currentFlags = withContext(Dispatchers.IO) {
          NetworkCheck.probe(vpnService.applicationContext)
        }
        WhitelistStore.mutableStatus.value = currentFlags
        vpnService.updateTrafficNotification(
          (vpnService.trafficStats.first as Number).toLong(),
          (vpnService.trafficStats.second as Number).toLong()
        )
        ServerHints.refresh(
          vpnService.applicationContext,
          currentFlags.mode == WhitelistState.On,
          false
        )
        val newMode = currentFlags.mode
        if (newMode != previousMode) {
          // An Unknown result never triggers a switch, even when it differs from the previous
          // mode.
          if (newMode != WhitelistState.Unknown) {
            val prefs = Prefs(Objects.requireNonNull(vpnService.applicationContext))
            // A switch happens only when both the auto mode and bypass auto preferences are
            // enabled.
            if (prefs.isAutoMode() && prefs.isBypassAuto()) {
              val nodes = SubscriptionRepository.getOrCreate(vpnService.applicationContext).getAllNodes()
              val profile = SubscriptionRepository.getOrCreate(vpnService.applicationContext)
                .findNode(vpnService.currentNodeId)
              // If the current node id matches no stored node, nothing is switched.
              if (profile != null) {
                val whitelistOn = newMode == WhitelistState.On
                // The active node does not fit the new whitelist state: look for one that does.
                if (NodeProfileHelper.isWhitelisted(profile) != whitelistOn) {
                  val pings = PingCache.snapshot()
                  val choice = ServerPicker.pick(
                    nodes,
                    pings,
                    whitelistOn,
                    true,
                    emptySet(),
                    ServerHints::of
                  )
                  // The pick is checked again because the picker may return a node that still does not
                  // fit the whitelist state.
                  if (choice != null && NodeProfileHelper.isWhitelisted(choice.node) == whitelistOn) {
                    val node = choice.node
                    // Posts one of two fixed messages depending on whitelistOn, and each message
                    // ends with the chosen node's display name.
                    Notifier.post(
                      if (whitelistOn)
                        "\u0412\u043a\u043b\u044e\u0447\u0438\u043b\u0438\u0441\u044c \u0431\u0435\u043b\u044b\u0435 \u0441\u043f\u0438\u0441\u043a\u0438 \u2014 \u043f\u0435\u0440\u0435\u0448\u043b\u0438 \u043d\u0430 " + NodeProfileHelper.getDisplayName(node)
                      else
                        "\u0411\u0435\u043b\u044b\u0435 \u0441\u043f\u0438\u0441\u043a\u0438 \u0432\u044b\u043a\u043b\u044e\u0447\u0438\u043b\u0438\u0441\u044c \u2014 \u0432\u0435\u0440\u043d\u0443\u043b\u0438\u0441\u044c \u043d\u0430 " + NodeProfileHelper.getDisplayName(node)
                    )
                    vpnService.visitedNodeIds.clear()
                    vpnService.connectNode(choice.node.id)
                  }
                }
              }
            }
          }
        }
        // This check runs whether or not a node switch happened.
        if (currentFlags.needsRecheck) {
          vpnService.startTrafficJob(180000L)
        }

      }

      3 -> {
        val curve = holder as CurveSource
        val distance = curve.distanceFor(amount)
        Animations.animate(
          0.0f,
          distance,
          0.0f,
          SharedHelpers.springSpec(0.0f, 0.0f, null, 7),
          AnimationStep(target as AnimationSource, curve, scope as ViewContext, 2)
        )
      }

      4 -> {
        (argument as ServiceContext).pendingTask?.awaitCompletion()
        (holder as RepositoryTask).execute(target as ServiceRequest)
      }

      else -> {
        // Any value already held is sent wrapped as nullable and then cleared; after that, the new
        // LongWrapper of amount is sent and kept. A null channel skips both sends, but the holder
        // is still updated.
        val held = holder as MutableStateHolder
        val channel = target as ReleaserChannel?
        held.value?.let {
          channel?.send(NullableValueWrapper(it))
          held.value = null
        }
        LongWrapper(amount).let {
          channel?.send(it)
          held.value = it
        }
      }
    }
  }
}
