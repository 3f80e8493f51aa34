package unnamed;

/** Stand-in for a merged Compose helper class: arrangements (no effect on the stand-in's views) and a labelled section. */
public class Components {
    public static final Object horizontalStart = new Object(), verticalTop = new Object();
    public static final LabelComponent labelComponent = new LabelComponent();
}
