package unnamed;

import kotlin.Unit;

// The dialogs' extra buttons: 0 closes the add dialog for the QR scanner, 1 closes help for the add dialog.
public final class CloseReference implements ClickHandler {

    private final MainViewModel vm;
    private final int kind;

    public CloseReference(MainViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            vm.closeAddSubscription();
            vm.navigateTo(Screen.Scan);
        } else {
            vm.closeDiagnostics();
            vm.openAddSubscription();
        }
        return Unit.INSTANCE;
    }
}
