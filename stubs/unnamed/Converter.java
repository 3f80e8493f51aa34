package unnamed;

/** Bare stand-in for the QR decoder of camera frames (a the instance, a(source) the decoded text). */
public class Converter {
    public static Converter a;

    public String a(oz1 source) { return null; }
}
