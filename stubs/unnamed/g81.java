package unnamed;

/** Stand-in for Compose's state factories: {@code H} is mutableStateOf. */
public class g81 {
    public static in1 H(Object value) {
        return new in1(value);
    }

    public static i11 a;
    public static long w(int sp) { return sp; }
    public static long v(double sp) { return (long) sp; }
    public static in1 K(boolean value, vs composer) { return new in1(value); }
}
