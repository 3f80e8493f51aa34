package unnamed;

/** Bare stand-in for an event holder (a the value). */
public class sq1 {
    public Object a;

    public sq1(long value) { a = value; }
}
