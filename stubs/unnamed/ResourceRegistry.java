package unnamed;

/** Bare stand-in for CameraX's resource registry. */
public class ResourceRegistry {
    public void register(ResourceKind kind, Object resource) {}
}
