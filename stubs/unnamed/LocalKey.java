package unnamed;

import java.util.function.Function;

/** Stand-in for Compose's CompositionLocal: the composer gives the provided value, else this default. */
public class LocalKey {
    final Function<vs0, Object> defaultValue;

    public LocalKey(Function<vs0, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object current(vs0 composer) {
        return defaultValue.apply(composer);
    }
}
