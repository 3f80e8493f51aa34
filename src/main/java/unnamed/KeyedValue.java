/*
 * Immutable record of a kind, a halved index, a typed value and two strings. It is compared and
 * hashed over all seven fields and rendered through ToStringSupport.
 */
package unnamed;

import java.io.Serializable;

public abstract class KeyedValue implements KindProvider, Serializable {

    public final Object value;
    public final Class valueClass;
    public final String tag;
    public final String label;
    public final boolean flag;
    public final int kind;
    public final int subIndex;

    public KeyedValue(int kind, int index, Class valueClass, Object value, String tag, String label) {
        this.value = value;
        this.valueClass = valueClass;
        this.tag = tag;
        this.label = label;
        // This constructor always sets flag to false.
        this.flag = false;
        this.kind = kind;
        // The index is shifted right one bit, so indexes 4 and 5 both give subIndex 2 and
        // otherwise-equal values compare equal.
        this.subIndex = index >> 1;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof KeyedValue) {
            KeyedValue that = (KeyedValue) object;
            // value, valueClass, tag and label are dereferenced on this object, so a null in any
            // of them throws NullPointerException instead of returning false.
            return this.flag == that.flag && this.kind == that.kind && this.subIndex == that.subIndex
                    && this.value.equals(that.value) && this.valueClass.equals(that.valueClass) && this.tag.equals(that.tag) && this.label.equals(that.label);
        }
        return false;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier chain, with flag contributing 1231 for true and 1237 for
        // false, as Boolean.hashCode does. Equal objects therefore hash equally.
        int valueHash = this.value.hashCode() * 31;
        int classHash = (this.valueClass.hashCode() + valueHash) * 31;
        int tagHash = HashCodes.combine(this.tag, classHash, 31);
        return ((HashCodes.combine(this.label, tagHash, 31) + (this.flag ? 1231 : 1237)) * 31 + this.kind) * 31 + this.subIndex;
    }

    public final String toString() {
        ReflectionSupport.INSTANCE.getClass();
        return ToStringSupport.renderObject(this);
    }
}
