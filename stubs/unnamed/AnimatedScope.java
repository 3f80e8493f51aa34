package unnamed;

/** Bare stand-in for a Compose content scope (FlowRow's). */
public class AnimatedScope {}
