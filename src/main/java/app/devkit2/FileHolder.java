/*
 * Wraps one File in a holder whose reference cannot be reassigned; the constructor accepts null.
 */
package app.devkit2;

import java.io.File;

/**
 * 文件对象
 */
public class FileHolder {

    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

}
