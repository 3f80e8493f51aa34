package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** Stand-in for kotlin.io's File.writeText (UTF-8). */
public final class FileWriter {

    private FileWriter() {
    }

    public static void write(File file, String text) {
        FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
