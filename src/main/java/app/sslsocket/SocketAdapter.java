package app.sslsocket;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * Platform-specific methods for connecting a {@link javax.net.ssl.SSLSocket} to a
 * hostname.
 */
public interface SocketAdapter {
  boolean matchesSocket(SSLSocket sslSocket);
  void configureSocket(
      SSLSocket sslSocket, String hostname, List<? extends Protocol> protocolList)
          throws IOException, NoSuchMethodException;
  /**
   * Implementations may return null, as LazySocketAdapter does when it has no delegate.
   */
  String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

  /**
   * Returns whether this adapter can be used.
   */
  boolean isSupported();
}
