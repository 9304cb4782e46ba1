package dc;

/**
 * Stand-in: EasyImage's MediaSource under its obfuscated name (same constants).
 */
public enum f_2 {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO,
    CHOOSER
}
