/*
 * Snapshot that only reads: e() hands out its read observer, i() gives no write observer, f()
 * reports true and n() throws on any write. A use count starting at 1 is raised by k() and lowered
 * by l(), which calls a() when it reaches zero. c() disposes only once, by dropping its own use
 * and running o() under pm2.c.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends im2 {
    public final Function1<Object, Object> e;
    public int f;

    public ReadOnlySnapshot(long id, nm2 idSet, Function1<Object, Object> observer) {
        super(id, idSet);
        this.e = observer;
        this.f = 1;
    }

    @Override // unnamed.im2
    public final void c() {
        if (this.c) {
            return;
        }
        l();
        this.c = true;
        synchronized (pm2.c) {
            o();
        }
    }

    @Override // unnamed.im2
    public final Function1<Object, Object> e() {
        return this.e;
    }

    @Override // unnamed.im2
    public final boolean f() {
        return true;
    }

    @Override // unnamed.im2
    public final Function1<Object, Object> i() {
        return null;
    }

    @Override // unnamed.im2
    public final void k() {
        this.f++;
    }

    @Override // unnamed.im2
    public final void l() {
        int remaining = this.f - 1;
        this.f = remaining;
        if (remaining == 0) {
            a();
        }
    }

    @Override // unnamed.im2
    public final void m() {
    }

    @Override // unnamed.im2
    public final void n(so2 state) {
        ee2 globalState = pm2.a;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.im2
    public final im2 u(final Function1<Object, Object> observer) {
        pm2.v(this);
        // The nested snapshot keeps this one's id and id set and merges observer with this
        // snapshot's reader.
        return new po1(this.b, this.a, pm2.i(observer, this.e, true), this);
    }
}
