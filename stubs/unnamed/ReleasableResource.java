package unnamed;

/** Stand-in: another name of {@link ResourceReleaser}. */
public interface ReleasableResource extends ResourceReleaser {
}
