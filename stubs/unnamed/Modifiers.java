package unnamed;

/** Stand-in for a merged helper class; propagateTo is CameraX's future propagation, bare: no job runs through it. */
public class Modifiers {
    public static void propagateTo(BoostRequest source, BoostRequest target) {
    }
}
