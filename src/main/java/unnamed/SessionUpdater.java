/*
 * Snapshot callback that rebuilds and applies a proxy session from the host, token, config and two
 * keys captured at construction, then notifies every item in the owner's registry.
 */
package unnamed;

import java.util.HashSet;

public final class SessionUpdater implements SnapshotCallback {
    public final SessionOwner proxyOwner;
    public final String host;
    public final String token;
    public final ProxyConfig config;
    public final KeyData primaryKey;
    public final KeyData secondaryKey;

    public SessionUpdater(SessionOwner owner, String host, String token, ProxyConfig config, KeyData primaryKey, KeyData secondaryKey) {
        this.proxyOwner = owner;
        this.host = host;
        this.token = token;
        this.config = config;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public final void update(StateSnapshot snapshot) {
        SessionOwner owner = this.proxyOwner;
        // Does nothing while the owner has no active value.
        if (owner.getActive() != null) {
            owner.prepare();
            owner.applySession(owner.buildSession(this.host, this.token, this.config, this.primaryKey, this.secondaryKey));
            owner.refresh();
            ItemRegistry registry = owner.registry;
            // The thread check runs before the loop over the registry's items; those items are
            // read as a HashSet, so the order of notification is not defined.
            Frames.checkThread();
            for (ApiLevelItem item : (HashSet<ApiLevelItem>) registry.items) {
                registry.notifyItem(item);
            }
        }
    }
}
