/*
 * Modifier element that keeps a node's callback bound to the one the factory builds for the cache
 * key. create builds a node and attaches a new callback. update detaches the node's current
 * callback, then attaches a newly built one. equals and hashCode use both the key and the factory,
 * so elements with equal pairs compare and hash alike.
 */
package unnamed;

final class ResourceLoaderElement extends ModifierNodeElement {
    public final CacheKey cacheKey;
    public final ResourceFactory factory;

    public ResourceLoaderElement(CacheKey cacheKey, ResourceFactory resourceFactory) {
        this.cacheKey = cacheKey;
        this.factory = resourceFactory;
    }

    @Override
    public final ModifierNode create() {
        Callback3 callback3 = this.factory.create(this.cacheKey);
        ResourceLoaderNode resourceLoaderNode = new ResourceLoaderNode();
        resourceLoaderNode.callback = callback3;
        resourceLoaderNode.attach(callback3);
        return resourceLoaderNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceLoaderElement)) {
            return false;
        }
        ResourceLoaderElement resourceLoaderElement = (ResourceLoaderElement) obj;
        return Equality.areEqual(this.cacheKey, resourceLoaderElement.cacheKey) && Equality.areEqual(this.factory, resourceLoaderElement.factory);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ResourceLoaderNode resourceLoaderNode = (ResourceLoaderNode) modifierNode;
        Callback3 callback3 = this.factory.create(this.cacheKey);
        // Detaching before the field is overwritten is required; after the reassignment the node
        // would hold no reference to the old callback, which would stay attached.
        resourceLoaderNode.detach(resourceLoaderNode.callback);
        resourceLoaderNode.callback = callback3;
        resourceLoaderNode.attach(callback3);
    }

    @Override
    public final int hashCode() {
        // Combines the key hash times 31 with the factory hash; it throws NullPointerException if
        // either field is null.
        return this.factory.hashCode() + (this.cacheKey.hashCode() * 31);
    }
}
