package unnamed;

/** Bare stand-in for AndroidX's SavedStateRegistry. */
public class SavedStateRegistry {}
