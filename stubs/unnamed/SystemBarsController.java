package unnamed;

/** Bare stand-in for AndroidX's WindowInsetsControllerCompat.Impl. */
public abstract class SystemBarsController {
    public abstract void setLightStatusBar(boolean light);
}
