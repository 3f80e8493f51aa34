/*
 * Sorts files by their last-modified time, later files first; only the two timestamps are read.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/** Comparator bodies: 8 orders crash reports newest first. */
public final class FileNameComparator implements Comparator<File> {
    private final int kind;

    public FileNameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        // The arguments are swapped, so a newer b sorts before a; equal times compare as 0.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
