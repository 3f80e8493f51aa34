package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The app's tunnel settings of a node, with mapOf (hands on to kotlin.collections) and the view tree's view-model store owner. */
public class MapUtils {

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    // The settings come from the app's own TunnelSettings.of.
    public static TunnelSettings toTunnelSpec(app.alriro.vpn.data.model.NodeProfile node) {
        return TunnelSettings.of(node);
    }
    public static androidx.lifecycle.ViewModelStoreOwner findViewTreeViewModelStoreOwner(android.view.View view) { return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view); }
}
