package unnamed;

/** Bare stand-in for a source-info path that a SourceInfoBuilder binds; a ResourceReleaser. */
public interface Path extends ResourceReleaser {}
