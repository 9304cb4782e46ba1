package dc;

import java.io.File;

import pl.aprilapps.easyphotopicker.MediaFile;

/**
 * Stand-in: EasyImage's MediaFile under its obfuscated name; t is the file.
 */
public class e extends MediaFile {
    public final File t;

    public e(MediaFile file) {
        super(file.uri, file.file);
        this.t = file.file;
    }
}
