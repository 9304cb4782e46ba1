/*
 * A ClassSocketAdapter built from a socket class. Only socketClass reaches the superclass; the
 * factory and params classes are not stored, and the companion holds no state.
 */
package app.sslsocket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OpenSslSocketAdapter extends ClassSocketAdapter {
  public static final Companion companion = new Companion(null);

  /**
   * May throw NoSuchMethodException from the superclass constructor.
   */
  public OpenSslSocketAdapter(Class<? super SSLSocket> socketClass, Class<? super SSLSocketFactory> socketFactoryClass, Class<?> paramsClass) throws NoSuchMethodException {
    super(socketClass);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
