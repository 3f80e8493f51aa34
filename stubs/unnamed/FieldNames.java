package unnamed;

import java.lang.reflect.Field;

/** Bare stand-in for Gson's ReflectionHelper field description. */
public final class FieldNames {
    public static String describe(Field field, boolean withType) { return null; }
}
