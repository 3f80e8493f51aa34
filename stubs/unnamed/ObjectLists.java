package unnamed;

/** Bare stand-in for androidx.collection's empty ObjectList. */
public class ObjectLists {
    public static ObjectList EMPTY;
}
