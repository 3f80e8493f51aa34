package unnamed;

/** Bare stand-in for CameraX's EncoderProfilesProvider. */
public interface ProfileProvider {}
