/*
 * Abstract matcher that tests a Node and resolves its ResumableCallback array.
 */
package unnamed;

public abstract class Matcher2 {
    public abstract boolean matches(Node node);

    public abstract ResumableCallback[] resolveAll(Node node);
}
