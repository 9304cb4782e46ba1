package r2;

import android.graphics.Bitmap;

/**
 * Stand-in: the Facebook SDK's SharePhoto under its obfuscated name: one picture to share. Its
 * builder b_2 takes the bitmap in the field b, or copies another photo with b(photo); a() builds.
 */
public class s_2 {
    public final Bitmap bitmap;

    s_2(b_2 builder) {
        this.bitmap = builder.b;
    }

    public static class b_2 {
        public Bitmap b;

        public b_2 b(s_2 photo) {
            if (photo != null) {
                this.b = photo.bitmap;
            }
            return this;
        }

        public s_2 a() {
            return new s_2(this);
        }
    }
}
