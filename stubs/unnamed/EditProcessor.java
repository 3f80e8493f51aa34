package unnamed;

/** Bare stand-in for Compose's EditProcessor (V the value, W the buffer). */
public class EditProcessor {
    public Object V, W;
}
