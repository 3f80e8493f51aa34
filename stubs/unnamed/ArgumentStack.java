package unnamed;

/** Bare stand-in for Compose's OperationArgContainer. */
public interface ArgumentStack {
    Object getObject(int index);
}
