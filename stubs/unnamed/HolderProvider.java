package unnamed;

import unnamed.internal.Holder;

/** Bare stand-in for Compose's GraphicsContext. */
public interface HolderProvider {
    Holder acquire();
    void dispose(Holder holder);
}
