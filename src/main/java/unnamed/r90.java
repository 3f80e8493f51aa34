/*
 * Chooses the value of a once, at class initialisation. It is q90.e0 unless the
 * kotlinx.coroutines.main.delay property parses as true and qh1.a is non-null.
 */
package unnamed;

public abstract class r90 {

    public static final gb0 a;

    static {
        int initTrigger = it2.a;
        String delayProperty = null;
        // A SecurityException leaves the property null, which selects the q90.e0 branch.
        try {
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        gb0 main;
        if (delayProperty != null ? !Boolean.parseBoolean(delayProperty) : true) {
            main = q90.e0;
        } else {
            ha0 defaultDispatcher = ad0.a;
            wv0 dispatcherClass = qh1.a;
            main = dispatcherClass;
            wv0 immediate = dispatcherClass != null ? dispatcherClass.Z : null;
            if (main == null) {
                main = q90.e0;
            }
        }
        a = main;
    }
}
