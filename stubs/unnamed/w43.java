package unnamed;

/** Bare stand-in for Gson's UnsafeAllocator (a the instance, a(Class) allocates). */
public class w43 {
    public static w43 a;

    public Object a(Class cls) throws Exception { return null; }
}
