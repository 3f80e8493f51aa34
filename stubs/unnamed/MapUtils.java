package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in for a merged helper class: mapOf hands on to kotlin.collections. */
public class MapUtils {

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
    public static androidx.lifecycle.ViewModelStoreOwner findViewTreeViewModelStoreOwner(android.view.View view) { return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view); }
}
