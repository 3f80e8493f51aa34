package unnamed;

/** Stand-in: the font weights of the app's texts under readable names ({@link fq0}). */
public class TextStyles {
    public static final fq0 captionStyle = fq0.X, titleStyle = fq0.a0;
}
