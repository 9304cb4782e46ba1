/*
 * Wraps the EasyImage picker in the app's own types: f opens the chooser, and b hands each result
 * to b_2, mapping every MediaSource to f_2 by constant name and each MediaFile to e.
 */
package dc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * Stand-in: the EasyImage stand-in under its obfuscated name: f is openChooser, b
 * handleActivityResult with the callbacks b_2 (a = onImagePickerError, c = onMediaFilesPicked,
 * b = onCanceled), whose files are dc.e and sources dc.f_2.
 */
public class a_2 extends EasyImage {

    public interface b_2 {
        void a(Throwable error, f_2 source);

        void c(e[] files, f_2 source);

        void b(f_2 source);
    }

    public a_2(Context context) {
        super(context);
    }

    public final void f(Activity activity) {
        openChooser(activity);
    }

    public final void b(int requestCode, int resultCode, Intent data, Activity activity, b_2 callbacks) {
        handleActivityResult(requestCode, resultCode, data, activity, new Callbacks() {
            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                callbacks.a(error, f_2.valueOf(source.name()));
            }

            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                e[] files = new e[imageFiles.length];
                for (int i = 0; i < imageFiles.length; i++) {
                    files[i] = new e(imageFiles[i]);
                }
                callbacks.c(files, f_2.valueOf(source.name()));
            }

            @Override
            public void onCanceled(MediaSource source) {
                callbacks.b(f_2.valueOf(source.name()));
            }
        });
    }
}
