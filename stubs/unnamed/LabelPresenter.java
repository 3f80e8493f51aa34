package unnamed;

/** Bare stand-in for a Material label presenter (SubscriptionLambda kind 1). */
public interface LabelPresenter {
}
