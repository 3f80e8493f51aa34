package unnamed;

/** Bare stand-in for kotlin's FunctionBase arity. */
public interface KindProvider {
    int getKind();
}
