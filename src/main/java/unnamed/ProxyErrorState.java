/*
 * Concrete proxy error that passes a code and description straight to its base.
 */
package unnamed;

public final class ProxyErrorState extends ProxyErrorBase {
    public ProxyErrorState(String code, String description) {
        super(code, description);
    }
}
