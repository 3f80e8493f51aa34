package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in for a merged helper class: mapOf hands on to kotlin.collections. */
public class MapUtils {

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    // Placeholder for issue 9 (branch s3): no S3 node has tunnel settings until s3 is merged.
    public static TunnelSettings toTunnelSpec(app.alriro.vpn.data.model.NodeProfile node) {
        return null;
    }
    public static androidx.lifecycle.ViewModelStoreOwner findViewTreeViewModelStoreOwner(android.view.View view) { return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view); }
}
