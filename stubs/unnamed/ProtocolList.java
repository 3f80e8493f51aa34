package unnamed;

/** Bare stand-in for a list of protocol ids. */
public class ProtocolList {
}
