package unnamed;

/** Bare stand-in for a camera request event payload. */
public interface VideoSize {}
