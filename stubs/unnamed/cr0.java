package unnamed;

/** Stand-in: Compose's no-argument function type under its short name, joined to kotlin's Function0. */
public interface cr0 extends kotlin.jvm.functions.Function0<Object> {
}
