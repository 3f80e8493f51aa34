package unnamed.internal;

/** Bare stand-in for camera-pipe's capture Request; the app's unnamed.Request is Compose's local map. */
public class Request {
}
