package pl.aprilapps.easyphotopicker;

/**
 * Stand-in for EasyImage's MediaSource: where a picked file came from.
 */
public enum MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO,
    CHOOSER
}
