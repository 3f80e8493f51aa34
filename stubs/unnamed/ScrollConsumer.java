package unnamed;

/** Bare stand-in for Compose's ScrollScope (consume is scrollBy). */
public interface ScrollConsumer {
    float consume(float delta);
}
