package unnamed;

/** Bare stand-in for kotlinx.coroutines' BufferOverflow. */
public enum wm { SUSPEND, DROP_OLDEST }
