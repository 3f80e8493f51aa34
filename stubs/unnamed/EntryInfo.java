package unnamed;

/** Bare stand-in for the metadata of a KeyValueEntry. */
public interface EntryInfo {

    // The entry's title and size as LambdaDispatch kind 18 reads them (no instance carries them: constants).
    String title = "";
    long size = 0L;
}
