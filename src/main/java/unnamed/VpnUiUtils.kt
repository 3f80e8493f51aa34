/*
 * Gathers the app's top-level helpers: deflate and inflate of byte arrays, exact and little-endian
 * stream reads and writes, camera mode queries, view-tree lookups, search and list helpers, and
 * the Compose functions for the home screen, its server cards and a text field. Every composable
 * follows one shape: it builds a dirty word from changed plus per-argument composer checks, then
 * either emits content or calls composer.R, and at the end stores a restart lambda holding its
 * arguments. Objects kept between passes are read with composer.L, compared with the marker m30.a,
 * and stored with composer.g0. The casts after each read assume it returns what the matching g0
 * stored, so the order of reads matters. TextFieldLayout builds the wc1 state that
 * startInputSession, measureAndPlace and releaseSession later share through state.e and service.b.
 */
@file:JvmName("VpnUiUtils")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Binder
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.alriro.vpn.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlinx.coroutines.CoroutineScope

/**
 * Starts null and is filled by TickerBanner the first time a non-warning ticker needs the info
 * vector. Later calls reuse the built icon, so its path is constructed once per process unless
 * something writes null back here.
 */
var filledInfoIcon: i11? = null
val EMPTY_ARRAY: Array<kotlin.coroutines.Continuation<*>> = arrayOf()
/** The sheets' text-field colours (colours do nothing in the stand-in). */
@JvmField val backgroundColor: Any? = null
/**
 * Three g20 values created once, when the file's static fields are set up. Each gets its own fixed
 * integer key and a y00 whose first argument is 4, 5 or 6, and all pass false as the last
 * argument.
 */
val composableSingleton4: g20 = g20(-2074058329, y00(4, 0.toByte()), false)
val composableSingleton5: g20 = g20(304992598, y00(5, 0.toByte()), false)
val composableSingleton6: g20 = g20(-735299241, y00(6, 0.toByte()), false)
/**
 * The seven classes that canBeSaved accepts for plain values. That loop is hard-coded to run over
 * indices 0 until 7, so adding or removing an entry here also means changing that bound, or
 * entries are skipped or the index runs past the end.
 */
val ACCEPTABLE_CLASSES: Array<Class<*>> = arrayOf(
    Serializable::class.java,
    Parcelable::class.java,
    String::class.java,
    SparseArray::class.java,
    Binder::class.java,
    Size::class.java,
    SizeF::class.java
)
val defaultPa: pa = pa(2)
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()
val scrimLayer: d00 = d00.Scrim
/**
 * A single ce0 shared by every text field. TextFieldLayout passes it to lq2 when building the
 * stylus modifier for fields whose keyboard type still allows handwriting.
 */
val sharedInstance: ce0 = ce0()

@Throws(IOException::class)
fun compress(bytes: ByteArray): ByteArray {
    // BEST_SPEED favours speed over ratio. The Deflater is created here and handed to the stream
    // because a DeflaterOutputStream given its own Deflater does not end it on close, so the
    // finally block has to release the native memory itself.
    val deflater = Deflater(Deflater.BEST_SPEED)
    val output = ByteArrayOutputStream()
    try {
        // use closes the stream, which finishes the deflate data and flushes the last bytes into
        // output. That is why toByteArray is read only after this block; reading output earlier
        // would give a truncated stream. An empty input still yields a small valid deflate stream.
        DeflaterOutputStream(output, deflater).use { it.write(bytes) }
    } finally {
        deflater.end()
    }
    return output.toByteArray()
}

fun isOffsetWithinBounds(layoutResult: fe0, position: Long): Boolean {
    // Both layoutResult.U.h0 and, below, the coordinates' L0.h0 must be true. If either is false
    // the result is false without looking at position at all.
    if (layoutResult.U.h0) {
        val layoutCoordinates = rh1.T(layoutResult).z0.d as i31
        if (layoutCoordinates.L0.h0) {
            // topLeft packs two float bit patterns in one Long: x in the high 32 bits, y in the
            // low 32. layoutResult.k0 packs the size the same way but as plain ints, which is why
            // the size halves go through toInt and are added directly rather than through
            // intBitsToFloat.
            val topLeft = layoutCoordinates.Q(0L)
            val left = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat((topLeft and 0xFFFFFFFFL).toInt())
            val size = layoutResult.k0
            val bottomRightY = (size and 0xFFFFFFFFL).toInt() + top
            val localX = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            // Both edges are inclusive on both axes. Example: top-left (10, 20) with size 100 by
            // 50 accepts x in [10, 110] and y in [20, 70], so position (110, 70) counts as inside
            // while (110.5, 70) does not.
            if (left <= localX && localX <= (size shr 32).toInt() + left) {
                val localY = java.lang.Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt())
                if (top <= localY && localY <= bottomRightY) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Looks for a system content provider that serves emoji fonts and wraps its authority, package and
 * signatures into a font request. The result is an sp0 built around rp0 with the context, or null
 * when no usable provider exists or its package cannot be inspected.
 */
fun findEmojiFontProvider(context: Context): sp0? {
    // The p90 variant is chosen from API 28 on and h93 below it, both built with 26. It is used
    // only further down, to read the provider package's signatures through m.
    val packageManagerCompat: h93 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) p90(26) else h93(26)
    val pm = context.packageManager
    h81.s(pm, "Package manager required to locate emoji font provider")

    // Providers answering this action are queried, and entries whose providerInfo is null are
    // skipped. The loop keeps the first one whose application carries FLAG_SYSTEM and stops there,
    // so at most one provider is ever considered.
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    var provider: ProviderInfo? = null
    for (resolveInfo in pm.queryIntentContentProviders(intent, 0)) {
        val providerInfo = resolveInfo.providerInfo ?: continue
        val applicationInfo = providerInfo.applicationInfo
        // Only a provider in a system app is accepted, and the first one found wins.
        if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            provider = providerInfo
            break
        }
    }

    val providerConfig: qp0? =
        if (provider != null) {
            try {
                val authority = provider.authority
                val pkg = provider.packageName
                // Each signature of the provider's package is turned into its byte form. All of
                // them go into one list, and that list is wrapped in a single-element list, so qp0
                // receives exactly one certificate set together with the authority, package name
                // and fixed query string.
                val signatures = packageManagerCompat.m(pm, pkg)
                val signatureBytes = ArrayList<ByteArray>()
                for (signature in signatures) {
                    signatureBytes.add(signature.toByteArray())
                }
                val certificates = Collections.singletonList(signatureBytes)
                qp0(authority, pkg, "emojicompat-emoji-font", certificates, null, null)
            } catch (error: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", error)
                null
            }
        } else {
            null
        }

    // Null here means no system provider was found or its signatures could not be read; callers
    // must handle that case.
    return if (providerConfig != null) sp0(rp0(context, providerConfig)) else null
}

/**
 * Creates a ye1 with 10 as its only argument. freezeBuffer later replaces a frozen ye1 that turned
 * out empty with the shared ye1.X.
 */
fun createDefaultBuffer(): ye1 = ye1(10)

fun deleteRecursively(fileOrDirectory: File): Boolean {
    if (fileOrDirectory.isDirectory) {
        // listFiles returns null when the directory cannot be listed, and that makes the whole
        // call report false without visiting any child.
        val children = fileOrDirectory.listFiles() ?: return false
        var success = true
        for (child in children) {
            // The recursive call comes before the &&, so every child is still visited after an
            // earlier failure. success only records whether some child reported false; it never
            // stops the loop.
            val deleted = deleteRecursively(child)
            success = deleted && success
        }
        return success
    }

    fileOrDirectory.delete()
    return true
}

fun releaseSession(state: wc1) {
    val manager = state.e
    // When state.e is already null, nothing but the final assignment runs.
    if (manager != null) {
        val placement = state.d
        // Before the session is dropped, state.v receives a value made from the processor's
        // current value (placement.V) through vw2.a with the arguments null, 0L and 3.
        state.v.invoke(vw2.a(placement.V as vw2, null, 0L, 3))
        val service = manager.a
        val current = service.b
        // service.b is cleared only if it still holds this manager, and service.a.g runs only
        // after that succeeds. If another session was stored meanwhile, as startInputSession does
        // with set, get no longer returns manager and the loop ends without touching it. It
        // repeats only while manager is still stored but the swap did not succeed.
        do {
            if (current.compareAndSet(manager, null)) {
                service.a.g()
                break
            }
        } while (current.get() === manager)
    }
    // Cleared on every path, so a later measureAndPlace on the same state returns early at its
    // session check.
    state.e = null
}

fun findSharedTagInParents(root: View?, tagId: Int): Int {
    // currentLevel counts steps from root upward, starting at 0. level stays Int.MAX_VALUE until a
    // tag is found, and that value is returned when no view on the path carries one.
    var currentLevel = 0
    var level = Int.MAX_VALUE
    var foundTag: Any? = null
    var current = root
    while (current != null) {
        val tag = current.getTag(tagId)
        if (tag != null) {
            // The first non-null tag becomes the reference, and later tags are compared with it
            // through equals. Example: tag A at step 0, none at 1, A at 2 and B at 3 gives 2,
            // because the walk stops at B and returns the last step that still held A.
            if (foundTag == null) {
                foundTag = tag
            } else if (tag != foundTag) {
                return level
            }
            level = currentLevel
        }
        currentLevel += 1
        // o71.w supplies the parent. A parent that is not a View ends the walk, and so does
        // reaching the top.
        val parent = o71.w(current)
        current = parent as? View
    }
    return level
}

fun findCompositionRootView(start: View): View {
    // A detached view is returned unchanged, with no walk at all.
    if (start.isAttachedToWindow) {
        // Each call gives the highest step that still shares the first owner tag found. min takes
        // the nearer of the two, so the walk below stops where either tag changes. With neither
        // tag present both are Int.MAX_VALUE and no step limit applies.
        val level = Math.min(
            findSharedTagInParents(start, R.id.view_tree_lifecycle_owner),
            findSharedTagInParents(start, R.id.view_tree_saved_state_registry_owner)
        )
        var previous = start
        var index = 0
        var fallback = previous
        var current: View? = start
        while (current != null) {
            // At the limit step, current is returned unless its parent is not a ViewGroup; in that
            // case the view visited just before it is returned.
            if (index == level) {
                if (current.parent !is ViewGroup) {
                    return previous
                }
                return current
            }
            // A view that already carries a composition context, as findViewCompositionContext
            // reads it, ends the search at once, even below the step limit.
            if (findViewCompositionContext(current) != null) {
                return current
            }
            index += 1
            val parent = o71.w(current)
            val next = parent as? View
            // fallback trails one view behind previous. Example: start S with a single parent P at
            // the top and no limit reached: the loop visits S and then P and ends with fallback =
            // S, one step below the topmost view.
            fallback = previous
            previous = current
            current = next
        }
        return fallback
    }
    return start
}

/**
 * Searches values, which must already be ordered by their b field under j51.t. A hit returns its
 * index; a miss returns -(insertion point + 1), so the result is negative only on a miss. Example,
 * if j51.t compares like compareTo: b values [2, 5, 7] searched for 6 end with low = 2 and give
 * -3.
 */
fun binarySearchIndex(start: Int, values: List<r51>): Int {
    var low = 0
    var high = values.size - 1
    while (low <= high) {
        // ushr keeps the midpoint non-negative even when low + high passes Int.MAX_VALUE.
        val mid = (low + high) ushr 1
        val comparison = j51.t(values[mid].b, start)
        when {
            comparison < 0 -> low = mid + 1
            comparison > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}

/**
 * Removes every entry whose b lies in [start, endExclusive) from a list ordered by b. A miss is
 * turned back into its insertion point, so removal starts at the first b that is not below start.
 * Example: b values [2, 5, 7, 9], start 6 and end 9 give -3, then index 2, and only 7 is removed,
 * leaving [2, 5, 9].
 */
fun removeRangeByValue(values: MutableList<r51>, start: Int, endExclusive: Int) {
    var index = binarySearchIndex(start, values)
    if (index < 0) {
        index = -(index + 1)
    }

    while (index < values.size && values[index].b < endExclusive) {
        // removeAt shifts later entries down by one, so index stays where it is and the loop
        // checks the next candidate at the same position. An empty range, where endExclusive is at
        // most start, removes nothing.
        values.removeAt(index)
    }
}

/**
 * Collects flow until predicate matches and returns that element; an i thrown by its own collector
 * ends collection early. The work is split into steps kept in a gn0 frame, so the function can
 * return COROUTINE_SUSPENDED and be called again with the same frame to continue.
 */
fun firstMatchingSuspend(flow: rm0, predicate: (Any?, Any?) -> Any?, continuation: c60): Any? {
    val noValue = gx.k
    val frame: gn0
    // A frame is reused only when it is a gn0 whose step field carries the Int.MIN_VALUE bit, and
    // that bit is cleared before use. Otherwise a fresh gn0 wraps continuation and starts at step
    // 0.
    if (continuation is gn0 && (continuation.X and Int.MIN_VALUE) != 0) {
        continuation.X = continuation.X - Int.MIN_VALUE
        frame = continuation
    } else {
        frame = gn0(continuation)
    }
    val result = frame.W
    val holder: i72
    val collector: qo
    var abort: i? = null
    // frame.X is the step: 0 on the first call, 1 when called again after flow.c returned
    // COROUTINE_SUSPENDED. Any other value is reported through c.n and gives null.
    when (frame.X) {
        0 -> {
            n71.C(result)
            // holder.U starts at the sentinel gx.k, so that a matched null element can still be
            // told apart from no match at all.
            holder = i72()
            holder.U = noValue
            collector = qo(3, predicate, holder)
            try {
                // holder and collector are saved in the frame, and the step is set to 1 before
                // collection starts, so a call that resumes at step 1 can restore both.
                frame.U = holder
                frame.V = collector
                frame.X = 1
                val outcome = flow.c(collector, frame)
                if (outcome === m70.COROUTINE_SUSPENDED) {
                    return outcome
                }
            } catch (error: i) {
                // An i thrown during collection is kept rather than rethrown at once; the check
                // below decides whether it ends the search normally or propagates.
                abort = error
            }
        }
        1 -> {
            collector = frame.V
            holder = frame.U
            try {
                n71.C(result)
            } catch (error: i) {
                abort = error
            }
        }
        else -> {
            c.n("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    val aborted = abort
    if (aborted != null) {
        // Only the abort raised by this collector ends the search early.
        if (aborted.U !== collector) {
            throw aborted
        }
        // This runs only for the collector's own abort: frame.f() is passed to n61.v before the
        // stored value is read.
        n61.v(frame.f())
    }
    // If collection ended without storing a value, holder.U is still the sentinel, and the message
    // is reported through c.l instead of an element being returned.
    val value = holder.U
    if (value !== noValue) {
        return value
    }
    c.l("Expected at least one element matching the predicate")
    return null
}

/**
 * Uses the same step layout as firstMatchingSuspend, but its collector c9 takes no predicate and
 * is given only the holder. Whatever that collector stores in holder.U is returned; an empty flow
 * leaves the sentinel in place and reaches the c.l report with its own message.
 */
fun firstOrNullSuspend(flow: jn0, continuation: c60): Any? {
    val noValue = gx.k
    val frame: fn0
    if (continuation is fn0 && (continuation.X and Int.MIN_VALUE) != 0) {
        continuation.X = continuation.X - Int.MIN_VALUE
        frame = continuation
    } else {
        frame = fn0(continuation)
    }
    val result = frame.W
    val holder: i72
    val collector: c9
    var abort: i? = null
    when (frame.X) {
        0 -> {
            n71.C(result)
            holder = i72()
            holder.U = noValue
            collector = c9(3, holder)
            try {
                frame.U = holder
                frame.V = collector
                frame.X = 1
                val outcome = flow.c(collector, frame)
                if (outcome === m70.COROUTINE_SUSPENDED) {
                    return outcome
                }
            } catch (error: i) {
                abort = error
            }
        }
        1 -> {
            collector = frame.V
            holder = frame.U
            try {
                n71.C(result)
            } catch (error: i) {
                abort = error
            }
        }
        else -> {
            c.n("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    val aborted = abort
    if (aborted != null) {
        // As in firstMatchingSuspend, an i raised by anything other than this collector is
        // rethrown unchanged.
        if (aborted.U !== collector) {
            throw aborted
        }
        n61.v(frame.f())
    }
    val value = holder.U
    if (value !== noValue) {
        return value
    }
    c.l("Expected at least one element")
    return null
}

/**
 * cameraInfo must be an fp, or the cast throws ClassCastException. When the characteristic is
 * missing, the array becomes {0}, which is CONTROL_AE_MODE_OFF, so modeOf then falls through to
 * its OFF result.
 */
fun getAeAvailableModes(cameraInfo: zs): vf {
    val key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES
    val fallback: Any = intArrayOf(0)
    val modes = (cameraInfo as fp).c(key)
    return vf((modes ?: fallback) as IntArray)
}

/**
 * The same lookup for autofocus modes; the fallback {0} equals CONTROL_AF_MODE_OFF, so a device
 * without this key reports only the off mode.
 */
fun getAfAvailableModes(cameraInfo: zs): vf {
    val key = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES
    val fallback: Any = intArrayOf(0)
    val modes = (cameraInfo as fp).c(key)
    return vf((modes ?: fallback) as IntArray)
}

/**
 * The same lookup for white-balance modes; the fallback {0} equals CONTROL_AWB_MODE_OFF.
 */
fun getAwbAvailableModes(cameraInfo: zs): vf {
    val key = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES
    val fallback: Any = intArrayOf(0)
    val modes = (cameraInfo as fp).c(key)
    return vf((modes ?: fallback) as IntArray)
}

/**
 * Reads the tag stored under androidx_compose_ui_view_compose_view_context. A missing tag, a tag
 * that is not a WeakReference, or a cleared reference all give null; a referent of some other type
 * makes the unchecked cast throw.
 */
fun findViewCompositionContext(view: View): k30? {
    val weakRef = view.getTag(R.id.androidx_compose_ui_view_compose_view_context) as? WeakReference<*>
    if (weakRef != null) {
        return weakRef.get() as k30?
    }
    return null
}

/**
 * Returns false only when the style's c has a paragraph whose b yields an fi0 with a equal to 1. A
 * missing text style, a missing paragraph or any other value of a gives true.
 */
fun isNotRtlParagraph(style: xx2): Boolean {
    val textStyle = style.c
    val paragraph = textStyle?.b
    val direction = if (paragraph != null) fi0(paragraph.b) else null
    return !(direction != null && direction.a == 1)
}

/**
 * Returns -1 for an empty list.
 */
fun lastIndex(list: List<*>): Int = list.size - 1

/**
 * Only AE modes are consulted. The requested mode wins if listed, else CONTROL_AE_MODE_ON, else
 * CONTROL_AE_MODE_OFF.
 */
fun modeOf(cameraInfo: zs, mode: Int): Int {
    if (getAeAvailableModes(cameraInfo).contains(mode)) {
        return mode
    }
    // getAeAvailableModes is read again here, so fp.c is asked a second time whenever mode itself
    // is not listed.
    if (getAeAvailableModes(cameraInfo).contains(CameraMetadata.CONTROL_AE_MODE_ON)) {
        return CameraMetadata.CONTROL_AE_MODE_ON
    }
    return CameraMetadata.CONTROL_AE_MODE_OFF
}

/**
 * A list of size 0 or 1 comes back as a new read-only list, the shared empty list or a singleton,
 * so any mutability is lost. Larger lists come back as the same instance, and later changes to
 * list show through the result.
 */
fun normalizeList(list: List<*>): List<*> {
    return when (list.size) {
        0 -> emptyList<Any?>()
        1 -> singletonListOf(list[0])
        else -> list
    }
}

fun indexOfElement(set: rf, element: Any?, keyHash: Int): Int {
    // set.W is the element count, set.U the hash array the lookup uses and set.V the parallel
    // values. An empty set gives -1 at once.
    val size = set.W
    if (size == 0) {
        return -1
    }

    // An IndexOutOfBoundsException from the j51.q lookup over size, keyHash and U is rethrown as
    // ConcurrentModificationException.
    val locationFromKey = try {
        j51.q(size, keyHash, set.U)
    } catch (error: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    // A negative location is returned unchanged, and so is a slot whose value matches element
    // under j51.l.
    if (locationFromKey < 0 || j51.l(element, set.V[locationFromKey])) {
        return locationFromKey
    }

    // Several elements can share keyHash, so slots with that hash are probed forward first and
    // then backward. Example: U = [3, 5, 5, 5, 8], keyHash 5, lookup lands on 2 without a match;
    // the forward scan checks 3 and stops at 4, the backward scan checks 1 and stops at 0, and the
    // result is 4.inv() = -5.
    var nextIndex = locationFromKey + 1
    while (nextIndex < size && set.U[nextIndex] == keyHash) {
        if (j51.l(element, set.V[nextIndex])) return nextIndex
        nextIndex += 1
    }

    var previousIndex = locationFromKey - 1
    while (previousIndex >= 0 && set.U[previousIndex] == keyHash) {
        if (j51.l(element, set.V[previousIndex])) return previousIndex
        previousIndex -= 1
    }

    // The inverted index points just past the last slot holding keyHash, which is where a new
    // element with that hash would go.
    return nextIndex.inv()
}

fun isExternalFlashAeModeSupported(cameraInfo: zs): Boolean {
    // True only from API 28 and only when the external-flash AE mode is listed, since modeOf then
    // returns it unchanged.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
        modeOf(cameraInfo, CameraMetadata.CONTROL_AE_MODE_ON_EXTERNAL_FLASH) == CameraMetadata.CONTROL_AE_MODE_ON_EXTERNAL_FLASH
}

/**
 * Both conditions are needed: manufacturer or brand must equal the fixed name ignoring case, and
 * gq2.F must accept Build.DEVICE with the fixed device string. Either one alone gives false.
 */
fun isSamsungBlockedDevice(): Boolean {
    val isSamsung = Build.MANUFACTURER.equals("Samsung", ignoreCase = true) ||
        Build.BRAND.equals("Samsung", ignoreCase = true)
    return isSamsung && gq2.F((Build.DEVICE), "m55xq")
}

fun applyPointerInput(modifier: vk1, handler: (Any?, Any?, Any?) -> Any?): vk1 = modifier.c(b91(handler))

/**
 * Collections.singletonList is read-only: set, add and remove all throw.
 */
fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

@Suppress("UNCHECKED_CAST")
fun <T> listOfValues(vararg elements: T): List<T> {
    return when {
        // Arrays.asList gives a fixed-size list: set works, but add and remove throw. An empty
        // call returns the shared empty list.
        elements.size > 0 -> Arrays.asList(*elements)
        else -> emptyList()
    }
}

/**
 * The arguments are copied into a new ArrayList, so the list can grow and writes to it do not
 * reach the vararg array.
 */
fun <T> arrayListOfValues(vararg elements: T): ArrayList<T> {
    return when {
        elements.isEmpty() -> ArrayList()
        else -> ArrayList(elements.asList())
    }
}

fun measureAndPlace(state: wc1, value: vw2, offsetMapping: vq1) {
    // snap, its e() result and the value returned by jj2.A are all passed to jj2.H in the finally
    // block, so that call still happens when one of the early returns below fires.
    val snap = jj2.o()
    val observer = snap?.e()
    val prev = jj2.A(snap)
    try {
        // Nothing is passed to j81.w unless a layout result, a session and layout coordinates are
        // all present; any one missing makes the call a no-op apart from the jj2 calls.
        val layoutResult = state.d() ?: return
        val session = state.e ?: return
        val coordinates = state.c() ?: return
        j81.w(value, state.a, layoutResult.a, coordinates, session, state.b(), offsetMapping)
    } finally {
        jj2.H(snap, prev, observer)
    }
}

/**
 * The slot is reset to m30.a, the same marker the composables in this file compare slots with
 * before building a fresh object, and only then compared with expected by identity. A mismatch is
 * reported through o30.a, but the slot stays cleared either way.
 */
fun releaseSlot(table: xl2, index: Int, expected: Any?) {
    val slotIndex = table.g(index)
    val slots = table.c_2
    val value = slots[slotIndex]
    slots[slotIndex] = m30.a
    if (expected === value) {
        return
    }
    o30.a("Slot table is out of sync (expected $expected, got $value)")
}

/**
 * Draws one server card: a badge in the corner, a header row with the flag box, favourite star and
 * status, a caption, the name, and a footer with ping bars and ping text. Clicks and the favourite
 * toggle go through ServerCardClick, and a ServerCardRestart with every argument is stored at the
 * end.
 */
fun FavoriteItemRow(
    server: NodeItem,
    selected: Boolean,
    showHint: Boolean,
    state: CacheState,
    modifier: vk1,
    onClick: () -> Any?,
    onToggleFavorite: () -> Any?,
    composer: vs0,
    changed: Int
) {
    val rectangle = oi1.q
    val pingMs = server.ping
    val isFavorite = server.favorite
    composer.X(1980731235)
    // Each argument has its own bit pair: the higher value (4, 32, 256, 2048, 16384, 131072,
    // 1048576) when the composer check reports it changed, the lower one otherwise. changed is
    // ORed in whole, so bits set by the caller also count.
    val dirty = changed or (if (composer.f(server)) 4 else 2) or (if (composer.g(selected)) 32 else 16) or
        (if (composer.g(showHint)) 256 else 128) or (if (composer.h(state)) 2048 else 1024) or
        (if (composer.f(modifier)) 16384 else 8192) or (if (composer.h(onClick)) 131072 else 65536) or
        (if (composer.h(onToggleFavorite)) 1048576 else 524288)
    // 0x92493 keeps bit 0 plus the lower bit of each pair; 599186 is 0x92492, that pattern with
    // bit 0 clear. As soon as one argument takes its higher value its lower bit is missing, the
    // comparison fails and the card is emitted; otherwise composer.R runs instead.
    val shouldRender = (0x92493 and dirty) != 599186
    if (composer.O(dirty and 1, shouldRender)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        // connected needs both: this card is selected and the shared state reports Connected.
        val connected = selected && state.connectionState == ConnectionState.Connected
        val shape = lb2.b(26.0f)
        // f81.z gets 14.0f for a selected card and 0.0f otherwise. The border below also follows
        // selection: 1.5f in primary at 0.6 alpha for the selected card, 1.0f in the outline
        // colour for the rest.
        val cardModifier = co1.k(
            f81.z(
                pl2.d(pl2.c(modifier, 1.0f), 136.0f), if (selected) 14.0f else 0.0f, shape,
                t80.b(689187418), t80.b(689187418), 4
            ), shape
        )
        val primary = colors.primary
        val outline = colors.outline
        val background = gx.p(cardModifier, colors.surface, rectangle)
        val borderWidth = if (selected) 1.5f else 1.0f
        val borderColor = if (selected) xz.b(0.6f, primary) else outline
        val bordered = rh1.i(borderWidth, borderColor, background, shape)
        // The semantics object is rebuilt when the server bits read 4 or the selected bits read
        // 32, that is when either was reported changed, or when the slot still holds the m30.a
        // marker. Otherwise the stored ServerCardSemantics is reused.
        val semanticsChanged = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x70) == 32) 1 else 0)
        var semanticsSlot = composer.L()
        if (semanticsChanged != 0 || semanticsSlot === m30.a) {
            semanticsSlot = ServerCardSemantics(2, server, selected)
            composer.g0(semanticsSlot)
        }
        val semanticsModifier = ih2.a(bordered, false, semanticsSlot as (Any?) -> Any?)
        val flag = server.flag
        val name = server.name
        val isWhitelist = server.whitelisted
        // One of two fixed labels, picked by isFavorite, is handed to ServerCardClick together
        // with both callbacks and the bb2(3) role.
        val favoriteLabel = if (isFavorite)
            "\u0423\u0431\u0440\u0430\u0442\u044c \u0438\u0437 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e"
        else
            "\u0412 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435"
        val role = bb2(3)
        val clickable = semanticsModifier.c(ServerCardClick(onClick, onToggleFavorite, role, favoriteLabel))
        val boxPolicy = tl.c(q2.W, false)
        val boxKey = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = t80.G(composer, clickable)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, boxPolicy)
        jj2.I(f30.e, composer, boxLocals)
        jj2.I(f30.g, composer, boxKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, boxModifier)
        val align = q2.r0
        // Two regional indicator symbols turn back into the two-letter country code.
        val badgeText: String? = if (server.isAuto) {
            "AUTO"
        } else if (isWhitelist) {
            "LTE"
        } else {
            var letters: String? = null
            if (flag != null) {
                val codePoints = flag.codePoints().toArray()
                // Both code points must lie in 127462 until 127488, the 26 regional indicator
                // symbols. Subtracting 127397 maps 127462 to 65, 'A'; for example 127465 and
                // 127466 become 'D' and 'E', giving "DE". Any other flag string leaves letters
                // null, and no badge is drawn.
                if (codePoints.size == 2 && codePoints.all { 127462 <= it && it < 127488 }) {
                    letters = codePoints.joinToString("") { (it - 127397).toChar().toString() }
                }
            }
            letters
        }
        val base = sk1.a
        // AUTO and LTE take precedence over letters from the flag. The badge block runs only for a
        // non-null badgeText; the empty branch still makes its own W call with a different key and
        // a matching p(false).
        if (badgeText != null) {
            composer.W(-637673592)
            val badgeStyle = xx2(
                xz.b(0.22f, primary), g81.w(96), fq0.a0, g81.w(-4), hq2(4.0f, 0.0f, 0, 0, 30), 0, 0L,
                16760696
            )
            gx2.b(
                badgeText, align.g(base, q2.e0).c(tq1()), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, badgeStyle,
                composer, 0, 27648, 106492
            )
            composer.p(false)
        } else {
            composer.W(-637186055)
            composer.p(false)
        }
        val contentModifier = u2.I(pl2.b(base, 1.0f), 18.0f, 16.0f)
        val columnPolicy = m00.a(tc3.b, q2.i0, composer, 0)
        val columnKey = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = t80.G(composer, contentModifier)
        val nodeFactory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = f30.f
        jj2.I(setMeasurePolicy, composer, columnPolicy)
        val setLocals = f30.e
        jj2.I(setLocals, composer, columnLocals)
        val setCompoundKey = f30.g
        jj2.I(setCompoundKey, composer, columnKey)
        val setKeyHash = f30.h
        jj2.G(composer, setKeyHash)
        val setModifier = f30.d
        jj2.I(setModifier, composer, columnModifier)
        val vertical = q2.g0
        val horizontal = tc3.a_2
        val headerPolicy = tb2.a(horizontal, vertical, composer, 48)
        val headerKey = composer.T.hashCode()
        val headerLocals = composer.l()
        val headerModifier = t80.G(composer, base)
        composer.Z()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        jj2.I(setMeasurePolicy, composer, headerPolicy)
        jj2.I(setLocals, composer, headerLocals)
        z60.s(headerKey, composer, setCompoundKey, composer, setKeyHash)
        jj2.I(setModifier, composer, headerModifier)
        val flagSize = pl2.g(base, 34.0f)
        val circle = lb2.a
        val flagModifier = rh1.i(1.0f, outline, gx.p(co1.k(flagSize, circle), colors.surfaceVariant, rectangle), circle)
        val flagPolicy = tl.c(q2.a0, false)
        val flagKey = composer.T.hashCode()
        val flagLocals = composer.l()
        val flagBox = t80.G(composer, flagModifier)
        composer.Z()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        jj2.I(setMeasurePolicy, composer, flagPolicy)
        jj2.I(setLocals, composer, flagLocals)
        z60.s(flagKey, composer, setCompoundKey, composer, setKeyHash)
        jj2.I(setModifier, composer, flagBox)
        // The AUTO card shows an icon instead of a flag. Other cards draw the flag string itself,
        // and a missing flag falls back to one of two fixed emoji chosen by isWhitelist.
        if (server.isAuto) {
            composer.W(71256302)
            val autoIcon = rh1.u()
            xz0.a(autoIcon, null, pl2.g(base, 20.0f), colors.primary, composer, 432, 0)
            composer.p(false)
        } else {
            composer.W(71390501)
            gx2.b(
                if (flag == null) (if (isWhitelist) "\ud83d\udcf6" else "\ud83c\udf10") else flag, null, 0L,
                g81.w(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126
            )
            composer.p(false)
        }
        composer.p(true)
        if (isFavorite) {
            composer.W(-730798019)
            n61.f(composer, pl2.k(base, 6.0f))
            val starIcon = jj2.q()
            xz0.a(
                starIcon, "\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", pl2.g(base, 18.0f), colors.warning,
                composer, 432, 0
            )
            composer.p(false)
        } else {
            composer.W(-730611585)
            composer.p(false)
        }
        n61.f(composer, ga1(1.0f, true))
        // At most one status is shown, in priority order: connected, then selected, then the hint
        // when showHint is set. Each outcome, including showing nothing, has its own W key.
        if (connected) {
            composer.W(-1409038052)
            StatusBadge("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e", colors.success, composer, 6)
            composer.p(false)
        } else if (selected) {
            composer.W(-1409036197)
            StatusBadge("\u0412\u044b\u0431\u0440\u0430\u043d\u043e", primary, composer, 6)
            composer.p(false)
        } else if (showHint) {
            composer.W(-1409034332)
            gx2.b(
                "\u043d\u0430\u0436\u043c\u0438, \u0447\u0442\u043e\u0431\u044b \u0432\u044b\u0431\u0440\u0430\u0442\u044c",
                null, colors.secondaryText, g81.w(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                262122
            )
            composer.p(false)
        } else {
            composer.W(-730311009)
            composer.p(false)
        }
        composer.p(true)
        n61.f(composer, ga1(1.0f, true))
        // The caption follows the same order as the badge: AUTO first, then whitelist, then the
        // plain location text.
        val caption = if (server.isAuto) "\u041b\u0423\u0427\u0428\u0418\u0419 \u0421\u0415\u0420\u0412\u0415\u0420"
        else if (isWhitelist)
            "\u0412\u0425\u041e\u0414 \u0414\u041b\u042f \u0411\u0415\u041b\u042b\u0425 \u0421\u041f\u0418\u0421\u041a\u041e\u0412"
        else "\u041b\u041e\u041a\u0410\u0426\u0418\u042f"
        val captionColor = colors.secondaryText
        val captionSize = g81.w(11)
        val letterSpacing = g81.v(1.2)
        gx2.b(
            caption, null, captionColor, captionSize, fq0.Y, letterSpacing, null, 0L, 0, false, 0, 0, null, composer,
            102260736, 0, 261802
        )
        // The AUTO card shows a fixed title instead of name. In that case a non-empty name appears
        // in the footer after an arrow.
        gx2.b(
            if (server.isAuto) "\u0410\u0432\u0442\u043e" else name, null, colors.onSurface, g81.w(22), fq0.Z, 0L,
            null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578
        )
        val footerPolicy = tb2.a(horizontal, vertical, composer, 48)
        val footerKey = composer.T.hashCode()
        val footerLocals = composer.l()
        val footerModifier = t80.G(composer, base)
        composer.Z()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        jj2.I(setMeasurePolicy, composer, footerPolicy)
        jj2.I(setLocals, composer, footerLocals)
        z60.s(footerKey, composer, setCompoundKey, composer, setKeyHash)
        jj2.I(setModifier, composer, footerModifier)
        PingBars(pingMs, composer, 0)
        n61.f(composer, pl2.k(base, 6.0f))
        // A null ping shows an em dash; otherwise the number is followed by a fixed unit suffix,
        // matching the levels PingBars draws just before it.
        gx2.b(
            if (pingMs != null) "$pingMs \u043c\u0441" else "\u2014", null, colors.secondaryText, g81.w(13), null,
            0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
        )
        if (server.isAuto && name.length > 0) {
            composer.W(1021312853)
            n61.f(composer, pl2.k(base, 8.0f))
            gx2.b(
                "\u2192 ".plus(name), null, colors.secondaryText, g81.w(13), null, 0L, null, 0L, 2, false, 1, 0,
                null, composer, 24576, 24960, 241642
            )
            composer.p(false)
        } else {
            composer.W(1021638632)
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
    }
    // The restart lambda gets the original changed rather than dirty, together with every
    // argument. The other composables in this file end the same way.
    val scope = composer.r()
    if (scope != null) {
        scope.d = ServerCardRestart(server, selected, showHint, state, modifier, onClick, onToggleFavorite, changed)
    }
}

fun createChannel(capacity: Int, onBufferOverflow: wm, onUndeliveredElement: ((Any?) -> Any?)?, mask: Int): en? {
    var capacityValue = capacity
    var overflow = onBufferOverflow
    var undelivered = onUndeliveredElement
    // The mask bits reset arguments to their defaults: 1 forces capacity 0, 2 forces SUSPEND, 4
    // drops the undelivered callback. Example: mask 6 with capacity 5 and a non-SUSPEND overflow
    // keeps 5 but uses SUSPEND and no callback, giving en(5, null).
    if ((mask and 1) != 0) {
        capacityValue = 0
    }
    val suspend = wm.SUSPEND
    if ((mask and 2) != 0) {
        overflow = suspend
    }
    if ((mask and 4) != 0) {
        undelivered = null
    }

    // -2 uses hx.b as capacity when suspending and l40 with capacity 1 otherwise. -1 accepts only
    // SUSPEND and becomes l40 with capacity 1 and DROP_OLDEST; any other overflow is reported
    // through c.m and gives null. Int.MAX_VALUE ignores overflow entirely.
    return when (capacityValue) {
        -2 -> {
            if (overflow == suspend) {
                val defaultCapacity = hx.b
                en(defaultCapacity, undelivered)
            } else {
                l40(1, overflow, undelivered)
            }
        }

        -1 -> {
            if (overflow == suspend) {
                l40(1, wm.DROP_OLDEST, undelivered)
            } else {
                c.m("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                null
            }
        }

        // Zero with a non-SUSPEND overflow becomes l40 with capacity 1; other positive values keep
        // their capacity and choose en or l40 by the same test.
        0 -> {
            if (overflow == suspend) en(0, undelivered) else l40(1, overflow, undelivered)
        }

        Int.MAX_VALUE -> en(Int.MAX_VALUE, undelivered)
        else -> if (overflow == suspend) en(capacityValue, undelivered) else l40(capacityValue, overflow, undelivered)
    }
}

@Throws(IOException::class)
fun readExactBytes(inputStream: InputStream, count: Int): ByteArray? {
    val buffer = ByteArray(count)
    var offset = 0
    // read may return fewer bytes than asked for, so the loop keeps filling the remaining tail
    // until count bytes are in. A count of 0 returns an empty array without reading. Reaching end
    // of stream first is reported through c.n with count in the message and gives null.
    while (offset < count) {
        val bytesRead = inputStream.read(buffer, offset, count - offset)
        if (bytesRead < 0) {
            c.n(z60.l(count, "Not enough bytes to read: "))
            return null
        }
        offset += bytesRead
    }
    return buffer
}

@Throws(IOException::class)
fun readAllBytes(stream: InputStream): ByteArray {
    // The first capacity is at least 8192 and larger when available() already reports more.
    // available() is only a hint here; the loop keeps reading until read returns -1, whatever it
    // said.
    val out = ByteArrayOutputStream(Math.max(8192, stream.available()))

    val buf = ByteArray(8192)
    var read: Int = stream.read(buf)

    while (read >= 0) {
        out.write(buf, 0, read)
        read = stream.read(buf)
    }

    return out.toByteArray()
}

/**
 * Lays out an editable text field around value. It keeps its own state, processor, undo history,
 * selection manager and focus, session and position handlers across passes. The decorated content
 * is handed to TextFieldSurface, and an h60 restart lambda is stored at the end.
 */
fun TextFieldLayout(
    value: vw2,
    onValueChange: (Any?) -> Any?,
    modifier: vk1,
    textStyle: xx2,
    visualTransformation: np2,
    onTextLayout: (Any?) -> Any?,
    interactionSource: km1,
    cursorBrush: in2,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    imeOptions: o11,
    keyboardActions: i81,
    enabled: Boolean,
    decorationBox: g20,
    composer: vs0,
    changed: Int,
    changed1: Int
) {
    val selection = value.b
    val composition = value.c
    val text = value.a
    composer.X(31062401)
    // For each argument, a zero group in changed means the caller supplied no information, so the
    // composer's own check fills the group with its higher value when changed. A non-zero group is
    // kept as given. dirty covers the first ten arguments and dirty1 the rest.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.f(value)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(textStyle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(visualTransformation)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onTextLayout)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.f(interactionSource)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.f(cursorBrush)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.g(softWrap)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.d(maxLines)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.d(minLines)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.f(imeOptions)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.f(keyboardActions)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.g(enabled)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        // A constant false is compared in its own group, so that group is always filled from
        // composer.g(false).
        dirty1 = dirty1 or (if (composer.g(false)) 16384 else 8192)
    }
    // 0x180000 is always ORed into dirtyAll, which fixes that group no matter what the arguments
    // are.
    val dirtyAll = (if ((changed1 and 0x30000) == 0) dirty1 or (if (!composer.h(decorationBox)) 65536 else 131072)
    else dirty1) or 0x180000
    // 0x12492493 is bit 0 plus the lower bit of each of dirty's ten groups, and 306783378 is
    // 0x12492492. The same test runs on dirtyAll with 0x92493 and 599186. Content is emitted
    // unless both words show only lower-bit values.
    if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirtyAll) != 599186)) {
        composer.T()
        // When changed has bit 0 set and composer.y() is false, composer.R runs before the body
        // continues.
        if ((changed and 1) != 0 && !composer.y()) {
            composer.R()
        }
        composer.q()
        // Each composer.L result is compared with m30.a, and on a match a new object is built and
        // stored with composer.g0. The casts that follow assume every read returns what the
        // matching g0 stored, so the order of these reads must stay the same.
        var focusSlot = composer.L()
        val empty = m30.a
        if (focusSlot === empty) {
            focusSlot = ro0()
            composer.g0(focusSlot)
        }
        val focusRequester = focusSlot as ro0
        var platformSlot = composer.L()
        if (platformSlot === empty) {
            platformSlot = g9()
            composer.g0(platformSlot)
        }
        val platformInput = platformSlot as g9
        var serviceSlot = composer.L()
        if (serviceSlot === empty) {
            serviceSlot = ax2(platformInput)
            composer.g0(serviceSlot)
        }
        val textInputService = serviceSlot as ax2
        val density = composer.j(a40.h) as ub0
        val fontFamilyResolver = composer.j(a40.k) as ip0
        val selectionBackground = (composer.j(sx2.a) as rx2).b
        val focusManager = composer.j(a40.i) as ko0
        val windowInfo = composer.j(a40.u) as u93
        val softwareKeyboard = composer.j(a40.q) as fn2
        val vertical = jt1.Vertical
        // Horizontal scrolling is chosen only for a field with maxLines 1, no soft wrap and
        // imeOptions.a true; every other combination scrolls vertically.
        val orientation = if (maxLines == 1 && !softWrap && imeOptions.a) jt1.Horizontal else vertical
        composer.W(-213744626)
        val keys = arrayOf<Any?>(orientation)
        val saver = ew2.g
        val orientationChanged = composer.d(orientation.ordinal)
        var scrollerSlot = composer.L()
        // A change of orientation rebuilds the l3 factory. k81.w then receives that factory with
        // ew2.g as saver and the orientation as its only key.
        if (orientationChanged || scrollerSlot === empty) {
            scrollerSlot = l3(12, orientation)
            composer.g0(scrollerSlot)
        }
        val scrollerPosition = k81.w(keys, saver, scrollerSlot as () -> Any?, composer, 0) as ew2
        composer.p(false)
        // The stored scroller must match the orientation just computed, or an
        // IllegalArgumentException with one of two messages is thrown.
        if (scrollerPosition.f.value as jt1 != orientation) {
            throw IllegalArgumentException(
                "Mismatching scroller orientation; ".plus(
                    if (orientation == vertical) "only single-line, non-wrap text fields can scroll horizontally"
                    else "single-line, non-wrap text fields can only scroll horizontally"
                )
            )
        }
        val valueBits = dirty and 0xe
        // The transformed text is recomputed when value's bits read 4 or visualTransformation's
        // bits read 16384, or when the slot is still empty.
        val transformChanged = (if (valueBits == 4) 1 else 0) or (if ((dirty and 0xe000) == 16384) 1 else 0)
        var transformedSlot = composer.L()
        if (transformChanged != 0 || transformedSlot === empty) {
            val transformed = t80.u(visualTransformation, text)
            val mapping = transformed.b
            // With a composition range, both ends are mapped through mapping.i, ordered with min
            // and max, and a span built from on2 with ev2.c is added over them. Example: a range
            // 3..7 that maps to 5..9 gets that span from 5 to 9 in the transformed text.
            if (composition != null) {
                val range = composition.a
                val start = mapping.i((range shr 32).toInt())
                val end = mapping.i((range and 0xffffffffL).toInt())
                val min = Math.min(start, end)
                val max = Math.max(start, end)
                val builder = td(transformed.a)
                val underline = on2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, ev2.c, null, 61439)
                val span = sd(min, max, underline, "")
                builder.V.add(span)
                val annotated = builder.b()
                transformedSlot = n03(annotated, mapping)
            } else {
                transformedSlot = transformed
            }
            composer.g0(transformedSlot)
        }
        val transformedText = transformedSlot as n03
        val visualText = transformedText.a
        val offsetMapping = transformedText.b
        val recomposeScope = composer.x()
        // Without a scope from composer.x, the problem is reported through c.n and the function
        // returns before the restart lambda at the end is set.
        if (recomposeScope == null) {
            c.n("no recompose scope found")
            return
        }
        // Bit 0 of the scope's b is set on every pass, not only when the state is first created.
        recomposeScope.b = recomposeScope.b or 1
        val keyboardChanged = composer.f(softwareKeyboard)
        var stateSlot = composer.L()
        val emptyList = emptyList<Any?>()
        // The wc1 state is rebuilt only when the software keyboard changes. The callback,
        // selection colour, keyboard actions, focus manager and text below are reassigned on every
        // pass, so they follow the latest arguments.
        if (keyboardChanged || stateSlot === empty) {
            stateSlot = wc1(
                fc0(visualText, textStyle, softWrap, density, fontFamilyResolver, emptyList), recomposeScope,
                softwareKeyboard
            )
            composer.g0(stateSlot)
        }
        val state = stateSlot as wc1
        state.u = onValueChange
        state.z = selectionBackground
        val keyboardActionRunner = state.r
        keyboardActionRunner.W = keyboardActions
        keyboardActionRunner.X = focusManager
        state.j = text
        var delegate = state.a
        // fc0 holds the inputs the text layout depends on. A new one is built only when one of
        // them differs, and state.p is set to true whenever state.a is replaced.
        if (!j51.l(delegate.b, visualText) || !j51.l(delegate.c, textStyle) || delegate.a != softWrap ||
            !j51.l(delegate.d, density) || !j51.l(delegate.f, emptyList) || delegate.e !== fontFamilyResolver
        ) {
            delegate = fc0(visualText, textStyle, softWrap, density, fontFamilyResolver, emptyList)
        }
        if (state.a !== delegate) {
            state.p = true
        }
        state.a = delegate
        val processor = state.d
        val session = state.e
        val compositionUnchanged = j51.l(composition, (processor.W as qh0).c())
        val textChanged: Boolean
        val selectionChanged: Boolean
        // Text that differs from the processor's last value replaces the whole qh0 buffer. With
        // the same text, only a changed selection is written into it, using qx2.f and qx2.e of
        // selection.
        if (!j51.l((processor.V as vw2).a.V, text.V)) {
            processor.W = qh0(text, selection)
            textChanged = true
            selectionChanged = false
        } else {
            if (!qx2.b((processor.V as vw2).b, selection)) {
                (processor.W as qh0).f(qx2.f(selection), qx2.e(selection))
                selectionChanged = true
                textChanged = false
            } else {
                textChanged = false
                selectionChanged = false
            }
        }
        // No composition sets the buffer's d and e to -1. A range for which qx2.c is false is
        // written into the buffer.
        if (composition == null) {
            val buffer = processor.W as qh0
            buffer.d = -1
            buffer.e = -1
        } else {
            val range = composition.a
            if (!qx2.c(range)) {
                (processor.W as qh0).e(qx2.f(range), qx2.e(range))
            }
        }
        val newValue: vw2
        // value is kept as is when the text did not change and either the selection changed or the
        // composition matched the buffer's. Otherwise the buffer's composition is cleared, and
        // vw2.a makes the new value from value with the arguments null, 0L and 3.
        if (!textChanged && (selectionChanged || compositionUnchanged)) {
            newValue = value
        } else {
            val buffer = processor.W as qh0
            buffer.d = -1
            buffer.e = -1
            newValue = vw2.a(value, null, 0L, 3)
        }
        val oldValue = processor.V as vw2
        processor.V = newValue
        // An open session gets both the previous processor value and the new one, in that order.
        if (session != null) {
            session.a(oldValue, newValue)
        }
        var undoSlot = composer.L()
        if (undoSlot === empty) {
            undoSlot = i43()
            composer.g0(undoSlot)
        }
        val undoManager = undoSlot as i43
        val now = System.currentTimeMillis()
        // Undo snapshots are limited to one per 5000 ms unless undoManager.e is set. Example: last
        // snapshot at 1000, now 5500 records nothing; now 6001 records value and stores 6001. A
        // missing previous time counts as 0.
        if (!undoManager.e) {
            val lastSnapshot = undoManager.d
            if (now > (lastSnapshot ?: 0L) + 5000L) {
                undoManager.d = now
                undoManager.a(value)
            }
        } else {
            undoManager.d = now
            undoManager.a(value)
        }
        var scopeSlot = composer.L()
        if (scopeSlot === empty) {
            scopeSlot = j51.w(composer)
            composer.g0(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        var bringIntoViewSlot = composer.L()
        if (bringIntoViewSlot === empty) {
            bringIntoViewSlot = fm()
            composer.g0(bringIntoViewSlot)
        }
        val bringIntoViewRequester = bringIntoViewSlot as fm
        var managerSlot = composer.L()
        if (managerSlot === empty) {
            managerSlot = lw2(undoManager)
            composer.g0(managerSlot)
        }
        // The selection manager is created once around undoManager. Its mapping, callback, state,
        // value, selection, clipboard, scope, haptics and focus requester are reassigned on every
        // pass.
        val manager = managerSlot as lw2
        manager.b = offsetMapping
        manager.c_2 = state.v
        manager.d = state
        manager.e.value = value
        manager.v = qx2(selection)
        manager.g = composer.j(a40.f) as bz
        manager.h = coroutineScope
        val textToolbar = composer.j(a40.r) as yx2
        manager.j = composer.j(a40.l) as fw0
        manager.k = focusRequester
        manager.l.value = true
        manager.m.value = enabled
        composer.W(1966756105)
        val localeList = textStyle.a.k
        composer.W(430530635)
        val handwriting: e02?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            composer.p(false)
            handwriting = null
        } else {
            val context = composer.j(d7.b) as Context
            val coroutineContext = composer.j(j02.a) as c70
            val handwritingChanged = composer.f(coroutineContext) or composer.f(context) or composer.f(localeList)
            var handwritingSlot = composer.L()
            if (handwritingChanged || handwritingSlot === empty) {
                handwritingSlot = h02(coroutineContext, context, pg2.EditableText, localeList)
                composer.g0(handwritingSlot)
            }
            handwriting = handwritingSlot as e02
            composer.p(false)
        }
        manager.i = handwriting
        composer.p(false)
        state.b()
        val stateChanged = composer.h(state)
        val enabledBits = dirtyAll and 0x1c00
        // The focus handler is rebuilt when state, enabled, the constant-false group, the input
        // service, value, the ime options, the mapping, the scope, the bring-into-view requester
        // or the manager changed.
        val focusInputsChanged = stateChanged or (enabledBits == 2048) or ((dirtyAll and 0xe000) == 16384) or
            composer.h(textInputService)
        // imeBits is above 32 only when bit 0x40 of the imeOptions group is set, and only then is
        // composer.f(imeOptions) asked. A group reading exactly 32 counts as changed without
        // asking.
        val imeBits = (dirtyAll and 0x70) xor 0x30
        val focusChanged = focusInputsChanged or (valueBits == 4) or
            (imeBits > 32 && composer.f(imeOptions) || (dirtyAll and 0x30) == 32) or composer.h(offsetMapping) or
            composer.h(coroutineScope) or composer.h(bringIntoViewRequester) or composer.h(manager)
        var focusChangeSlot = composer.L()
        if (focusChanged || focusChangeSlot === empty) {
            focusChangeSlot = i60(
                state, enabled, textInputService, value, imeOptions, offsetMapping, manager, coroutineScope,
                bringIntoViewRequester
            )
            composer.g0(focusChangeSlot)
        }
        val onFocusChanged = focusChangeSlot as (Any?) -> Any?
        val focusModifier = b7.t(i33.G(tc3.l(focusRequester), onFocusChanged), enabled, interactionSource)
        val windowFocused = g81.K(enabled, composer)
        val launchChanged = composer.f(windowFocused) or composer.h(state) or composer.h(textInputService) or
            composer.h(manager)
        val imeChanged = (imeBits > 32 && composer.f(imeOptions)) || (dirtyAll and 0x30) == 32
        val restartSession = imeChanged or launchChanged
        var sessionSlot = composer.L()
        // The e9 session lambda is rebuilt when the ime options, the window-focus value, state,
        // the input service or manager change, and j51.g then receives it keyed on Unit.
        if (restartSession || sessionSlot === empty) {
            sessionSlot = e9(state, windowFocused, textInputService, manager, imeOptions, null, 1)
            composer.g0(sessionSlot)
        }
        j51.g(sessionSlot as (Any?, Any?) -> Any?, composer, Unit)
        val textLayoutCallback = n60(state, 4)
        val pointerKey = 8675309
        val layoutHandler = d8(3, textLayoutCallback)
        val base = sk1.a
        val pointerModifier = ts2.a(base, pointerKey, layoutHandler)
        val selectionGestures = wv2(state, focusRequester, enabled, manager, offsetMapping)
        // Selection gestures are attached only when enabled; a disabled field keeps just the
        // pointer modifier carrying the layout callback.
        val gestureModifier = if (enabled) t80.n(pointerModifier, ym(7, selectionGestures, interactionSource))
        else pointerModifier
        val dragState = manager.z
        val dragObserver = manager.y
        val dragHandler = d8(6, manager)
        val dragModifier = gestureModifier.c(ss2(dragState, dragObserver, dragHandler, 4))
        val drawModifier = dragModifier.c(u02())
        val layoutModifier = i51.q(base, tc(state, value, offsetMapping, 5))
        val positionChanged = composer.h(state) or (enabledBits == 2048) or composer.f(windowInfo) or
            composer.h(manager) or (valueBits == 4) or composer.h(offsetMapping)
        var positionSlot = composer.L()
        if (positionChanged || positionSlot === empty) {
            val onPositioned = j60(state, enabled, windowInfo, manager, value, offsetMapping)
            composer.g0(onPositioned)
            positionSlot = onPositioned
        }
        val positionModifier = t80.H(base, positionSlot as (Any?) -> Any?)
        val semantics = t60(transformedText, value, state, enabled, offsetMapping, manager, imeOptions, focusRequester)
        val cursorModifier: vk1
        // A cursor is drawn only when the field is enabled, windowInfo's value is true, and both
        // state.A and state.B ranges pass qx2.c.
        if (enabled && ((windowInfo as pc1).a.value as Boolean) && qx2.c((state.A.value as qx2).a) &&
            qx2.c((state.B.value as qx2).a)
        ) {
            val cursor = db1(cursorBrush, state, value, offsetMapping, 4)
            cursorModifier = t80.n(base, cursor)
        } else {
            cursorModifier = base
        }
        val managerChanged = composer.h(manager)
        var disposeSlot = composer.L()
        if (managerChanged || disposeSlot === empty) {
            disposeSlot = k60(manager, 0)
            composer.g0(disposeSlot)
        }
        j51.c(manager, disposeSlot as (Any?) -> Any?, composer)
        val imeEffectChanged = composer.h(state) or composer.h(textInputService) or (valueBits == 4) or
            (imeBits > 32 && composer.f(imeOptions) || (dirtyAll and 0x30) == 32)
        var imeSlot = composer.L()
        if (imeEffectChanged || imeSlot === empty) {
            val imeEffect = l60(state, textInputService, value, imeOptions, 0)
            composer.g0(imeEffect)
            imeSlot = imeEffect
        }
        j51.c(imeOptions, imeSlot as (Any?) -> Any?, composer)
        val onValueChangeWrapper = state.v
        val singleLineInput = maxLines == 1
        val imeAction = imeOptions.e
        val keyModifier = t80.n(
            base,
            uv2(state, manager, value, true, singleLineInput, offsetMapping, undoManager, onValueChangeWrapper, imeAction)
        )
        val keyboardType = imeOptions.d
        // Keyboard types 7 and 8 turn off the handwriting path. The stylus modifier also needs the
        // window-focus value true and kq2.a true, and otherwise is just base.
        val showHandwriting = !(keyboardType == 7 || keyboardType == 8)
        val focused = windowFocused.value as Boolean
        val stylusChanged = composer.g(showHandwriting) or composer.h(platformInput)
        var stylusSlot = composer.L()
        if (stylusChanged || stylusSlot === empty) {
            stylusSlot = x50(1, platformInput, showHandwriting)
            composer.g0(stylusSlot)
        }
        val onHandwriting = stylusSlot as () -> Any?
        val stylusModifier = if (focused && kq2.a) (if (showHandwriting) lq2(sharedInstance) else base).c(iq2(onHandwriting))
        else base
        var cursorColor = composer.j(zh.a) as rm
        val selectionColor = (composer.j(zh.b) as xz).a
        val unspecified = t80.b(1308617531)
        // The colour from zh.b replaces the cursor brush whenever c43.a says it differs from
        // t80.b(1308617531).
        if (!c43.a(selectionColor, unspecified)) {
            cursorColor = in2(selectionColor)
        }
        val drawChanged = composer.h(state) or composer.f(cursorColor)
        var drawSlot = composer.L()
        if (drawChanged || drawSlot === empty) {
            drawSlot = o(9, state, cursorColor)
            composer.g0(drawSlot)
        }
        // The chain runs: caller modifier, draw layer, platform input, stylus, focus, the two hk
        // handlers, key handling, then scrolling, the drag and draw modifiers, semantics, and
        // finally the layout callback.
        val coreModifier = co1.H(
            co1.H(
                rh1.E(modifier.c(i51.s(base, drawSlot as (Any?) -> Any?)), platformInput, state, manager).c(stylusModifier)
                    .c(focusModifier),
                hk(6, focusManager, state)
            ),
            hk(1, state, manager)
        ).c(keyModifier)
        var magnifierEnabled = true
        val scrollElement = bw2(scrollerPosition, enabled, interactionSource)
        val fullModifier = t80.H(coreModifier.c(l30(scrollElement)).c(drawModifier).c(semantics), n60(state, 0))
        val contextMenu = zi(18, manager, coroutineScope)
        val menuModifier = fullModifier.c(i3(contextMenu))
        // The magnifier is enabled only when the field is enabled, state.b() holds, state.q is
        // true and the window value is true. Its modifier is added only if gh1.a() also holds.
        if (!enabled || !state.b() || !(state.q.value as Boolean) || !((windowInfo as pc1).a.value as Boolean)) {
            magnifierEnabled = false
        }
        val magnifierModifier = if (magnifierEnabled && gh1.a()) t80.n(base, xm(7, manager)) else base
        TextFieldSurface(
            menuModifier, manager,
            i33.I(
                -814563849,
                g60(
                    decorationBox, state, textStyle, minLines, maxLines, scrollerPosition, value, visualTransformation,
                    cursorModifier, layoutModifier, positionModifier, magnifierModifier, bringIntoViewRequester, manager,
                    magnifierEnabled, onTextLayout, offsetMapping, density
                ),
                composer
            ),
            composer, 384
        )
    } else {
        composer.R()
    }
    val endScope = composer.r()
    if (endScope != null) {
        // The restart lambda gets every argument along with the original changed and changed1.
        endScope.d = h60(
            value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource,
            cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, decorationBox, changed,
            changed1
        )
    }
}

/**
 * Puts content in a box measured with tl.c(q2.W, true) and lets b7.b place manager and content
 * inside it. dirty combines modifier's and manager's groups with the caller's changed bits.
 */
fun TextFieldSurface(modifier: vk1, manager: lw2, content: g20, composer: vs0, changed: Int) {
    composer.X(2036174316)
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(manager)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        val boxPolicy = tl.c(q2.W, true)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, modifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, boxPolicy)
        jj2.I(f30.e, composer, localMap)
        jj2.I(f30.g, composer, compoundKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, materialized)
        // (dirty shr 3) and 0x7e moves the groups from bits 4 to 9 down by three, into the
        // positions b7.b uses for manager and content.
        b7.b(manager, content, composer, (dirty shr 3) and 0x7e)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = mb(modifier, manager, content, changed, 1)
    }
}

/**
 * One row with an icon and a label inside a rounded clickable area padded by 12.0f. A selected
 * item gets the selectedBackground fill and primary tint; others get xz.f and onSurface.
 */
fun NavItem(icon: i11, label: String, selected: Boolean, modifier: vk1, onClick: () -> Any?, composer: vs0, changed: Int) {
    composer.X(-39266089)
    var dirty = if ((changed and 6) == 0) (if (composer.f(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 16384 else 8192)
    }
    if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        val itemModifier = u2.J(
            oi1.n(
                gx.p(co1.k(modifier, lb2.a()), if (selected) colors.selectedBackground else xz.f, oi1.q), false, null,
                bb2(4), onClick, 11
            ),
            0.0f, 12.0f, 1
        )
        val rowPolicy = tb2.a(tc3.c_2, q2.g0, composer, 54)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, itemModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, rowPolicy)
        jj2.I(f30.e, composer, localMap)
        jj2.I(f30.g, composer, compoundKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, materialized)
        val tint = if (selected) colors.primary else colors.onSurface
        val base = sk1.a
        // (dirty and 0xe) passes icon's group through unchanged. For the text, shr 3 moves label's
        // group from bits 4 to 6 down to bits 1 to 3.
        xz0.a(icon, null, pl2.g(base, 22.0f), tint, composer, (dirty and 0xe) or 0x1b0, 0)
        n61.f(composer, pl2.k(base, 8.0f))
        gx2.b(
            label, null, if (selected) colors.primary else colors.onSurface, g81.w(16), fq0.X, 0L, null, 0L, 0, false,
            0, 0, null, composer, ((dirty shr 3) and 0xe) or 0x186000, 0, 262058
        )
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = BottomBarItemRestart(icon, label, selected, modifier, onClick, changed)
    }
}

/**
 * Draws the logo, the app title, an optional subscription chip, a help button and an avatar
 * showing the profile initial. Both the chip and the avatar open the profile through the host.
 */
fun TopBar(state: CacheState, host: ScreenViewModelHost, composer: vs0, changed: Int) {
    composer.X(74249571)
    val dirty = changed or (if (composer.h(state)) 4 else 2) or (if (composer.f(host)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        val base = sk1.a
        val rowModifier = u2.L(pl2.c(base, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13)
        val vertical = q2.g0
        val rowPolicy = tb2.a(tc3.a_2, vertical, composer, 48)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, rowModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = f30.f
        jj2.I(setMeasurePolicy, composer, rowPolicy)
        val setLocals = f30.e
        jj2.I(setLocals, composer, localMap)
        val setCompoundKey = f30.g
        jj2.I(setCompoundKey, composer, compoundKey)
        val setKeyHash = f30.h
        jj2.G(composer, setKeyHash)
        val setModifier = f30.d
        jj2.I(setModifier, composer, materialized)
        val logo = f81.p()
        val primary = colors.primary
        val warning = colors.warning
        xz0.a(logo, null, pl2.g(base, 28.0f), primary, composer, 432, 0)
        n61.f(composer, pl2.k(base, 8.0f))
        val titleColor = colors.onSurface
        val titleSize = g81.w(22)
        val titleWeight = fq0.Z
        gx2.b(
            "NovaLink", ga1(1.0f, true), titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 1597446, 0, 262056
        )
        // The subscription chip appears only when daysLeft is known. Three days or fewer counts as
        // expiring, which switches the border and text to warning colours. Zero or less shows a
        // fixed text instead of the number; otherwise q2.i formats daysLeft.
        val daysLeft = state.serverInfo.daysLeft
        val empty = m30.a
        if (daysLeft != null) {
            composer.W(1871472377)
            val expiring = daysLeft <= 3L
            val background = gx.p(co1.k(base, lb2.a()), colors.surface, oi1.q)
            val borderColor = if (expiring) xz.b(0.5f, warning) else colors.outline
            val bordered = rh1.i(1.0f, borderColor, background, lb2.a())
            // Click references are rebuilt only when host's bits read 32, meaning the composer
            // reported host changed, or when the slot still holds the marker. The help and avatar
            // references below use the same test.
            val hostChanged = (dirty and 0x70) == 32
            var profileSlot = composer.L()
            if (hostChanged || profileSlot === empty) {
                val reference = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onOpenProfile", "onOpenProfile()V", 0, 16)
                composer.g0(reference)
                profileSlot = reference
            }
            val chipModifier = u2.I(
                oi1.n(bordered, false, "\u041f\u0440\u043e\u0444\u0438\u043b\u044c", null, profileSlot as () -> Any?, 13),
                14.0f, 8.0f
            )
            val chipPolicy = tl.c(q2.W, false)
            val chipKey = composer.T.hashCode()
            val chipLocals = composer.l()
            val chipBox = t80.G(composer, chipModifier)
            composer.Z()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.j0()
            }
            jj2.I(setMeasurePolicy, composer, chipPolicy)
            jj2.I(setLocals, composer, chipLocals)
            z60.s(chipKey, composer, setCompoundKey, composer, setKeyHash)
            jj2.I(setModifier, composer, chipBox)
            val label = if (daysLeft <= 0L) "\u0417\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0430\u0441\u044c"
            else q2.i(daysLeft)
            val labelColor = if (expiring) warning else primary
            gx2.b(
                label, null, labelColor, g81.w(14), fq0.Y, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                262058
            )
            composer.p(true)
            n61.f(composer, pl2.k(base, 8.0f))
            composer.p(false)
        } else {
            composer.W(1872212347)
            composer.p(false)
        }
        val hostBits = dirty and 0x70
        val helpChanged = hostBits == 32
        var helpSlot = composer.L()
        if (helpChanged || helpSlot === empty) {
            helpSlot = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onHelp", "onHelp()V", 0, 17)
            composer.g0(helpSlot)
        }
        AppButtons.IconActionButton(
            helpSlot as () -> Any?, "\u041f\u043e\u043c\u043e\u0449\u044c", 0,
            i33.I(1074223264, HelpButtonIcon(colors, 0), composer), composer, 3120
        )
        n61.f(composer, pl2.k(base, 8.0f))
        val avatarSize = co1.k(pl2.g(base, 44.0f), lb2.a)
        val startColor = xz(primary)
        val endColor = xz.b(0.6f, colors.primary)
        // The avatar gradient runs from primary to primary at 0.6 alpha.
        val gradientColors = listOfValues(startColor, xz(endColor))
        val gradient = gx.o(avatarSize, le1(gradientColors, null, 0L, 9187343241974906880L))
        val profileChanged = hostBits == 32
        var avatarSlot = composer.L()
        if (profileChanged || avatarSlot === empty) {
            avatarSlot = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onOpenProfile", "onOpenProfile()V", 0, 18)
            composer.g0(avatarSlot)
        }
        val avatarModifier = oi1.n(
            gradient, false, "\u041c\u043e\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c", null,
            avatarSlot as () -> Any?, 13
        )
        val avatarPolicy = tl.c(q2.a0, false)
        val avatarKey = composer.T.hashCode()
        val avatarLocals = composer.l()
        val avatarBox = t80.G(composer, avatarModifier)
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(setMeasurePolicy, composer, avatarPolicy)
        jj2.I(setLocals, composer, avatarLocals)
        z60.s(avatarKey, composer, setCompoundKey, composer, setKeyHash)
        jj2.I(setModifier, composer, avatarBox)
        val displayName = state.serverInfo.title
        // First letter of the profile name, 'P' when there is none.
        val initial = displayName?.firstOrNull { Character.isLetter(it) } ?: 'P'
        // Locale.ROOT keeps the uppercase result independent of the device language.
        val letter = initial.toString().uppercase(Locale.ROOT)
        gx2.b(
            letter, null, colors.onPrimary, g81.w(18), fq0.Z, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
            262058
        )
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = HomePartRestart(state, host, changed, 5)
    }
}

/**
 * Draws a rounded bar holding two NavItems, home and settings. The home click is a fixed w2
 * lambda, while the settings click is the callback passed in.
 */
fun BottomBar(onOpenSettings: () -> Any?, composer: vs0, changed: Int) {
    composer.X(-19370191)
    val dirty = (if (composer.h(onOpenSettings)) 4 else 2) or changed
    if (composer.O(dirty and 1, (dirty and 3) != 2)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        val background = gx.p(co1.k(u2.I(pl2.c(sk1.a, 1.0f), 24.0f, 8.0f), lb2.a()), colors.surface, oi1.q)
        val barModifier = u2.H(rh1.i(1.0f, colors.outline, background, lb2.a()), 6.0f)
        val rowPolicy = tb2.a(tc3.a_2, q2.f0, composer, 0)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, barModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, rowPolicy)
        jj2.I(f30.e, composer, localMap)
        jj2.I(f30.g, composer, compoundKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, materialized)
        // The vector is built once and cached in gx.y, and later calls reuse it. The settings,
        // verified, list, Wi-Fi, cellular and info icons in this file are cached the same way in
        // their own static fields.
        var homeIcon = gx.y
        if (homeIcon == null) {
            val builder = h11("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = in2(xz.b)
            val path = jw0(1)
            path.h(10.0f, 20.0f)
            path.l(-6.0f)
            path.e(4.0f)
            path.l(6.0f)
            path.e(5.0f)
            path.l(-8.0f)
            path.e(3.0f)
            path.f(12.0f, 3.0f)
            path.f(2.0f, 12.0f)
            path.e(3.0f)
            path.l(8.0f)
            path.b()
            h11.a(builder, path.a, fill)
            homeIcon = builder.b()
            gx.y = homeIcon
        }
        val homeModifier = vb2.a()
        var onHomeClick = composer.L()
        // w2(14) is created once and never rebuilt, since it depends on no argument.
        if (onHomeClick === m30.a) {
            onHomeClick = w2(14)
            composer.g0(onHomeClick)
        }
        // Home is always passed as selected and settings never is, whatever screen is open.
        NavItem(homeIcon, "\u0413\u043b\u0430\u0432\u043d\u0430\u044f", true, homeModifier, onHomeClick as () -> Any?, composer, 25008)
        var settingsIcon = a81.d
        if (settingsIcon == null) {
            val builder = h11("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = in2(xz.b)
            val path = jw0(1)
            path.h(19.14f, 12.94f)
            path.d(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
            path.d(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
            path.g(2.03f, -1.58f)
            path.d(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
            path.g(-1.92f, -3.32f)
            path.d(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
            path.g(-2.39f, 0.96f)
            path.d(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
            path.f(14.4f, 2.81f)
            path.d(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
            path.e(-3.84f)
            path.d(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
            path.f(9.25f, 5.35f)
            path.c(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
            path.f(5.24f, 5.33f)
            path.d(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
            path.f(2.74f, 8.87f)
            path.c(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
            path.g(2.03f, 1.58f)
            path.c(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
            path.j(0.02f, 0.64f, 0.07f, 0.94f)
            path.g(-2.03f, 1.58f)
            path.d(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
            path.g(1.92f, 3.32f)
            path.d(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
            path.g(2.39f, -0.96f)
            path.d(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
            path.g(0.36f, 2.54f)
            path.d(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
            path.e(3.84f)
            path.d(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
            path.g(0.36f, -2.54f)
            path.d(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
            path.g(2.39f, 0.96f)
            path.d(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
            path.g(1.92f, -3.32f)
            path.d(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
            path.f(19.14f, 12.94f)
            path.b()
            path.h(12.0f, 15.6f)
            path.d(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
            path.j(1.62f, -3.6f, 3.6f, -3.6f)
            path.j(3.6f, 1.62f, 3.6f, 3.6f)
            path.i(13.98f, 15.6f, 12.0f, 15.6f)
            path.b()
            h11.a(builder, path.a, fill)
            settingsIcon = builder.b()
            a81.d = settingsIcon
        }
        // dirty shl 12 moves onOpenSettings' group from bits 1 to 2 up to bits 13 to 14, NavItem's
        // position for onClick; 0x1b0 fills its label and selected groups. Example: a changed
        // callback's 4 becomes 16384.
        NavItem(
            settingsIcon, "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", false, vb2.a(), onOpenSettings,
            composer, ((dirty shl 12) and 0xe000) or 0x1b0
        )
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = HomeControlRestart(onOpenSettings, changed, 2)
    }
}

/**
 * Shows the selection handles and updates the text toolbar when show is true; when show is false
 * it only calls manager.m. Every branch has its own W key with a matching p(false).
 */
fun SelectionHandles(manager: lw2, show: Boolean, composer: vs0, changed: Int) {
    composer.X(626339208)
    val dirty = (if (composer.h(manager)) 4 else 2) or changed or (if (composer.g(show)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        if (show) {
            composer.W(1530097388)
            val state = manager.d
            var layout: jx2? = null
            if (state != null) {
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val candidate = layoutResult.a
                    val current = manager.d
                    // A layout is used only when state has a layout result and manager.d.p is
                    // false. Otherwise nothing is drawn for the handles or the toolbar.
                    if (if (current != null) !current.p else false) {
                        layout = candidate
                    }
                }
            }
            if (layout == null) {
                composer.W(1530097387)
                composer.p(false)
            } else {
                composer.W(1530097388)
                // Handles are drawn only for a selection for which qx2.c is false. Both ends are
                // mapped through manager.b first, and the end direction is read at max(end - 1,
                // 0).
                if (!qx2.c(manager.l().b)) {
                    composer.W(2109807302)
                    val start = manager.b.i((manager.l().b shr 32).toInt())
                    val end = manager.b.i((manager.l().b and 0xffffffffL).toInt())
                    val startDirection = layout.a(start)
                    val endDirection = layout.a(Math.max(end - 1, 0))
                    val startState = manager.d
                    // Each handle also needs its own flag: state.m for the start handle and
                    // state.n for the end handle.
                    if (startState != null && startState.m.value as Boolean) {
                        composer.W(2110225306)
                        n71.f(true, startDirection, manager, composer, ((dirty shl 6) and 0x380) or 6)
                        composer.p(false)
                    } else {
                        composer.W(2110490542)
                        composer.p(false)
                    }
                    val endState = manager.d
                    if (endState != null && endState.n.value as Boolean) {
                        composer.W(2110574459)
                        n71.f(false, endDirection, manager, composer, ((dirty shl 6) and 0x380) or 6)
                        composer.p(false)
                    } else {
                        composer.W(2110838734)
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.W(2110860558)
                    composer.p(false)
                }
                val toolbarState = manager.d
                if (toolbarState != null) {
                    val showToolbar = toolbarState.l
                    // If manager.t's text no longer equals the current text, the toolbar flag is
                    // cleared first. Then, when state.b() holds, manager.s or manager.m is called
                    // depending on that flag.
                    if (!j51.l(manager.t.a.V, manager.l().a.V)) {
                        showToolbar.value = false
                    }
                    if (toolbarState.b()) {
                        if (showToolbar.value as Boolean) {
                            manager.s()
                        } else {
                            manager.m()
                        }
                    }
                }
                composer.p(false)
            }
            composer.p(false)
        } else {
            composer.W(1989076778)
            composer.p(false)
            // With show false, manager.m runs without any of the layout checks above.
            manager.m()
        }
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = si(manager, show, changed, 2)
    }
}

/**
 * Copies the arguments into a new ArrayList; no arguments give an empty one. Writes to the result
 * do not reach the vararg array.
 */
fun mutableListOfValues(vararg elements: Any?): ArrayList<Any?> {
    if (elements.isEmpty()) {
        return ArrayList()
    }
    return ArrayList(elements.asList())
}

@Throws(IOException::class)
fun decompress(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
    val inflater = Inflater()
    val result: ByteArray
    try {
        // result holds exactly uncompressedSize bytes. inflate writes at totalInflated and is
        // given only the remaining space, so it never writes past the end.
        result = ByteArray(uncompressedSize)
        val input = ByteArray(2048)
        var totalRead = 0
        var totalInflated = 0
        // Reading stops once the inflater finishes, needs a dictionary, or compressedSize bytes
        // have been counted. Each read takes up to 2048 bytes.
        while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
            val read = stream.read(input)
            if (read < 0) {
                // A stream that ends early fails with both byte counts in the message.
                throw IllegalStateException(
                    "Invalid zip data. Stream ended after $totalRead bytes. Expected $compressedSize bytes"
                )
            }
            inflater.setInput(input, 0, read)
            val remaining = uncompressedSize - totalInflated
            try {
                totalInflated += inflater.inflate(result, totalInflated, remaining)
                totalRead += read
            } catch (error: DataFormatException) {
                // Corrupt data is rethrown as IllegalStateException carrying the same message.
                throw IllegalStateException(error.message)
            }
        }
        // Both checks must pass: exactly compressedSize bytes read and a finished inflater. A
        // stream that stopped because it needed a dictionary fails here.
        if (totalRead != compressedSize) {
            throw IllegalStateException(
                "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalRead"
            )
        }
        if (!inflater.finished()) {
            throw IllegalStateException("Inflater did not finish")
        }
    } finally {
        // end releases the inflater's native memory on every path, including each throw above.
        inflater.end()
    }
    return result
}

/**
 * Builds the home column: top bar, announcement banner, then either the welcome content or the
 * subscription content with selector and pager, and finally the bottom bar. It also keeps a holder
 * for the previous connection state and runs an effect whenever connectionState changes.
 */
fun MainScreen(state: CacheState, host: ScreenViewModelHost, composer: vs0, changed: Int) {
    val connectionState = state.connectionState
    composer.X(1647111638)
    val dirty = (if (composer.h(state)) 4 else 2) or changed or (if (composer.f(host)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val haptics = composer.j(a40.l) as fw0
        var previousSlot = composer.L()
        val empty = m30.a
        // The holder is created once from the first connectionState and kept; it is passed to
        // ConnectionStateEffect together with state and haptics.
        if (previousSlot === empty) {
            previousSlot = g81.H(connectionState)
            composer.g0(previousSlot)
        }
        val previousState = previousSlot as in1
        val stateBits = dirty and 0xe
        val effectChanged = (stateBits == 4 || composer.h(state)) or composer.h(haptics)
        var effectSlot = composer.L()
        if (effectChanged || effectSlot === empty) {
            effectSlot = ConnectionStateEffect(state, haptics, previousState, null)
            composer.g0(effectSlot)
        }
        // j51.g receives the effect keyed on connectionState, so a new state value reaches it.
        j51.g(effectSlot as (Any?, Any?) -> Any?, composer, connectionState)
        val base = sk1.a
        val columnModifier = u2.J(co1.Q(co1.Q(pl2.b(base, 1.0f), co1.s), co1.u), 20.0f, 0.0f, 2)
        val columnPolicy = m00.a(tc3.b, q2.i0, composer, 0)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, columnModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, columnPolicy)
        jj2.I(f30.e, composer, localMap)
        jj2.I(f30.g, composer, compoundKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, materialized)
        val hostBits = dirty and 0x70
        // Children get state's and host's groups as read here, with bit 3 set. TopBar,
        // SubscriptionSelector and ServerPager all receive this same value.
        val childChanged = 8 or stateBits or hostBits
        TopBar(state, host, composer, childChanged)
        n61.f(composer, pl2.d(base, 10.0f))
        val showAnnouncement = state.ticker != null
        val enter = zi0.a()
        // The announcement block is visible while state.ticker is not null. Its exit uses a fade
        // spec from co1.L(0.0f, 400.0f, null, 5).
        val fadeSpec = co1.L(0.0f, 400.0f, null, 5)
        oi1.b(
            showAnnouncement, null, enter, lk0(w03(uk0(fadeSpec), null, null, 126)), null,
            i33.I(-38945628, ym(2, state, host), composer), composer, 1600518
        )
        // Without subscriptions only the welcome content is shown. Otherwise come the content box,
        // the selector when more than one subscription exists, and the pager.
        if (!state.hasSubscriptions) {
            composer.W(1626399796)
            WelcomeContent(host, state.isTv, ga1(1.0f, true), composer, (dirty shr 3) and 0xe)
            composer.p(false)
        } else {
            composer.W(1626501631)
            u2.b(
                pl2.c(ga1(1.0f, true), 1.0f), q2.a0, i33.I(624959046, ContentLambda3(state, haptics, host, 2), composer), composer,
                3120, 4
            )
            if (state.subscriptions.size > 1) {
                composer.W(606687930)
                SubscriptionSelector(state, host, composer, childChanged)
            } else {
                composer.W(1627470102)
            }
            composer.p(false)
            ServerPager(state, host, composer, childChanged)
            composer.p(false)
        }
        val settingsChanged = hostBits == 32
        var settingsSlot = composer.L()
        if (settingsChanged || settingsSlot === empty) {
            settingsSlot = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onOpenSettings", "onOpenSettings()V", 0, 4)
            composer.g0(settingsSlot)
        }
        // BottomBar always receives 0 as changed, so it relies on its own check of the callback.
        BottomBar(settingsSlot as () -> Any?, composer, 0)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = HomePartRestart(state, host, changed, 4)
    }
}

/**
 * Byte i is shifted left by 8 * i, so the first byte is least significant. Example: bytes 0x34 and
 * 0x12 with byteCount 2 give 0x1234 = 4660. Only byteCount values up to 8 fit in a Long.
 */
@Throws(IOException::class)
fun readLittleEndian(stream: InputStream, byteCount: Int): Long {
    val bytes = readExactBytes(stream, byteCount)
    var result = 0L
    // Masking with 0xff turns a byte such as 0xFF into 255 rather than -1, so its sign does not
    // spread into the higher bits.
    for (index in 0 until byteCount) {
        result += (bytes!![index].toInt() and 0xff).toLong() shl (index * 8)
    }
    return result
}

/**
 * A rounded chip with a verified icon and a fixed text. Tapping it calls onClick, and the chip
 * carries its own fixed click label.
 */
fun IpHiddenChip(onClick: () -> Any?, composer: vs0, changed: Int) {
    composer.X(-574375974)
    val dirty = changed or (if (composer.h(onClick)) 4 else 2)
    if (composer.O(dirty and 1, (dirty and 3) != 2)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        val shape = lb2.a()
        val base = sk1.a
        val background = gx.p(co1.k(base, shape), colors.surface, oi1.q)
        val chipModifier = u2.I(
            oi1.n(
                rh1.i(1.0f, colors.outline, background, lb2.a()), false,
                "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0430\u0434\u0440\u0435\u0441", null, onClick,
                13
            ),
            12.0f, 7.0f
        )
        val vertical = q2.g0
        val rowPolicy = tb2.a(hf(6.0f, true, c(1)), vertical, composer, 54)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, chipModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, rowPolicy)
        jj2.I(f30.e, composer, localMap)
        jj2.I(f30.g, composer, compoundKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, materialized)
        // The verified vector is built once and cached in n61.a, like the other icons in this
        // file.
        var verifiedIcon = n61.a
        if (verifiedIcon == null) {
            val builder = h11("Filled.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = in2(xz.b)
            val path = jw0(1)
            path.h(12.0f, 1.0f)
            path.f(3.0f, 5.0f)
            path.l(6.0f)
            path.d(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
            path.d(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
            path.f(21.0f, 5.0f)
            path.g(-9.0f, -4.0f)
            path.b()
            path.h(10.0f, 17.0f)
            path.g(-4.0f, -4.0f)
            path.g(1.41f, -1.41f)
            path.f(10.0f, 14.17f)
            path.g(6.59f, -6.59f)
            path.f(18.0f, 9.0f)
            path.g(-8.0f, 8.0f)
            path.b()
            h11.a(builder, path.a, fill)
            verifiedIcon = builder.b()
            n61.a = verifiedIcon
        }
        xz0.a(verifiedIcon, null, pl2.g(base, 16.0f), colors.success, composer, 432, 0)
        gx2.b(
            "IP \u0441\u043a\u0440\u044b\u0442", null, colors.onSurface, g81.w(14), fq0.X, 0L, null, 0L, 0, false, 0,
            0, null, composer, 1597446, 0, 262058
        )
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = HomeControlRestart(onClick, changed, 3)
    }
}

/**
 * Draws the pager of server pages, then a row with a refresh control, up to eight position dots
 * and a button that opens all locations. The pager holder is restored through k81.w with ga0.G as
 * saver.
 */
fun ServerPager(state: CacheState, host: ScreenViewModelHost, composer: vs0, changed: Int) {
    val horizontal = tc3.a_2
    val vertical = q2.g0
    composer.X(-129600993)
    val dirty = (if (composer.h(state)) 4 else 2) or changed or (if (composer.f(host)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        val servers = state.nodes
        val refreshing = state.refreshing
        val selectedIndex = state.selectedIndex
        // An empty server list draws nothing, but the restart lambda is still stored before
        // returning.
        if (servers.isEmpty()) {
            val scope = composer.r()
            if (scope != null) {
                scope.d = HomePartRestart(state, host, changed, 6)
                return
            }
            return
        }
        val haptics = composer.j(a40.l) as fw0
        val stateBits = dirty and 0xe
        val countChanged = stateBits == 4 || composer.h(state)
        var countSlot = composer.L()
        val empty = m30.a
        if (countChanged || countSlot === empty) {
            countSlot = l3(16, state)
            composer.g0(countSlot)
        }
        val pageCount = countSlot as () -> Any?
        val noKeys = arrayOf<Any?>()
        val saver = ga0.G
        // The pager holder is rebuilt when selectedIndex, the constant 0.0f or the page-count
        // lambda changes.
        val pagerChanged = composer.d(selectedIndex) or composer.c(0.0f) or composer.f(pageCount)
        var pagerSlot = composer.L()
        if (pagerChanged || pagerSlot === empty) {
            pagerSlot = HomePagerState(selectedIndex, pageCount)
            composer.g0(pagerSlot)
        }
        val pagerState = k81.w(noKeys, saver, pagerSlot as () -> Any?, composer, 0) as ga0
        // F is set to the current lambda on every pass, including when the holder was restored.
        pagerState.F.value = pageCount
        var scopeSlot = composer.L()
        if (scopeSlot === empty) {
            scopeSlot = j51.w(composer)
            composer.g0(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        val syncChanged = composer.f(pagerState) or (stateBits == 4 || composer.h(state))
        var syncSlot = composer.L()
        if (syncChanged || syncSlot === empty) {
            syncSlot = p(pagerState, state, null, 20)
            composer.g0(syncSlot)
        }
        // Two effects run: one keyed on selectedIndex with pagerState and state, one keyed on
        // pagerState with haptics.
        j51.g(syncSlot as (Any?, Any?) -> Any?, composer, selectedIndex)
        val hapticChanged = composer.f(pagerState) or composer.h(haptics)
        var hapticSlot = composer.L()
        if (hapticChanged || hapticSlot === empty) {
            hapticSlot = p(pagerState, haptics, null, 21)
            composer.g0(hapticSlot)
        }
        j51.g(hapticSlot as (Any?, Any?) -> Any?, composer, pagerState)
        val base = sk1.a
        val pagerModifier = pl2.c(base, 1.0f)
        val pageContent = HomePagerPages(pagerState, state, haptics, host, coroutineScope, 1)
        val pager: dw1 = pagerState
        u2.b(pagerModifier, null, i33.I(909512073, pageContent, composer), composer, 3078, 6)
        val rowModifier = u2.J(pl2.c(base, 1.0f), 0.0f, 6.0f, 1)
        val rowPolicy = tb2.a(horizontal, vertical, composer, 48)
        val rowKey = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowBox = t80.G(composer, rowModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = f30.f
        jj2.I(setMeasurePolicy, composer, rowPolicy)
        val setLocals = f30.e
        jj2.I(setLocals, composer, rowLocals)
        val setCompoundKey = f30.g
        jj2.I(setCompoundKey, composer, rowKey)
        val setKeyHash = f30.h
        jj2.G(composer, setKeyHash)
        val setModifier = f30.d
        jj2.I(setModifier, composer, rowBox)
        val refreshSize = co1.k(pl2.g(base, 36.0f), lb2.a)
        // The refresh control cannot be clicked while refreshing, and shows a progress indicator
        // instead of the icon.
        val refreshEnabled = !refreshing
        val hostBits = dirty and 0x70
        val refreshChanged = hostBits == 32
        var refreshSlot = composer.L()
        if (refreshChanged || refreshSlot === empty) {
            val reference = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onRefreshPings", "onRefreshPings()V", 0, 5)
            composer.g0(reference)
            refreshSlot = reference
        }
        val refreshModifier = oi1.n(
            refreshSize, refreshEnabled,
            "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043f\u0438\u043d\u0433\u0438", null,
            refreshSlot as () -> Any?, 12
        )
        val refreshPolicy = tl.c(q2.a0, false)
        val refreshKey = composer.T.hashCode()
        val refreshLocals = composer.l()
        val refreshBox = t80.G(composer, refreshModifier)
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(setMeasurePolicy, composer, refreshPolicy)
        jj2.I(setLocals, composer, refreshLocals)
        z60.s(refreshKey, composer, setCompoundKey, composer, setKeyHash)
        jj2.I(setModifier, composer, refreshBox)
        if (refreshing) {
            composer.W(-2011540243)
            v32.a(pl2.g(base, 16.0f), colors.primary, 2.0f, 0L, 0, 0.0f, composer, 390, 56)
            composer.p(false)
        } else {
            composer.W(-2011406695)
            val refreshIcon = h81.D()
            xz0.a(
                refreshIcon, "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043f\u0438\u043d\u0433\u0438",
                pl2.g(base, 20.0f), colors.secondaryText, composer, 432, 0
            )
            composer.p(false)
        }
        composer.p(true)
        val dotsWeight = ga1(1.0f, true)
        val dotsPolicy = tb2.a(tc3.c_2, q2.f0, composer, 6)
        val dotsKey = composer.T.hashCode()
        val dotsLocals = composer.l()
        val dotsBox = t80.G(composer, dotsWeight)
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(setMeasurePolicy, composer, dotsPolicy)
        jj2.I(setLocals, composer, dotsLocals)
        z60.s(dotsKey, composer, setCompoundKey, composer, setKeyHash)
        jj2.I(setModifier, composer, dotsBox)
        // At most eight dots are drawn, however many servers there are.
        var dotCount = servers.size
        if (dotCount > 8) {
            dotCount = 8
        }
        // With more than eight servers the current page is scaled onto the eight dots.
        val activeDot: Int
        if (servers.size <= 8) {
            activeDot = pager.k()
        } else {
            // With more than eight servers, (7 * page + size - 2) / (size - 1) is the ceiling of 7
            // * page / (size - 1). Example with 20 servers: page 0 gives 0, page 10 gives 88 / 19
            // = 4, and page 19 gives 151 / 19 = 7, the last dot.
            val scaled = (dotCount - 1) * pager.k()
            activeDot = (servers.size - 2 + scaled) / (servers.size - 1)
        }
        composer.W(-1979394341)
        for (index in 0 until dotCount) {
            // The active dot gets 22.0f instead of 6.0f and the primary colour; the others use
            // secondaryText at 0.35 alpha.
            val active = index == n61.p(activeDot, 0, dotCount - 1)
            tl.a(
                gx.p(
                    co1.k(pl2.k(pl2.d(u2.J(base, 3.0f, 0.0f, 2), 6.0f), if (active) 22.0f else 6.0f), lb2.a()),
                    if (active) colors.primary else xz.b(0.35f, colors.secondaryText), oi1.q
                ),
                composer, 0
            )
        }
        composer.p(false)
        composer.p(true)
        val allShape = co1.k(base, lb2.a())
        val locationsChanged = hostBits == 32
        var locationsSlot = composer.L()
        if (locationsChanged || locationsSlot === empty) {
            val reference = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onOpenLocations", "onOpenLocations()V", 0, 6)
            composer.g0(reference)
            locationsSlot = reference
        }
        val allModifier = u2.I(
            oi1.n(
                allShape, false, "\u0412\u0441\u0435 \u043b\u043e\u043a\u0430\u0446\u0438\u0438", null,
                locationsSlot as () -> Any?, 13
            ),
            10.0f, 8.0f
        )
        val allPolicy = tb2.a(horizontal, vertical, composer, 48)
        val allKey = composer.T.hashCode()
        val allLocals = composer.l()
        val allBox = t80.G(composer, allModifier)
        val allFactory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(allFactory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, allPolicy)
        jj2.I(f30.e, composer, allLocals)
        jj2.I(f30.g, composer, allKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, allBox)
        gx2.b(
            "\u0412\u0441\u0435", null, colors.primary, g81.w(14), fq0.Y, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 1597446, 0, 262058
        )
        n61.f(composer, pl2.k(base, 4.0f))
        var listIcon = i71.a
        if (listIcon == null) {
            val builder = h11("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = in2(xz.b)
            val path = jw0(1)
            path.h(3.0f, 13.0f)
            path.e(2.0f)
            path.l(-2.0f)
            path.f(3.0f, 11.0f)
            path.l(2.0f)
            path.b()
            path.h(3.0f, 17.0f)
            path.e(2.0f)
            path.l(-2.0f)
            path.f(3.0f, 15.0f)
            path.l(2.0f)
            path.b()
            path.h(3.0f, 9.0f)
            path.e(2.0f)
            path.f(5.0f, 7.0f)
            path.f(3.0f, 7.0f)
            path.l(2.0f)
            path.b()
            path.h(7.0f, 13.0f)
            path.e(14.0f)
            path.l(-2.0f)
            path.f(7.0f, 11.0f)
            path.l(2.0f)
            path.b()
            path.h(7.0f, 17.0f)
            path.e(14.0f)
            path.l(-2.0f)
            path.f(7.0f, 15.0f)
            path.l(2.0f)
            path.b()
            path.h(7.0f, 7.0f)
            path.l(2.0f)
            path.e(14.0f)
            path.f(21.0f, 7.0f)
            path.f(7.0f, 7.0f)
            path.b()
            h11.a(builder, path.a, fill)
            listIcon = builder.b()
            i71.a = listIcon
        }
        xz0.a(listIcon, null, pl2.g(base, 18.0f), colors.primary, composer, 432, 0)
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope == null) {
        return
    }
    scope.d = HomePartRestart(state, host, changed, 0)
}

/**
 * Opens an input session for state through service.a, records it in service.b and state.e, and
 * then runs measureAndPlace once.
 */
fun startInputSession(service: ax2, state: wc1, value: vw2, imeOptions: o11, offsetMapping: vq1) {
    val processor = state.d
    val onValueChange = state.v
    val onImeAction = state.w
    // sessionRef goes into the callback before the session exists and is filled afterwards, so the
    // callback can reach the session created after it.
    val sessionRef = i72()
    val callback = tc(processor, onValueChange, sessionRef, 18)
    val platform = service.a
    platform.a(value, imeOptions, callback, onImeAction)
    val session = ex2(service, platform)
    // The session is stored in service.b, where releaseSession later clears it only if it is still
    // the same object, and in state.e, which measureAndPlace needs before it does anything.
    service.b.set(session)
    sessionRef.U = session
    state.e = session
    measureAndPlace(state, value, offsetMapping)
}

/**
 * Always throws ArithmeticException; it never returns normally.
 */
fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

/**
 * A rounded chip with a network icon and label. The warning flag turns both the icon and the text
 * to the warning colour.
 */
fun NetworkChip(label: String, isWifi: Boolean, isWarning: Boolean, composer: vs0, changed: Int) {
    composer.X(-994197067)
    val dirty = changed or (if (composer.f(label)) 4 else 2) or (if (composer.g(isWifi)) 32 else 16) or
        (if (composer.g(isWarning)) 256 else 128)
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        val iconColor = if (isWarning) colors.warning else colors.secondaryText
        val shape = lb2.a()
        val base = sk1.a
        val background = gx.p(co1.k(base, shape), colors.surface, oi1.q)
        val chipModifier = u2.I(rh1.i(1.0f, colors.outline, background, lb2.a()), 12.0f, 7.0f)
        val vertical = q2.g0
        val rowPolicy = tb2.a(hf(6.0f, true, c(1)), vertical, composer, 54)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, chipModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, rowPolicy)
        jj2.I(f30.e, composer, localMap)
        jj2.I(f30.g, composer, compoundKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, materialized)
        val icon: i11
        // Warning wins over the network type; otherwise Wi-Fi or cellular. Each of those vectors
        // is built once and cached in a static field.
        if (isWarning) {
            icon = f81.q()
        } else if (isWifi) {
            var wifiIcon = g81.a
            if (wifiIcon == null) {
                val builder = h11("Filled.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = in2(xz.b)
                val path = jw0(1)
                path.h(1.0f, 9.0f)
                path.g(2.0f, 2.0f)
                path.d(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f)
                path.g(2.0f, -2.0f)
                path.c(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f)
                path.b()
                path.h(9.0f, 17.0f)
                path.g(3.0f, 3.0f)
                path.g(3.0f, -3.0f)
                path.d(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f)
                path.b()
                path.h(5.0f, 13.0f)
                path.g(2.0f, 2.0f)
                path.d(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f)
                path.g(2.0f, -2.0f)
                path.c(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f)
                path.b()
                h11.a(builder, path.a, fill)
                wifiIcon = builder.b()
                g81.a = wifiIcon
            }
            icon = wifiIcon
        } else {
            var cellularIcon = j81.V
            if (cellularIcon == null) {
                val builder = h11("Filled.SignalCellularAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = in2(xz.b)
                val path = jw0(1)
                path.h(17.0f, 4.0f)
                path.e(3.0f)
                path.l(16.0f)
                path.e(-3.0f)
                path.b()
                path.h(5.0f, 14.0f)
                path.e(3.0f)
                path.l(6.0f)
                path.f(5.0f, 20.0f)
                path.b()
                path.h(11.0f, 9.0f)
                path.e(3.0f)
                path.l(11.0f)
                path.e(-3.0f)
                path.b()
                h11.a(builder, path.a, fill)
                cellularIcon = builder.b()
                j81.V = cellularIcon
            }
            icon = cellularIcon
        }
        xz0.a(icon, null, pl2.g(base, 16.0f), iconColor, composer, 432, 0)
        gx2.b(
            label, null, if (isWarning) colors.warning else colors.onSurface, g81.w(14), fq0.X, 0L, null, 0L, 0, false,
            0, 0, null, composer, (0xe and dirty) or 0x186000, 0, 262058
        )
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = NetworkChipRestart(label, isWifi, isWarning, changed)
    }
}

/**
 * android.graphics.BlendMode needs API 29. Codes 0 to 28 map in order, and any other code,
 * including negative ones, gives SRC_OVER.
 */
fun toBlendMode(mode: Int): BlendMode {
    return when (mode) {
        0 -> BlendMode.CLEAR
        1 -> BlendMode.SRC
        2 -> BlendMode.DST
        3 -> BlendMode.SRC_OVER
        4 -> BlendMode.DST_OVER
        5 -> BlendMode.SRC_IN
        6 -> BlendMode.DST_IN
        7 -> BlendMode.SRC_OUT
        8 -> BlendMode.DST_OUT
        9 -> BlendMode.SRC_ATOP
        10 -> BlendMode.DST_ATOP
        11 -> BlendMode.XOR
        12 -> BlendMode.PLUS
        13 -> BlendMode.MODULATE
        14 -> BlendMode.SCREEN
        15 -> BlendMode.OVERLAY
        16 -> BlendMode.DARKEN
        17 -> BlendMode.LIGHTEN
        18 -> BlendMode.COLOR_DODGE
        19 -> BlendMode.COLOR_BURN
        20 -> BlendMode.HARD_LIGHT
        21 -> BlendMode.SOFT_LIGHT
        22 -> BlendMode.DIFFERENCE
        23 -> BlendMode.EXCLUSION
        24 -> BlendMode.MULTIPLY
        25 -> BlendMode.HUE
        26 -> BlendMode.SATURATION
        27 -> BlendMode.COLOR
        28 -> BlendMode.LUMINOSITY
        else -> BlendMode.SRC_OVER
    }
}

/**
 * Shows the logo, a title, a hint text and buttons. TV gets a pairing button and an add button,
 * other devices a single add button, and a help button follows in both cases.
 */
fun WelcomeContent(host: ScreenViewModelHost, isTv: Boolean, modifier: vk1, composer: vs0, changed: Int) {
    composer.X(-1986451325)
    // Bit 3 of changed decides how host is compared: composer.f when clear, composer.h when set.
    // The click checks below follow the same rule and ask composer.h again only when bit 3 is set.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(host) else composer.h(host)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(isTv)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        val columnModifier = pl2.c(modifier, 1.0f)
        val columnPolicy = m00.a(tc3.c_2, q2.j0, composer, 54)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, columnModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, columnPolicy)
        jj2.I(f30.e, composer, localMap)
        jj2.I(f30.g, composer, compoundKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, materialized)
        val logo = f81.p()
        val base = sk1.a
        xz0.a(logo, null, pl2.g(base, 84.0f), colors.primary, composer, 432, 0)
        n61.f(composer, pl2.d(base, 20.0f))
        gx2.b(
            "\u0414\u043e\u0431\u0440\u043e \u043f\u043e\u0436\u0430\u043b\u043e\u0432\u0430\u0442\u044c", null,
            colors.onSurface, g81.w(30), fq0.Z, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058
        )
        n61.f(composer, pl2.d(base, 10.0f))
        val hintColor = colors.secondaryText
        val hintSize = g81.w(16)
        gx2.b(
            "\u0414\u043e\u0431\u0430\u0432\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 \u2014 \u0441\u0441\u044b\u043b\u043a\u0443 \u0438\u0437 \u0431\u043e\u0442\u0430 \u0438\u043b\u0438 QR-\u043a\u043e\u0434. \u0414\u0430\u043b\u044c\u0448\u0435 \u043e\u0434\u043d\u0430 \u043a\u043d\u043e\u043f\u043a\u0430.",
            pl2.l(base, 320.0f, 1), hintColor, hintSize, null, 0L, iu2(3), 0L, 0, false, 0, 0, null, composer, 24630, 0,
            261096
        )
        n61.f(composer, pl2.d(base, 28.0f))
        val empty = m30.a
        // On TV the pairing action is the primary button and adding a link is secondary; elsewhere
        // adding a subscription is the primary button.
        if (isTv) {
            composer.W(-796409370)
            val hostBits = dirty and 0xe
            val pairChanged = hostBits == 4 || ((dirty and 8) != 0 && composer.h(host))
            var pairSlot = composer.L()
            if (pairChanged || pairSlot === empty) {
                pairSlot = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onTvPair", "onTvPair()V", 0, 7)
                composer.g0(pairSlot)
            }
            AppButtons.PrimaryButton(
                "\u0412\u043e\u0439\u0442\u0438 \u0441 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430", null, false,
                false, pairSlot as () -> Any?, composer, 6, 14
            )
            n61.f(composer, pl2.d(base, 10.0f))
            val addChanged = hostBits == 4 || ((dirty and 8) != 0 && composer.h(host))
            var addSlot = composer.L()
            if (addChanged || addSlot === empty) {
                val reference = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onAdd", "onAdd()V", 0, 8)
                composer.g0(reference)
                addSlot = reference
            }
            AppButtons.SecondaryButton(
                "\u0412\u0432\u0435\u0441\u0442\u0438 \u0441\u0441\u044b\u043b\u043a\u0443", null, addSlot as () -> Any?,
                composer, 6, 2
            )
            composer.p(false)
        } else {
            composer.W(-796109817)
            val addChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.h(host))
            var addSlot = composer.L()
            if (addChanged || addSlot === empty) {
                val reference = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onAdd", "onAdd()V", 0, 9)
                composer.g0(reference)
                addSlot = reference
            }
            AppButtons.PrimaryButton(
                "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443",
                null, false, false, addSlot as () -> Any?, composer, 6, 14
            )
            composer.p(false)
        }
        n61.f(composer, pl2.d(base, 10.0f))
        val helpChanged = (dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(host)
        var helpSlot = composer.L()
        if (helpChanged || helpSlot === empty) {
            val reference = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onHelp", "onHelp()V", 0, 10)
            composer.g0(reference)
            helpSlot = reference
        }
        AppButtons.SecondaryButton(
            "\u0427\u0442\u043e \u0442\u0430\u043a\u043e\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430?", null,
            helpSlot as () -> Any?, composer, 6, 2
        )
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = RecomposeLambda(host, isTv, modifier, changed)
    }
}

/**
 * Uses the same code numbering as toBlendMode where PorterDuff.Mode has the mode: 12 becomes ADD
 * where BlendMode has PLUS, and 13 becomes MULTIPLY. Codes 18 to 28 have no PorterDuff match and,
 * like unknown codes, fall back to SRC_OVER.
 */
fun toPorterDuffMode(mode: Int): PorterDuff.Mode {
    return when (mode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        3 -> PorterDuff.Mode.SRC_OVER
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        13 -> PorterDuff.Mode.MULTIPLY
        else -> PorterDuff.Mode.SRC_OVER
    }
}

/**
 * Draws three rising bars coloured by ping quality. dirty tracks only pingMs.
 */
fun PingBars(pingMs: Long?, composer: vs0, changed: Int) {
    composer.X(-1191314233)
    val dirty = (if (composer.f(pingMs)) 4 else 2) or changed
    if (composer.O(dirty and 1, (dirty and 3) != 2)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        // Levels: a null ping is 0, under 150 ms is 3, under 350 ms is 2, and anything else is 1.
        // Example: 200 ms gives level 2, the warning colour on bars 1 and 2, and bar 3 faded.
        val level = if (pingMs == null) {
            0
        } else if (pingMs < 150L) {
            3
        } else if (pingMs < 350L) {
            2
        } else {
            1
        }
        val activeColor = when (level) {
            1 -> colors.error
            2 -> colors.warning
            3 -> colors.success
            else -> xz.b(0.4f, colors.secondaryText)
        }
        val vertical = q2.h0
        val rowPolicy = tb2.a(hf(2.0f, true, c(1)), vertical, composer, 54)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val base = sk1.a
        val materialized = t80.G(composer, base)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, rowPolicy)
        jj2.I(f30.e, composer, localMap)
        jj2.I(f30.g, composer, compoundKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, materialized)
        composer.W(532456850)
        // Bars 1 to 3 get height arguments bar * 4 + 6, which are 10, 14 and 18; a bar is coloured
        // when its number is at most level.
        for (bar in 1 until 4) {
            tl.a(
                gx.p(
                    co1.k(pl2.d(pl2.k(base, 4.0f), (bar * 4 + 6).toFloat()), lb2.b(2.0f)),
                    if (bar <= level) activeColor else xz.b(0.25f, colors.secondaryText), oi1.q
                ),
                composer, 0
            )
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = r9(changed, 6, pingMs)
    }
}

/**
 * Both branches call f13 with the same state, enabled flag, role and callback, passing indication
 * through as given.
 */
fun selectableModifier(state: lz2, indication: ab2?, enabled: Boolean, role: bb2?, onClick: () -> Any?): vk1 {
    if (indication != null) {
        return f13(state, null, indication, enabled, role, onClick)
    }
    if (indication == null) {
        return f13(state, null, null, enabled, role, onClick)
    }
    val element = kz2(indication, state, enabled, role, onClick)
    return t80.n(sk1.a, element)
}

/**
 * Draws the round connect button: an animated glow layer, a pressable inner circle with a ring
 * and, when connected, a status dot. The inner circle reports presses through interactionSource
 * and calls onClick.
 */
fun ConnectButton(connectionState: ConnectionState, size: Float, buttonSize: Float, onClick: () -> Any?, composer: vs0, changed: Int) {
    composer.X(917541921)
    val dirty = changed or (if (composer.d(connectionState.ordinal)) 4 else 2) or (if (composer.c(size)) 32 else 16) or
        (if (composer.c(buttonSize)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024)
    if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        val connected = connectionState == ConnectionState.Connected
        // Stopping counts as connecting for every visual in this function.
        val connecting = connectionState == ConnectionState.Connecting || connectionState == ConnectionState.Stopping
        val rotation = gx.l(
            gx.D(0, composer), 0.0f, 60000.0f, co1.x(co1.P(60000, 2, bh0.b), 0L, 4), composer, 29112, 0
        )
        // Targets: the off layer goes to 0 once connected or connecting, the dot goes to 1 only
        // when connected, and the glow goes to 1 for connected or connecting. Their specs use 600,
        // 300 and 500.
        val offAlpha = yc.a(if (connected || connecting) 0.0f else 1.0f, co1.P(600, 6, null), "off", composer, 3120, 20)
        val dotTarget = if (connected) 1.0f else 0.0f
        val dotAlpha = yc.a(dotTarget, co1.P(300, 6, null), "dot", composer, 3120, 20)
        val glowAlpha = yc.a(if (!connected && !connecting) 0.0f else 1.0f, co1.P(500, 6, null), "glow", composer, 3120, 20)
        var sourceSlot = composer.L()
        val empty = m30.a
        if (sourceSlot === empty) {
            sourceSlot = km1()
            composer.g0(sourceSlot)
        }
        val interactionSource = sourceSlot as km1
        var pressedSlot = composer.L()
        if (pressedSlot === empty) {
            pressedSlot = g81.H(false)
            composer.g0(pressedSlot)
        }
        val pressed = pressedSlot as in1
        var pressSlot = composer.L()
        if (pressSlot === empty) {
            pressSlot = ConnectButtonPress(interactionSource, pressed, null, 1)
            composer.g0(pressSlot)
        }
        j51.g(pressSlot as (Any?, Any?) -> Any?, composer, interactionSource)
        // ConnectButtonPress is created once with interactionSource and pressed. The scale target
        // is 0.95 while pressed is true and 1.0 otherwise.
        val pressTarget = if (pressed.value as Boolean) 0.95f else 1.0f
        val pressScale = yc.a(pressTarget, co1.P(150, 6, null), "press", composer, 3120, 20)
        val primary = colors.primary
        val isDark = colors.isDark
        val glowColor = xz.b(0.25f, primary)
        val idleColor = xz.b(if (isDark) 0.8f else 0.75f, colors.secondaryText)
        val ringColor = ll2.a(if (connected || connecting) colors.primary else idleColor, co1.P(400, 6, null), composer, 432, 8)
        val base = sk1.a
        val outerModifier = pl2.g(base, size)
        val center = q2.a0
        val outerPolicy = tl.c(center, false)
        val outerKey = composer.T.hashCode()
        val outerLocals = composer.l()
        val outerBox = t80.G(composer, outerModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = f30.f
        jj2.I(setMeasurePolicy, composer, outerPolicy)
        val setLocals = f30.e
        jj2.I(setLocals, composer, outerLocals)
        val setCompoundKey = f30.g
        jj2.I(setCompoundKey, composer, outerKey)
        val setKeyHash = f30.h
        jj2.G(composer, setKeyHash)
        val setModifier = f30.d
        jj2.I(setModifier, composer, outerBox)
        val align = q2.r0
        val glowCanvas = pl2.b(base, 1.0f)
        // The glow lambda is rebuilt when any of its inputs change, including buttonSize's group
        // reading 256.
        val glowChanged = composer.g(connecting) or composer.f(rotation) or composer.g(connected) or
            composer.f(offAlpha) or composer.f(colors) or composer.e(glowColor) or composer.f(glowAlpha) or
            ((dirty and 0x380) == 256)
        var glowSlot = composer.L()
        if (glowChanged || glowSlot === empty) {
            glowSlot = ConnectButtonGlow(connecting, connected, colors, glowColor, buttonSize, rotation, offAlpha, glowAlpha)
            composer.g0(glowSlot)
        }
        u2.c(6, glowSlot as (Any?) -> Any?, composer, glowCanvas)
        val buttonModifier = pl2.g(base, buttonSize)
        val scale = (pressScale.value as Number).toFloat()
        // The scale modifier is skipped at exactly 1.0f, so an unpressed button keeps the plain
        // size modifier.
        val scaled = if (scale != 1.0f) t80.B(buttonModifier, scale, scale, 0.0f, null, 524284)
        else buttonModifier
        val circle = lb2.a
        val shadowed = co1.k(f81.z(scaled, 18.0f, circle, t80.b(689187418), t80.b(689187418), 4), circle)
        val fillColor = if (isDark) t80.c(4279376695L) else xz.c
        val rectangle = oi1.q
        val filled = gx.p(shadowed, fillColor, rectangle)
        val bordered = rh1.i(1.0f, colors.outline, filled, circle)
        val semanticsChanged = composer.g(connected)
        var semanticsSlot = composer.L()
        if (semanticsChanged || semanticsSlot === empty) {
            semanticsSlot = ConnectButtonSemantics(connected)
            composer.g0(semanticsSlot)
        }
        val clickable = oi1.m(ih2.a(bordered, false, semanticsSlot as (Any?) -> Any?), interactionSource, null, false, bb2(0), onClick, 12)
        val innerPolicy = tl.c(center, false)
        val innerKey = composer.T.hashCode()
        val innerLocals = composer.l()
        val innerBox = t80.G(composer, clickable)
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(setMeasurePolicy, composer, innerPolicy)
        jj2.I(setLocals, composer, innerLocals)
        z60.s(innerKey, composer, setCompoundKey, composer, setKeyHash)
        jj2.I(setModifier, composer, innerBox)
        val ringCanvas = pl2.b(base, 0.4f)
        val ringChanged = composer.f(ringColor)
        var ringSlot = composer.L()
        if (ringChanged || ringSlot === empty) {
            ringSlot = ConnectButtonRing(ringColor, 0)
            composer.g0(ringSlot)
        }
        u2.c(6, ringSlot as (Any?) -> Any?, composer, ringCanvas)
        // The dot is composed only while its alpha is above 0, so it disappears entirely once the
        // fade-out ends. Its bottom padding is buttonSize * 0.15.
        if ((dotAlpha.value as Number).toFloat() > 0.0f) {
            composer.W(624990155)
            val dotModifier = b7.e(
                pl2.g(u2.L(align.g(base, q2.d0), 0.0f, 0.0f, 0.0f, buttonSize * 0.15f, 7), 8.0f),
                (dotAlpha.value as Number).toFloat()
            )
            val success = colors.success
            tl.a(gx.p(co1.k(f81.z(dotModifier, 6.0f, circle, success, success, 4), circle), colors.success, rectangle), composer, 0)
            composer.p(false)
        } else {
            composer.W(625422605)
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ConnectButtonRestart(connectionState, size, buttonSize, onClick, changed)
    }
}

/**
 * Writes the low byteCount bytes, least significant first. Example: 4660 with byteCount 2 writes
 * 0x34 then 0x12, and any higher bytes of value are dropped.
 */
@Throws(IOException::class)
fun writeLittleEndian(stream: OutputStream, value: Long, byteCount: Int) {
    val bytes = ByteArray(byteCount)
    for (index in 0 until byteCount) {
        bytes[index] = ((value shr (index * 8)) and 0xffL).toInt().toByte()
    }
    stream.write(bytes)
}

/**
 * Only the low 16 bits are kept: 70000 is written as 4464, which is 70000 - 65536.
 */
@Throws(IOException::class)
fun writeUInt16(stream: ByteArrayOutputStream, value: Int) {
    writeLittleEndian(stream, value.toLong(), 2)
}

/**
 * Shows a large status line, a flow of chips from ContentLambda3, and an optional message that the
 * user can tap to dismiss.
 */
fun StatusHeader(state: CacheState, host: ScreenViewModelHost, composer: vs0, changed: Int) {
    composer.X(554240111)
    val dirty = changed or (if (composer.h(state)) 4 else 2) or (if (composer.f(host)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        val connectionState = state.connectionState
        val error = state.error
        // Ordinals 0 to 3 each have a status text. Any other ordinal calls ah0.c() and returns
        // without storing the restart lambda.
        val status: String = when (connectionState.ordinal) {
            0 -> "\u041d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e"
            1 -> "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u0435\u043c\u0441\u044f\u2026"
            2 -> "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e"
            3 -> "\u041e\u0442\u043a\u043b\u044e\u0447\u0430\u0435\u043c\u0441\u044f\u2026"
            else -> {
                ah0.c()
                return
            }
        }
        gx2.b(
            status, null, colors.onSurface, g81.w(32), fq0.a0, 0L, iu2(3), 0L, 0, false, 0, 0, null, composer, 1597440,
            0, 261034
        )
        val base = sk1.a
        n61.f(composer, pl2.d(base, 8.0f))
        val horizontalSpacing = hf(8.0f, true, c(2))
        val verticalSpacing = hf(6.0f, true, c(1))
        j51.f(
            pl2.l(base, 360.0f, 1), horizontalSpacing, verticalSpacing, null, 0, 0,
            i33.I(446791572, ContentLambda3(state, colors, host), composer), composer, 1573302
        )
        // error wins over state.message. The text gets the error colour only in that case, and
        // tapping it calls onDismissNotice.
        val message = if (error == null) state.message else error
        if (message != null) {
            composer.W(1514733069)
            n61.f(composer, pl2.d(base, 10.0f))
            val messageColor = if (error != null) colors.error else colors.secondaryText
            val messageSize = g81.w(14)
            val messageWidth = pl2.l(base, 340.0f, 1)
            val dismissChanged = (dirty and 0x70) == 32
            var dismissSlot = composer.L()
            if (dismissChanged || dismissSlot === m30.a) {
                dismissSlot = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onDismissNotice", "onDismissNotice()V", 0, 12)
                composer.g0(dismissSlot)
            }
            gx2.b(
                message, oi1.n(messageWidth, false, null, null, dismissSlot as () -> Any?, 15), messageColor, messageSize, null,
                0L, iu2(3), 0L, 2, false, 2, 0, null, composer, 24576, 24960, 240616
            )
            composer.p(false)
        } else {
            composer.W(1515107859)
            composer.p(false)
        }
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = HomePartRestart(state, host, changed, 3)
    }
}

/**
 * Shows the title of the active subscription in a rounded row; tapping the row calls onOpenSubs.
 */
fun SubscriptionSelector(state: CacheState, host: ScreenViewModelHost, composer: vs0, changed: Int) {
    composer.X(-242961438)
    val dirty = (if (composer.h(state)) 4 else 2) or changed or (if (composer.f(host)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        var selected: SubscriptionItem? = null
        // The first active subscription is shown. If none is active nothing is drawn, and the
        // function returns after storing the restart lambda.
        for (item in state.subscriptions) {
            if (item.isActive) {
                selected = item
                break
            }
        }
        if (selected == null) {
            val scope = composer.r()
            if (scope != null) {
                scope.d = HomePartRestart(state, host, changed, 1)
                return
            }
            return
        }
        val base = sk1.a
        val background = gx.p(co1.k(u2.L(base, 0.0f, 4.0f, 0.0f, 0.0f, 13), lb2.a()), colors.surface, oi1.q)
        val bordered = rh1.i(1.0f, colors.outline, background, lb2.a())
        val subsChanged = (dirty and 0x70) == 32
        var subsSlot = composer.L()
        if (subsChanged || subsSlot === m30.a) {
            subsSlot = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onOpenSubs", "onOpenSubs()V", 0, 13)
            composer.g0(subsSlot)
        }
        val selectorModifier = u2.I(
            oi1.n(
                bordered, false,
                "\u0421\u043c\u0435\u043d\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443", null,
                subsSlot as () -> Any?, 13
            ),
            14.0f, 8.0f
        )
        val vertical = q2.g0
        val rowPolicy = tb2.a(tc3.a_2, vertical, composer, 48)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, selectorModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, rowPolicy)
        jj2.I(f30.e, composer, localMap)
        jj2.I(f30.g, composer, compoundKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, materialized)
        gx2.b(
            "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430: ", null, colors.secondaryText, g81.w(14), null, 0L,
            null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122
        )
        val title = selected.title
        val titleColor = colors.onSurface
        val titleSize = g81.w(14)
        val titleWeight = fq0.Y
        gx2.b(
            title, pl2.l(base, 200.0f, 1), titleColor, titleSize, titleWeight, 0L, null, 0L, 2, false, 1, 0, null,
            composer, 1597488, 24960, 241576
        )
        n61.f(composer, pl2.k(base, 6.0f))
        gx2.b(
            "\u25be", null, colors.primary, g81.w(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
            262122
        )
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = HomePartRestart(state, host, changed, 2)
    }
}

/**
 * dirty tracks only color, never text. (dirty shl 3) and 0x380 moves the colour group from bits 4
 * to 6 up to bits 7 to 9 for the text call, and 0x186006 fixes the other groups.
 */
fun StatusBadge(text: String, color: Long, composer: vs0, changed: Int) {
    composer.X(-324966393)
    val dirty = changed or (if (composer.e(color)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val badgeModifier = u2.I(gx.p(co1.k(sk1.a, lb2.a()), xz.b(0.16f, color), oi1.q), 10.0f, 4.0f)
        val boxPolicy = tl.c(q2.W, false)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, badgeModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(f30.f, composer, boxPolicy)
        jj2.I(f30.e, composer, localMap)
        jj2.I(f30.g, composer, compoundKey)
        jj2.G(composer, f30.h)
        jj2.I(f30.d, composer, materialized)
        gx2.b(
            text, null, color, g81.w(12), fq0.Z, 0L, null, 0L, 0, false, 0, 0, null, composer,
            0x186006 or ((dirty shl 3) and 0x380), 0, 262058
        )
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = StatusBadgeRestart(text, color, changed)
    }
}

/**
 * Places a draggable cursor handle under the cursor when state.o is true and the transformed text
 * is non-empty.
 */
fun CursorHandle(manager: lw2, composer: vs0, changed: Int) {
    composer.X(-1436003720)
    val dirty = (if (composer.h(manager)) 4 else 2) or changed
    if (composer.O(dirty and 1, (dirty and 3) != 2)) {
        val state = manager.d
        // Both fallback branches use the same W key, -2111042550.
        if (state != null && state.o.value as Boolean) {
            val transformed = manager.k()
            if (transformed != null && transformed.V.length > 0) {
                composer.W(-2112351432)
                val managerChanged = composer.f(manager)
                var observerSlot = composer.L()
                val empty = m30.a
                if (managerChanged || observerSlot === empty) {
                    observerSlot = hw2(manager)
                    composer.g0(observerSlot)
                }
                val dragObserver = observerSlot as hv2
                val density = composer.j(a40.h) as ub0
                val mapping = manager.b
                val selection = manager.l().b
                // The selection start is mapped into the transformed text and passed through n61.p
                // with 0 and the text length before the cursor rectangle is read. A layout result
                // must exist at this point, since the !! throws otherwise.
                val offset = mapping.i((selection shr 32).toInt())
                val current = manager.d
                val layoutResult = current?.d()
                val layout = layoutResult!!.a
                val cursorRect = layout.c(n61.p(offset, 0, layout.a.a.V.length))
                val left = cursorRect.a
                // x is half of what density.B(2.0f) returns, plus the rectangle's left edge; y is
                // its bottom.
                val x = density.B(2.0f) / 2.0f + left
                val bottom = cursorRect.d
                // Packs the handle position as two float bit patterns in one long.
                val position = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
                // The offset provider and the semantics lambda are rebuilt whenever the packed
                // position changes.
                val positionChanged = composer.e(position)
                var offsetSlot = composer.L()
                if (positionChanged || offsetSlot === empty) {
                    offsetSlot = p60(position)
                    composer.g0(offsetSlot)
                }
                val offsetProvider = offsetSlot as xq1
                val handlerChanged = composer.h(dragObserver) or composer.h(manager)
                var handlerSlot = composer.L()
                if (handlerChanged || handlerSlot === empty) {
                    handlerSlot = s60(dragObserver, manager)
                    composer.g0(handlerSlot)
                }
                val handler = handlerSlot as PointerInputEventHandler
                val pointerModifier = ts2.a(sk1.a, dragObserver, handler)
                val semanticsChanged = composer.e(position)
                var semanticsSlot = composer.L()
                if (semanticsChanged || semanticsSlot === empty) {
                    semanticsSlot = p7(2, position)
                    composer.g0(semanticsSlot)
                }
                r7.a(offsetProvider, ih2.a(pointerModifier, false, semanticsSlot as (Any?) -> Any?), 0L, composer, 0)
                composer.p(false)
            } else {
                composer.W(-2111042550)
                composer.p(false)
            }
        } else {
            composer.W(-2111042550)
            composer.p(false)
        }
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = r9(changed, 3, manager)
    }
}

/**
 * Draws a banner with an icon, the ticker text and a close box. The accent colour follows the
 * tone.
 */
fun TickerBanner(message: TickerItem, host: ScreenViewModelHost, composer: vs0, changed: Int) {
    composer.X(-541987649)
    val dirty = changed or (if (composer.f(message)) 4 else 2) or (if (composer.f(host)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.j(AppTheme.LocalColors) as AppColors
        // Tone ordinals 0 to 2 pick primary, warning or success. Any other ordinal calls ah0.c()
        // and returns without storing the restart lambda.
        val accent: Long = when (message.tone.ordinal) {
            0 -> colors.primary
            1 -> colors.warning
            2 -> colors.success
            else -> {
                ah0.c()
                return
            }
        }
        val base = sk1.a
        val background = gx.p(co1.k(pl2.c(base, 1.0f), lb2.a()), colors.surface, oi1.q)
        val bordered = rh1.i(1.0f, colors.outline, background, lb2.a())
        // The banner is clickable only when its action is not None, while the close box can always
        // be clicked.
        val tappable = message.action != TickerAction.None
        val hostBits = dirty and 0x70
        val tapChanged = hostBits == 32
        var tapSlot = composer.L()
        val empty = m30.a
        if (tapChanged || tapSlot === empty) {
            val reference = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onTickerTap", "onTickerTap()V", 0, 14)
            composer.g0(reference)
            tapSlot = reference
        }
        val bannerModifier = u2.K(oi1.n(bordered, tappable, null, null, tapSlot as () -> Any?, 14), 14.0f, 6.0f, 6.0f, 6.0f)
        val vertical = q2.g0
        val rowPolicy = tb2.a(tc3.a_2, vertical, composer, 48)
        val compoundKey = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t80.G(composer, bannerModifier)
        val factory = f30.b
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = f30.f
        jj2.I(setMeasurePolicy, composer, rowPolicy)
        val setLocals = f30.e
        jj2.I(setLocals, composer, localMap)
        val setCompoundKey = f30.g
        jj2.I(setCompoundKey, composer, compoundKey)
        val setKeyHash = f30.h
        jj2.G(composer, setKeyHash)
        val setModifier = f30.d
        jj2.I(setModifier, composer, materialized)
        val icon: i11
        // A Warn tone uses f81.q(); every other tone uses the info vector cached in
        // filledInfoIcon.
        if (message.tone == TickerTone.Warn) {
            icon = f81.q()
        } else {
            var infoIcon = filledInfoIcon
            if (infoIcon == null) {
                val builder = h11("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = in2(xz.b)
                val path = jw0(1)
                path.h(12.0f, 2.0f)
                path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.j(4.48f, 10.0f, 10.0f, 10.0f)
                path.j(10.0f, -4.48f, 10.0f, -10.0f)
                path.i(17.52f, 2.0f, 12.0f, 2.0f)
                path.b()
                path.h(13.0f, 17.0f)
                path.e(-2.0f)
                path.l(-6.0f)
                path.e(2.0f)
                path.l(6.0f)
                path.b()
                path.h(13.0f, 9.0f)
                path.e(-2.0f)
                path.f(11.0f, 7.0f)
                path.e(2.0f)
                path.l(2.0f)
                path.b()
                h11.a(builder, path.a, fill)
                infoIcon = builder.b()
                filledInfoIcon = infoIcon
            }
            icon = infoIcon
        }
        xz0.a(icon, null, pl2.g(base, 20.0f), accent, composer, 432, 0)
        n61.f(composer, pl2.k(base, 10.0f))
        val text = message.text
        val textColor = colors.onSurface
        val textSize = g81.w(14)
        val textWeight = fq0.X
        val weighted: vk1 = ga1(1.0f, true)
        val marqueeSpacing = oi1.o
        gx2.b(
            text, weighted.c(hi1(marqueeSpacing, 30.0f)), textColor, textSize, textWeight, 0L, null, 0L, 0, false, 1, 0,
            null, composer, 1597440, 24576, 245672
        )
        val closeSize = co1.k(pl2.g(base, 32.0f), lb2.a)
        val closeChanged = hostBits == 32
        var closeSlot = composer.L()
        if (closeChanged || closeSlot === empty) {
            closeSlot = UiActionDispatcher(0, host, ScreenViewModelHost::class.java, "onTickerClose", "onTickerClose()V", 0, 15)
            composer.g0(closeSlot)
        }
        val closeModifier = oi1.n(closeSize, false, "\u0421\u043a\u0440\u044b\u0442\u044c", null, closeSlot as () -> Any?, 13)
        val closePolicy = tl.c(q2.a0, false)
        val closeKey = composer.T.hashCode()
        val closeLocals = composer.l()
        val closeBox = t80.G(composer, closeModifier)
        composer.Z()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.j0()
        }
        jj2.I(setMeasurePolicy, composer, closePolicy)
        jj2.I(setLocals, composer, closeLocals)
        z60.s(closeKey, composer, setCompoundKey, composer, setKeyHash)
        jj2.I(setModifier, composer, closeBox)
        val closeIcon = tc3.n()
        xz0.a(closeIcon, "\u0421\u043a\u0440\u044b\u0442\u044c", pl2.g(base, 16.0f), colors.secondaryText, composer, 432, 0)
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = zi(changed, 8, message, host)
    }
}

/**
 * Returns composition when present. A null is reported through o30.b and c.a, and null comes back
 * only if those calls return.
 */
fun requireComposition(composition: ps0?): ps0? {
    if (composition != null) {
        return composition
    }
    o30.b("Inconsistent composition")
    c.a()
    return null
}

/**
 * toIndex always starts as list.size, so neither range check fails and the whole list is searched
 * with u2.q. A hit returns its index; a miss returns -(insertion point + 1). Example, if u2.q
 * compares like compareTo: [1, 3, 5] searched for 4 gives -3.
 */
fun binarySearchComparable(list: ArrayList<*>, key: Comparable<*>?): Int {
    var toIndex = list.size
    val size = list.size
    var low = 0
    if (toIndex < 0) {
        throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
    }
    if (toIndex <= size) {
        toIndex--
        while (low <= toIndex) {
            val mid = (low + toIndex) ushr 1
            val comparison = u2.q(list[mid] as Comparable<*>?, key)
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            toIndex = mid - 1
        }
        return -(low + 1)
    }
    np2.a(toIndex, size, ") is greater than size (", "toIndex (")
    return 0
}

/**
 * After buffer.f() runs and W is set to true, a buffer with V above 0 is returned itself; an empty
 * one is replaced by the shared ye1.X.
 */
fun freezeBuffer(buffer: ye1): ye1 {
    buffer.f()
    buffer.W = true
    if (buffer.V > 0) {
        return buffer
    }
    return ye1.X
}

/**
 * A tm2 is accepted only with one of three s21 policies and a value that is accepted in turn;
 * other values must be instances of ACCEPTABLE_CLASSES.
 */
fun canBeSaved(value: Any?): Boolean {
    if (value !is tm2) {
        // An or0 that is also Serializable is rejected before the class list is checked, so being
        // Serializable is not enough in that case.
        if (value is or0 && value is Serializable) {
            return false
        }
        // Otherwise an instance of any of the seven ACCEPTABLE_CLASSES is accepted. null is an
        // instance of none of them and gives false.
        for (index in 0 until 7) {
            if (ACCEPTABLE_CLASSES[index].isInstance(value)) {
                return true
            }
        }
        return false
    }
    // d() must be one of the three s21 values. Then the value is checked again, so a tm2 holding a
    // tm2 holding a String is checked twice and accepted, and a null value is accepted.
    if (value.d() != s21.b0 && value.d() != s21.C0 && value.d() != s21.t0) {
        return false
    }
    val inner = value.value
    if (inner != null) {
        return canBeSaved(inner)
    }
    return true
}

/**
 * groups holds five ints per group, and the entry at group * 5 + 3 is added to an index to reach
 * the end of that group's span. A node group adds table.n(group) and stops. Otherwise its direct
 * children are visited by jumping over each child's span. Example: group 0 with span 4 and
 * children 1 (span 2) and 3 (span 1) visits 1, then 3, then stops at 4.
 */
fun collectNodes(table: tl2, out: ArrayList<Any?>, group: Int) {
    val isNode = table.l(group)
    val groups = table.b
    if (isNode) {
        out.add(table.n(group))
        return
    }
    val end = groups[group * 5 + 3] + group
    var child = group + 1
    while (child < end) {
        collectNodes(table, out, child)
        child += groups[child * 5 + 3]
    }
}
