/*
 * Constructor ignores its arguments, and the three methods always return false or null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for Compose's LegacyTextFieldState. */
public class wc1 {
    public fc0 a;
    public EditProcessor d = new EditProcessor();
    public ex2 e;
    public AnnotatedText j;
    public in1 l, m, n, o, q, A, B;
    public boolean p;
    public KeyboardActionRunner r;
    public Function1<Object, Object> u, v, w;
    public long z;
    public wc1(fc0 delegate, n62 scope, fn2 keyboard) {}
    public boolean b() { return false; }
    public Object c() { return null; }
    public TextLayoutProxy d() { return null; }
}
