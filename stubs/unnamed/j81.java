package unnamed;

/** Stand-in: the SignalCellularAlt icon cache; w is a bare text-input helper. */
public class j81 {
    public static i11 V;
    public static void w(vw2 value, fc0 delegate, jx2 layout, Object coordinates, ex2 session, boolean focused, vq1 mapping) {}
}
