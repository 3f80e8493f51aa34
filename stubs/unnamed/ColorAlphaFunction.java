package unnamed;

/** Bare stand-in for a draw-behind block filling with a colour; it draws nothing. */
public final class ColorAlphaFunction implements er0 {
    public ColorAlphaFunction(int kind, long color) {
    }

    @Override
    public Object i(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
