/*
 * Reads a value with the field's own adapter and stores it by reflection; readValue takes a new
 * value from the supplier, and copyValue returns its argument unchanged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class ReflectiveFieldAdapter extends FieldAdapter {
    public final ValueSupplier supplier;

    public ReflectiveFieldAdapter(ValueSupplier supplier, FieldInfo fieldInfo) {
        super(fieldInfo);
        this.supplier = supplier;
    }

    @Override
    public final Object readValue() {
        return this.supplier.get();
    }

    @Override
    public final void writeField(Object obj, Reader jsonReader, FieldSpec serializedField) throws IllegalAccessException,
            MalformedURLException, UnknownHostException, ReadFailure {
        Field field = serializedField.field;
        Object value = serializedField.adapter.read(jsonReader);
        // null is skipped for primitive fields, so the field keeps its value instead of Field.set
        // throwing; static final fields raise AccessFailure instead.
        if (value != null || !serializedField.isPrimitive) {
            if (serializedField.isStaticFinal) {
                throw new AccessFailure("Cannot set value of 'static final' ".concat(FieldNames.describe(field, false)));
            }
            field.set(obj, value);
        }
    }

    @Override
    public final Object copyValue(Object obj) {
        return obj;
    }
}
