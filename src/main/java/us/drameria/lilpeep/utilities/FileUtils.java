package us.drameria.lilpeep.utilities;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public class FileUtils {

    /**
     * Writes content to name + extension: location 2 is the app's external files folder, any other
     * its internal one.
     */
    public static void writeFile(Context context, String name, String content, String extension,
                                 int location, boolean append) {
        File folder = location == 2 ? context.getExternalFilesDir(null) : context.getFilesDir();
        try (Writer writer = new FileWriter(new File(folder, name + extension), append)) {
            writer.write(content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
