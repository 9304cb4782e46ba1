/*
 * Abstract source of RequestParams: getInstance returns, under a class-wide lock, what the
 * ComponentRegistry yields for the ParamsProvider class key, and subclasses implement buildParams.
 */
package analytics.params;

import n6.ComponentRegistry;

public abstract class ParamsProvider {

  public static ParamsProvider getInstance() {
    synchronized (ParamsProvider.class) {
      final ComponentRegistry app = ComponentRegistry.c();
      synchronized (ParamsProvider.class) {
        app.a();
        final ParamsProvider provider
            = (ParamsProvider) app.d.a(ParamsProvider.class);
        return provider;
      }
    }
  }

  public abstract RequestParams buildParams();
}
