package unnamed;

/** Stand-in: Compose's Modifier under its readable name; the same type as {@link vk1}. */
public interface Modifier extends vk1 {
}
