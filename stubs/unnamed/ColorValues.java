package unnamed;

/** Stand-in for Compose's ULong equality helper under another name: equal comes from LongEquality. */
public class ColorValues extends LongEquality {
}
