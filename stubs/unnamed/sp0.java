package unnamed;

/** Bare stand-in for emoji2's FontRequestEmojiCompatConfig. */
public class sp0 {
    public sp0(rp0 loader) {}
}
