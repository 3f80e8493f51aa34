package unnamed;

/** Bare stand-in for a Material labelled section (SubscriptionLambda kind 1); no job runs through it. */
public class LabelComponent {
    public void show(String text, Boolean visible, ColumnScope scope, TernaryFunction content, ValueProvider style, Composer composer, int changed) {}
}
