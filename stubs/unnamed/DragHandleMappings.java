package unnamed;

/** Bare stand-in for the switch map over DragHandle. */
public class DragHandleMappings {
    public static final int[] $SwitchMap$unnamed$DragHandle = new int[DragHandle.values().length];
}
