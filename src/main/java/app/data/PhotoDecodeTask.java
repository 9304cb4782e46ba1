/*
 * A Runnable whose behaviour depends on kind, which is fixed by the constructor used. The fields
 * input and handler hold different types for each kind and are cast back in run. In the
 * remote-call form it passes the DataManager, LiveData and call to sendRequestWithRetry with false
 * as the last argument. In the photo form it decodes the file, rotates it by its EXIF orientation
 * through the InfoRepository, caps its size and posts the outcome to the LiveData; postValue
 * delivers that outcome from whatever thread runs this task.
 */
package app.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.File;

/**
 * Background job of two kinds: 0 runs a remote call for a {@link DataManager},
 * 1 decodes a photo, fixes its EXIF rotation and downsizes it.
 */
public final class PhotoDecodeTask implements Runnable {
    /**
     * Set to 1 by the File constructor and 0 by the DataManager constructor; run sends every
     * non-zero value to the photo branch.
     */
    public final int kind;
    public final Object input;
    public final androidx.lifecycle.MutableLiveData liveData;
    /**
     * Holds an InfoRepository for kind 1 and a NetworkCall for kind 0; a mismatch with kind would
     * fail with ClassCastException in run.
     */
    public final Object handler;

    public PhotoDecodeTask(File file, InfoRepository infoRepository, MutableLiveData liveData) {
        this.kind = 1;
        this.input = file;
        this.handler = infoRepository;
        this.liveData = liveData;
    }

    public PhotoDecodeTask(DataManager dataManager, androidx.lifecycle.MutableLiveData liveData, DataManager.NetworkCall remoteCall) {
        this.kind = 0;
        this.input = dataManager;
        this.liveData = liveData;
        this.handler = remoteCall;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DataManager manager = (DataManager) this.input;
                androidx.lifecycle.MutableLiveData liveData = this.liveData;
                DataManager.NetworkCall remoteCall = (DataManager.NetworkCall) this.handler;
                manager.sendRequestWithRetry(liveData, remoteCall, false);
                return;
            default:
                File pic = (File) this.input;
                InfoRepository repository = (InfoRepository) this.handler;
                MutableLiveData liveData2 = (MutableLiveData) this.liveData;
                try {
                    Bitmap bm = BitmapFactory.decodeFile(pic.getPath());
                    androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(pic.getPath());
                    // A missing or non-numeric tag falls back to 0, which causes no rotation.
                    String orientationAttribute = exif.getAttribute("Orientation");
                    int orientation;
                    if (orientationAttribute != null) {
                        try {
                            orientation = Integer.parseInt(orientationAttribute);
                        } catch (NumberFormatException e) {
                            orientation = 0;
                        }
                    } else {
                        orientation = 0;
                    }
                    // If decodeFile returned null for an unreadable image, getWidth throws here
                    // and the catch posts the failure state.
                    Log.d("AAAA", "ORIENTATION = " + orientation + " width = " + bm.getWidth() + " height = " + bm.getHeight());
                    // EXIF orientation 3 is turned 180 degrees, 6 by 90 and 8 by 270; any other
                    // value, including the mirrored ones, leaves the bitmap as decoded.
                    if (orientation != 3) {
                        if (orientation != 6) {
                            if (orientation == 8) {
                                bm = repository.rotateBitmap(bm, 270.0f);
                            }
                        } else {
                            bm = repository.rotateBitmap(bm, 90.0f);
                        }
                    } else {
                        bm = repository.rotateBitmap(bm, 180.0f);
                    }
                    // Limit the longer side to 2400 px, keeping the aspect ratio
                    int width = 2400;
                    int height = 2400;
                    // Example: 4000 by 3000 becomes 2400 by 1800 (3000*2400/4000, integer
                    // division), and 3000 by 4000 becomes 1800 by 2400. A square 3000 by 3000
                    // takes the else branch and ends up 2400 by 2400.
                    if (bm.getWidth() > 2400 || bm.getHeight() > 2400) {
                        if (bm.getWidth() > bm.getHeight()) {
                            height = (bm.getHeight() * 2400) / bm.getWidth();
                        } else {
                            width = (bm.getWidth() * 2400) / bm.getHeight();
                        }
                        Bitmap scaled = Bitmap.createScaledBitmap(bm, width, height, false);
                        // The unscaled bitmap is freed right after the copy is made, so it must
                        // not be touched afterwards.
                        bm.recycle();
                        bm = scaled;
                    }
                    Log.d("AAAA", "SCALED BM width=" + bm.getWidth() + " height=" + bm.getHeight());
                    // Code 0 carries the bitmap. Any exception above, including a failed EXIF
                    // read, posts code 4 with no bitmap instead.
                    liveData2.postValue(new StatefulErrorData<>(0, bm));
                } catch (Exception e) {
                    liveData2.postValue(new StatefulErrorData<>(4, null));
                }
                return;
        }
    }
}
