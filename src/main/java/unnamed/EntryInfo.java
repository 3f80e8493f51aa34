package unnamed;

/** A subscription as the question before its removal names it (LambdaDispatch kind 18): its name and the traffic it used. */
public final class EntryInfo {
    public final String title;
    public final long size;

    public EntryInfo(String title, long size) {
        this.title = title;
        this.size = size;
    }
}
