/*
 * Keeps one za1 entry per scope key, holding an index and a value, and hands out a g20 content
 * block for it. getOrCreate replaces the entry when the index or value changes, so callers get the
 * same block back while those inputs stay the same. findValue checks this cache first and falls
 * back to the collection from holderSource.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueCache {
    public final fd2 scope;
    public final lb holderSource;
    public final cn1 cache;

    public ValueCache(fd2 scope, lb holderSource) {
        this.scope = scope;
        this.holderSource = holderSource;
        
        long[] emptySlots = ie2.a;
        this.cache = new cn1();
    }

    public final Function2<Object, Object, Object> getOrCreate(int index, Object scope, Object value) {
        cn1 entries = this.cache;
        za1 entry = (za1) entries.g(scope);
        
        // An entry is reused only when both its index and its value (compared by j51.l) match.
        // Otherwise a new za1 replaces it under the same scope.
        if (entry == null || entry.c != index || !j51.l(entry.b, value)) {
            entry = new za1(this, index, scope, value);
            entries.m(scope, entry);
            g20 content = entry.d;
            if (content == null) {
                g20 created = new g20(818252804, new zi(9, this, entry), true);
                entry.d = created;
                return created;
            }
            return content;
        }
        
        g20 existing = entry.d;
        if (existing == null) {
            // Blocks built for a reused entry capture entry.e, unlike the branch above, which
            // captures this cache.
            g20 created = new g20(818252804, new zi(9, entry.e, entry), true);
            entry.d = created;
            return created;
        }
        return existing;
    }

    public final Object findValue(Object scope) {
        // A null scope yields null without touching the cache.
        if (scope != null) {
            za1 entry = (za1) this.cache.g(scope);
            if (entry != null) {
                return entry.b;
            }
            // Falls back to holderSource's collection; an index of -1 from e yields null.
            bb1 items = (bb1) this.holderSource.a();
            int index = items.e(scope);
            if (index != -1) {
                return items.c(index);
            }
            return null;
        }
        return null;
    }
}
