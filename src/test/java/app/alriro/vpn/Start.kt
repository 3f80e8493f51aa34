package app.alriro.vpn

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric (README): Robolectric creates the application as Android does (PwApp.onCreate),
 * launches MainActivity and prints the texts of its view tree in order.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        texts(activity.window.decorView).forEach(::println)
    }

    companion object {
        /** The texts of the view tree in order (a view's description where it has no text). */
        fun texts(view: View): List<String> {
            val out = ArrayList<String>()
            find(view) {
                val text = if (it is TextView) it.text?.toString() else it.contentDescription?.toString()
                if (!text.isNullOrEmpty()) out += text
                false
            }
            return out
        }

        /** The first view of the tree, in order, that matches. */
        fun find(view: View, match: (View) -> Boolean): View? {
            if (match(view)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
            return null
        }
    }
}
