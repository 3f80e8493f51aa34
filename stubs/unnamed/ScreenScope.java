package unnamed;

/** Stand-in: Compose's ColumnScope under the name the cards' contents cast to; also a {@link p00}. */
public class ScreenScope extends p00 {
    public static final ScreenScope INSTANCE = new ScreenScope();
}
