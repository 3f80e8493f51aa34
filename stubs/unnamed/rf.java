package unnamed;

/** Bare stand-in for androidx.collection's ArraySet. */
public class rf {
    public int W;
    public int[] U;
    public Object[] V;
}
