package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

/**
 * Stand-in for EasyImage's MediaFile: a picked file, as its content Uri and the local copy made
 * of it.
 */
public class MediaFile {
    public final Uri uri;
    public final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }
}
