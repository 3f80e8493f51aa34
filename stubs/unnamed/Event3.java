package unnamed;

/** Stand-in: another name of the event payload, see {@link VideoSize}. */
public interface Event3 extends VideoSize {}
