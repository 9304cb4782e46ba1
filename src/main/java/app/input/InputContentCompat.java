/*
 * Holds a content URI, its clip description and a link URI behind one interface, so code can read
 * committed content on any API level. PlatformInfo reads these values from a platform
 * InputContentInfo. CompatInfo keeps the three values it was given and has no platform object
 * behind it.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {

    public final InputContentInfoImpl info;

    public interface InputContentInfoImpl {
        Uri getLinkUri();

        Uri getContentUri();

        ClipDescription getDescription();

        Object getPlatformObject();

        void requestPermission();
    }

    public static final class PlatformInfo implements InputContentInfoImpl {

        public final InputContentInfo info;

        /**
         * The argument must be an InputContentInfo; anything else makes the cast throw
         * ClassCastException.
         */
        public PlatformInfo(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public Object getPlatformObject() {
            return this.info;
        }

        /**
         * The first URI becomes the content URI and the last becomes the link URI, following the
         * order of the platform constructor.
         */
        public PlatformInfo(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this(new InputContentInfo(uri, clipDescription, uri2));
        }
    }

    public static final class CompatInfo implements InputContentInfoImpl {

        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public CompatInfo(Uri contentUri2,
                          ClipDescription description2, Uri linkUri2) {
            this.contentUri = contentUri2;
            this.description = description2;
            this.linkUri = linkUri2;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public Object getPlatformObject() {
            // No platform object exists in this variant, so null is returned.
            return null;
        }

        /**
         * With no platform object, there is nothing to ask for permission, so this does nothing.
         */
        @Override
        public void requestPermission() {
        }
    }

    public InputContentCompat(InputContentInfoImpl impl) {
        this.info = impl;
    }

}
