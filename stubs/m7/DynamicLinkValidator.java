package m7;

import n6.ComponentRegistry;

/**
 * Stand-in: Firebase Dynamic Links' link manager under a renamed name: b is the app it serves.
 */
public final class DynamicLinkValidator {
    public final ComponentRegistry b;

    public DynamicLinkValidator(ComponentRegistry app) {
        this.b = app;
    }
}
