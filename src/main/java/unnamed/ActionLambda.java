package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// No-argument handlers: 3 a row's toggle with its entry's package, 15 the connect button, 21 back.
public final class ActionLambda implements Callback0, ClickHandler {

    private final int kind;
    private final Object first;
    private final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                ((Function1<Object, Object>) first).invoke(((AppEntry) second).packageName);
                break;
            case 15:
                ((ScreenViewModelHost) second).viewModel.toggleConnection();
                break;
            default:
                ((MainViewModel) first).switchScreenTab();
        }
        return Unit.INSTANCE;
    }
}
