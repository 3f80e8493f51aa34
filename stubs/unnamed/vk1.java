package unnamed;

/** Bare stand-in for Compose's Modifier. */
public interface vk1 {
    Object a(sr0 operation, Object initial);
    boolean b(er0 predicate);
    vk1 c(vk1 other);
}
