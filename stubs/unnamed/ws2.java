package unnamed;

/** Bare stand-in for Compose's AwaitPointerEventScope. */
public class ws2 {}
