/*
 * Adds or removes RegistryListener instances; each added listener comes with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(Executor executor, RegistryListener listener);

    void removeListener(RegistryListener listener);
}
