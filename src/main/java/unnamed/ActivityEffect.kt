package unnamed

import android.content.Context
import android.content.Intent
import android.net.VpnService
import app.alriro.vpn.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The activity's collectors of the view model's events: kind 0 opens the links in the browser, kind 1 offers the
 * text to share; kind 22, on each connect request, asks for the VPN permission through the launcher (its result goes
 * to ToggleReference kind 0) or connects straight away when it is already given.
 */
class ActivityEffect(private val vm: MainViewModel, private val target: Any?, private val launcher: Any?, unused: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    constructor(vm: MainViewModel, act: MainActivity, unused: Any?, kind: Int) : this(vm, act, null, unused, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            when (kind) {
                0 -> vm.errorEvents.collect { (target as MainActivity).openInBrowser(it) }
                1 -> vm.notifyEvents.collect {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it)
                    (target as MainActivity).startActivity(Intent.createChooser(send, null))
                }
                else -> vm.connectEvents.collect {
                    val request = VpnService.prepare(target as Context)
                    if (request != null) (launcher as uh1).a(request) else vm.connectPendingNode()
                }
            }
        }
        return Unit
    }
}
