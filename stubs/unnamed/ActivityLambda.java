package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

/** Stand-in for the producers of androidx.activity's viewModels(): kinds 0/3 the factory, 1/4 the store, 2/5 the creation extras. */
public final class ActivityLambda implements Function0 {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind % 3) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
