package unnamed;

/** Bare stand-in for Gson's JsonWriter. */
public class TokenWriter {
    public void writeNull() {}
    public void writeInt(int value) {}
    public void writeBoolean(boolean value) {}
}
