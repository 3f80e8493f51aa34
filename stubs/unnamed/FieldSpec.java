package unnamed;

import java.lang.reflect.Field;

/** Bare stand-in for Gson's BoundField. */
public class FieldSpec {
    public Field field;
    public NullableTypeAdapter adapter;
    public boolean isPrimitive;
    public boolean isStaticFinal;
}
