/*
 * Wraps a factory and builds the real socket adapter only when first needed. matchesSocket always
 * asks the factory directly. The first getSelectedProtocol or configureSocket call with a matching
 * socket creates the delegate, and every later call reuses it. Until then, or for a non-matching
 * socket, no protocol is returned and configuration is skipped.
 */
package app.sslsocket;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;

/**
 * A {@link SocketAdapter} that looks up a delegate lazily using a {@link SocketAdapterFactory}.
 */
public final class LazySocketAdapter implements SocketAdapter {
  /**
   * Null until a matching socket is seen; once set, it is never replaced.
   */
  public SocketAdapter delegate;
  public final SocketAdapterFactory factory;

  public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
    Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
    this.factory = socketAdapterFactory;
  }

  @Override
  public boolean matchesSocket(SSLSocket sslSocket) {
    // Consults the factory directly, independent of whether a delegate exists yet.
    return this.factory.matchesSocket(sslSocket);
  }

  @Override
  public String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
    SocketAdapter adapter = this.findDelegate(sslSocket);
    // Null when no delegate could be found for this socket.
    return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
  }

  @Override
  public void configureSocket(
      SSLSocket sslSocket,
      String hostname,
      List<? extends Protocol> protocols)
          throws IOException, NoSuchMethodException {
    SocketAdapter adapter = this.findDelegate(sslSocket);
    if (adapter != null) {
      adapter.configureSocket(sslSocket, hostname, protocols);
    }
  }

  /**
   * Synchronized so two threads racing on the first socket cannot both create a delegate.
   */
  public final synchronized SocketAdapter findDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
    // Once a delegate exists it is returned even for a socket the factory would not match.
    if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
      this.delegate = this.factory.createAdapter(sslSocket);
    }
    return this.delegate;
  }

  @Override
  public boolean isSupported() {
    // Reports true whether or not a delegate can ever be built.
    return true;
  }

  /** Factory for creating {@link SocketAdapter} instances. */
  public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    /**
     * findDelegate calls this only after matchesSocket has returned true for the same socket.
     */
    SocketAdapter createAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
  }
}
