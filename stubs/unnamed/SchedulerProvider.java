package unnamed;

/** Bare stand-in for the platform's default lazy-layout prefetch scheduler (none: the view's is taken). */
public class SchedulerProvider {
    public static final PrefetchScheduler DEFAULT = null;
}
