package unnamed;

/** Stand-in for Compose's arrangements (a_2 start, b top, c_2 center), the focus-requester modifier l and the Close icon n. */
public class tc3 {
    public static final Object a_2 = new Object(), b = new Object(), c_2 = new Object();
    public static vk1 l(Object focusRequester) { return sk1.a; }
    public static i11 n() { return new i11("Filled.Close"); }
}
