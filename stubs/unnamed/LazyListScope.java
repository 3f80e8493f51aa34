package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's LazyListScope: an item's content is composed at once, keyed by its key. */
public class LazyListScope {
    final vs0 composer;

    LazyListScope(vs0 composer) {
        this.composer = composer;
    }

    public void item(Object key, Function1<vs0, ?> content) {
        composer.W(key.hashCode());
        content.invoke(composer);
        composer.p(false);
    }
}
