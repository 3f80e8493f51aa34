package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: a one-argument function (kotlin's Function1), under another name; handle is invoke. */
public interface ContinuationMarker extends Function1<Object, Object> {
    Object invoke(Object value);
    default Object handle(Object value) { return invoke(value); }
}
