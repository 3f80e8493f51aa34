package unnamed;

/** Bare stand-in for the Kotlin float hash helper of generated hashCode methods. */
public class l71 {
    public static int c(float value, int hash, int factor) { return 0; }
}
