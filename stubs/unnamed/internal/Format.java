package unnamed.internal;

/** Bare stand-in for a camera stream format; the app's Format is a string helper. */
public class Format {}
