package q4;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in: the GoogleMap stand-in under the obfuscated name some callers use: a() is
 * getCameraPosition, b moveCamera, c setMyLocationEnabled, d sets the camera-idle listener.
 */
public class a_2 extends GoogleMap {

    /** the camera-idle listener under its obfuscated name (a0 = onCameraIdle) */
    public interface a_3 {
        void a0();
    }

    public final CameraPosition a() {
        return getCameraPosition();
    }

    public final void b(CameraUpdate update) {
        moveCamera(update);
    }

    public final void c(boolean enabled) {
        setMyLocationEnabled(enabled);
    }

    public final void d(a_3 listener) {
        setOnCameraIdleListener(listener::a0);
    }
}
