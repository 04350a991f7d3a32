package app.request;

import java.io.File;

/**
 * A file to upload, with the form field name its part is sent under.
 */
public final class FileParam extends File {
    public final String fieldName;

    public FileParam(String fieldName, String path) {
        super(path);
        this.fieldName = fieldName;
    }
}
