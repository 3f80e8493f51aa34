/*
 * Record holding a long value c: a copies c from another sm2, and b makes a new record with the
 * given id and the same value.
 */
package unnamed;

public final class sm2 extends vo2 {
    public long c;

    public sm2(long id, long value) {
        super(id);
        this.c = value;
    }

    @Override
    public final void a(vo2 other) {
        other.getClass();
        this.c = ((sm2) other).c;
    }

    @Override
    public final vo2 b(long id) {
        return new sm2(id, c);
    }
}
