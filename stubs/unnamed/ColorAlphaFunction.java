package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for a draw-behind block filling with a colour; it draws nothing. */
public final class ColorAlphaFunction implements Function1<Object, Object> {
    public ColorAlphaFunction(int kind, long color) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
