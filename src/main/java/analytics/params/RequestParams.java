/*
 * Builds the Bundle sent with a request: the constructor puts an apiKey string taken from the
 * validator's registry and nests a separate parameters Bundle under the "parameters" key.
 */
package analytics.params;

import android.os.Bundle;

import m7.DynamicLinkValidator;

import n6.ComponentRegistry;

public final class RequestParams {

  public final Bundle bundle = new Bundle();

  public final Bundle parameters;

  public RequestParams(final DynamicLinkValidator manager) {
    final ComponentRegistry app = manager.b;
    app.a();
    bundle.putString("apiKey", app.c.a);
    parameters = new Bundle();
    bundle.putBundle("parameters", parameters);
  }
}
