package unnamed;

/** Bare stand-in for Compose's KeyboardOptions / KeyboardActions. */
public class FieldConfig {
}
