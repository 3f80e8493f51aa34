package unnamed;

import java.io.File;

/** Stand-in: another name of kotlin.io's File.writeText ({@link FileWriter}). */
public final class FileUtils {

    private FileUtils() {
    }

    public static void writeText(File file, String text) {
        FileWriter.write(file, text);
    }
}
