package unnamed;

import kotlin.Unit;
import androidx.activity.result.ActivityResult;

// One-argument handlers on MainViewModel: 0 the VPN permission's result, 1 a location picked in the list.
public final class ToggleReference implements ContinuationMarker {

    private final MainViewModel vm;
    private final int kind;

    public ToggleReference(MainViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            // -1 is RESULT_OK: the user allowed the VPN.
            if (((ActivityResult) value).getResultCode() == -1) {
                vm.connectPendingNode();
            }
        } else {
            vm.clearStatus();
            vm.selectNode((String) value);
        }
        return Unit.INSTANCE;
    }
}
