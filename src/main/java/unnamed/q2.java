package unnamed;

/** The app's days label i, with the Compose alignments that share its name (no effect on the views; r0 is the BoxScope). */
public class q2 {
    public static final Object W = new Object(), a0 = new Object(), d0 = new Object(), e0 = new Object(), f0 = new Object(),
            g0 = new Object(), h0 = new Object(), i0 = new Object(), j0 = new Object();
    public static final q2 r0 = new q2();

    public vk1 g(vk1 m, Object alignment) { return m; }

    /** "N дней" with the Russian plural of the number. */
    public static String i(Long days) {
        long n = days % 100, d = n % 10;
        return days + (n / 10 != 1 && d == 1 ? " \u0434\u0435\u043d\u044c" : n / 10 != 1 && d >= 2 && d <= 4 ? " \u0434\u043d\u044f" : " \u0434\u043d\u0435\u0439");
    }
}
