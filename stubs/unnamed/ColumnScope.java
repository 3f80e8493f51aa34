package unnamed;

/** Bare stand-in for Compose's ColumnScope under the name SubscriptionLambda kind 1 uses. */
public class ColumnScope {
}
