package unnamed;

/** Bare stand-in for Gson's ReflectiveTypeAdapterFactory.Adapter. */
public abstract class FieldAdapter {
    public FieldAdapter(FieldInfo fieldInfo) {}
    public abstract Object readValue();
    public abstract void writeField(Object target, Reader reader, FieldSpec field) throws Exception;
    public abstract Object copyValue(Object value);
}
