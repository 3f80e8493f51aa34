package unnamed;

/** Stand-in for Compose's state factories: {@code H} is mutableStateOf. */
public class g81 {
    public static in1 H(Object value) {
        return new in1(value);
    }
}
