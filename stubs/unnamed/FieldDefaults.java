package unnamed;

/** Bare stand-in for Compose's KeyboardOptions.Default and KeyboardActions.Default. */
public class FieldDefaults {
    public static final FieldConfig defaultOptions = new FieldConfig(), defaultActions = new FieldConfig();
}
