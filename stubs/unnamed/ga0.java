package unnamed;

/** Stand-in for Compose's default PagerState: the current page and the page-count state F. */
public class ga0 implements dw1 {
    public static Object G;
    public final in1 F = new in1(null);
    public int page;

    public ga0(int page) {
        this.page = page;
    }

    public int k() { return page; }
}
