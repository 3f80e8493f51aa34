package unnamed;

/** Bare stand-in for Compose's Recomposer.State. */
public enum r62 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
