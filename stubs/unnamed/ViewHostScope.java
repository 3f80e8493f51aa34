package unnamed;

/** Bare stand-in for the Compose owner that holds the autofill handle and its view. */
public class ViewHostScope {
    public AutofillHandle handle;
    public ViewNode node;
}
