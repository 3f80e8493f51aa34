package unnamed;

/** Bare stand-in for the lazy initializers of ComponentDialog. */
public class ComponentDialogInitializer {
    public ComponentDialogInitializer(ComponentDialog dialog, int kind) {}
}
