/*
 * Wraps a connection report from the VPN service as a suspend function object: invoking it passes
 * the service's application context, the node and two flags to ServerHints.fetchNode. The
 * secondary constructor must set service and node before invoke runs, because invoke dereferences
 * both with !!. A camera low-light boost routine also lives here; it checks the frame rate,
 * records the enabled flag, replaces the pending request, writes the AE mode under the control
 * lock, submits, and ties clean-up to the request's completion.
 */
package unnamed

import android.hardware.camera2.CameraMetadata
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.model.NodeProfile
import app.alriro.vpn.smart.ServerHints
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BoostCoroutine(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    private var service: PwVpnService? = null
    private var node: NodeProfile? = null
    private var ok = false
    private var whitelist = false

    /** The service's report of a connection to [node]: whether it worked, and the whitelist mode. */
    constructor(service: PwVpnService, node: NodeProfile, ok: Boolean, whitelist: Boolean, completion: Continuation<*>?) : this(0) {
        // completion is not kept, and kind is fixed at 0.
        this.service = service
        this.node = node
        this.ok = ok
        this.whitelist = whitelist
    }

    /**
     * The scope argument is ignored, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = refreshNode(service!!, node!!, ok, whitelist)

    private suspend fun applyLowLightBoost(config: Config, cont: BoostRequest, enabled: Boolean, force: Boolean) {
        // A true frame-rate check rejects enabling and disabling alike, before enabled or
        // pendingRequest change.
        if (config.frameRateCheck?.result() == true) {
            config.updateState(config.listener, -1)
            cont.fail(IllegalStateException("Low Light Boost is disabled when expected frame rate range exceeds 30."))
            return
        }

        config.enabled = enabled
        if (!enabled) {
            config.updateState(config.listener, -1)
        }

        // Without a session the request fails, though enabled already holds the new value.
        if (config.session != null) {
            if (enabled) {
                config.updateState(config.listener, 0)
            }

            // The new request replaces the pending one: with force the old one is failed, otherwise it follows the new one.
            val oldCont = config.pendingRequest
            if (force) {
                if (oldCont != null) {
                    CameraLog.failRequest("There is a new enableLowLightBoost being set", oldCont)
                }
                config.pendingRequest = null
            } else {
                if (oldCont != null) {
                    Modifiers.propagateTo(cont, oldCont)
                }
            }

            config.pendingRequest = cont

            val aeMode: Int? = if (enabled) CameraMetadata.CONTROL_AE_MODE_ON_LOW_LIGHT_BOOST_BRIGHTNESS_PRIORITY else null

            synchronized(config.control.lock) {
                config.control.lowLightMode = aeMode
            }

            // cont completes with the outcome of the submitted control request, and that
            // completion then runs the handler below.
            Modifiers.propagateTo(config.control.submit(), cont)

            // Clears the pending request, and on failure turns the boost off, only if cont is still
            // pending, so an older request finishing never undoes a newer one.
            cont.onCompletion { failure ->
                synchronized(config.control.lock) {
                    if (config.pendingRequest === cont) {
                        if (failure != null) {
                            config.updateState(config.listener, -1)
                            config.enabled = false
                        }
                        config.pendingRequest = null
                    }
                }
            }
        } else {
            CameraLog.failRequest("Camera is not active.", cont)
        }
    }

    private suspend fun refreshNode(
        service: PwVpnService,
        profile: NodeProfile,
        background: Boolean,
        isBrowser: Boolean
    ) {
        // ok and whitelist reach fetchNode by position, as background and isBrowser.
        ServerHints.fetchNode(service.applicationContext, profile, background, isBrowser)
    }
}
