/*
 * Immutable holder for the application instance, passed to factory constructors.
 */
package app.di;

import net.jalvovel.pt.JalvovelPTApplication;

public final class AppModule {
    public final JalvovelPTApplication application;

    public AppModule(JalvovelPTApplication application) {
        this.application = application;
    }
}
