package unnamed;

/** Stand-in: Compose's Role under a readable name, another name of {@link bb2}. */
public class SemanticRole extends bb2 {
    public SemanticRole(int role) { super(role); }
}
