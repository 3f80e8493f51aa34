/*
 * A single Function2 class that serves four different captured calls, chosen by the variant each
 * constructor sets. Variant 0 calls LayoutModifiers.g, 1 calls ConnectionBar.show, 2 calls
 * VpnUiUtils.WelcomeContent, and any other value calls n71.f. Each constructor stores two object
 * arguments in first and second, along with a flag and an int. invoke casts them back to the types
 * that variant's constructor took and passes the first invoke argument as the vs0 composer. The
 * second invoke argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke; the constructors assign only values 0 to 3.
     */
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int changedFlags;

    public RecomposeLambda(vk1 modifier, ClickHandler clickHandler, boolean z, int i) {
        this.variant = 0;
        this.second = modifier;
        this.first = clickHandler;
        this.flag = z;
        this.changedFlags = i;
    }

    /**
     * The int i is not stored; only i2 becomes changedFlags.
     */
    public RecomposeLambda(ScaffoldState state, vk1 modifier, boolean z, int i, int i2) {
        this.variant = 1;
        this.first = state;
        this.second = modifier;
        this.flag = z;
        this.changedFlags = i2;
    }

    /**
     * The k92 goes into second and the lw2 into first, the reverse of parameter order. invoke
     * reads them back with the same mapping.
     */
    public RecomposeLambda(boolean z, k92 k92Value, lw2 lw2Value, int i) {
        this.variant = 3;
        this.flag = z;
        this.second = k92Value;
        this.first = lw2Value;
        this.changedFlags = i;
    }

    public RecomposeLambda(ScreenViewModelHost screenViewModelHost, boolean z, vk1 modifier, int i) {
        this.variant = 2;
        this.first = screenViewModelHost;
        this.flag = z;
        this.second = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int i = this.variant;
        int changed = this.changedFlags;
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 0:
                vk1 modifier = (vk1) secondArg;
                ClickHandler clickHandler = (ClickHandler) firstArg;
                LayoutModifiers.g(modifier, clickHandler, z, (vs0) composer, n71.G(changed | 1));
                return unit;
            case 1:
                ScaffoldState state = (ScaffoldState) firstArg;
                vk1 modifier2 = (vk1) secondArg;
                // Unlike the other branches, this one passes n71.G(1) and the raw changedFlags as
                // two separate arguments, instead of n71.G(changed | 1).
                ConnectionBar.show(state, modifier2, z, (vs0) composer, n71.G(1), changed);
                return unit;
            case 2:
                ScreenViewModelHost screenViewModelHost = (ScreenViewModelHost) firstArg;
                vk1 modifier3 = (vk1) secondArg;
                VpnUiUtils.WelcomeContent(screenViewModelHost, z, modifier3, (vs0) composer, n71.G(changed | 1));
                return unit;
            // Reached by variant 3.
            default:
                k92 k92Value = (k92) secondArg;
                lw2 switchDrawerState = (lw2) firstArg;
                n71.f(z, k92Value, switchDrawerState, (vs0) composer, n71.G(changed | 1));
                return unit;
        }
    }
}
