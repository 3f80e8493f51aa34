package unnamed;

/** Bare stand-in for a camera-pipe capture request. */
public class RequestInfo {}
