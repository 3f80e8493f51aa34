package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: a no-argument function (kotlin's Function0), another name of {@link Function0}. */
public interface ClickHandler extends Function0 {
    Object invoke();
}
