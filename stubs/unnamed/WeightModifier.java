package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's weight modifier element (RowScope/ColumnScope.weight): no effect on the stand-in's views. */
public class WeightModifier implements vk1 {
    public WeightModifier(float weight, boolean fill) {}

    public Object a(Function2<Object, Object, Object> operation, Object initial) { return operation.invoke(initial, this); }
    public boolean b(Function1<Object, Object> predicate) { return (Boolean) predicate.invoke(this); }
    public vk1 c(vk1 other) { return Modifiers.then(this, other); }
}
