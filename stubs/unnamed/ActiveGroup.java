package unnamed;

/** Bare stand-in for a library group that can be enabled. */
public class ActiveGroup {
    public void setEnabled(boolean enabled) {
    }
}
