package unnamed;

/** Bare stand-in for kotlinx.coroutines' SafeCollector (V its context). */
public class tc2 {
    public a70 V;
}
