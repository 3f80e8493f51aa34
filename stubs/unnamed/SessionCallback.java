package unnamed;

/** Stand-in: the capture callback that CameraDetails takes is a ListenerAdapter. */
public abstract class SessionCallback extends ListenerAdapter {}
