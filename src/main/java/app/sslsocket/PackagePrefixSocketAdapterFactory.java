/*
 * A socket factory that tests a socket's class name against packagePrefix and then builds a
 * ClassSocketAdapter. For a matching socket, it walks up the class hierarchy to the first class
 * whose simple name is OpenSSLSocketImpl and wraps that class. If no such class exists, the walk
 * fails with an AssertionError.
 */
package app.sslsocket;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

import t9.h_2;

import v.f_2;

/** Factory which matches any socket whose class name begins with the given package name. */
public final class PackagePrefixSocketAdapterFactory
    implements LazySocketAdapter.SocketAdapterFactory {
  public final String packagePrefix;

  public PackagePrefixSocketAdapterFactory(String packagePrefix) {
    this.packagePrefix = packagePrefix;
  }

  @Override
  public boolean matchesSocket(SSLSocket sslSocket) {
    Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
    // Passes the socket's class name and a string built from packagePrefix and '.' to the helper.
    return h_2.i0(
        sslSocket.getClass().getName(), f_2.h(new StringBuilder(), packagePrefix, '.'), false, 2);
  }

  @Override
  public SocketAdapter createAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
    Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
    ClassSocketAdapter.Companion companion = ClassSocketAdapter.companion;
    // The original class is kept so the error message names the socket's own type.
    Class clz = sslSocket.getClass();
    // Walk up from the socket's own class to the OpenSSLSocketImpl class
    Class firstSdkSocketClass = clz;
    // Compares only simple names, so a class with that name in any package stops the walk; the
    // socket's own class qualifies too.
    while (!Intrinsics.areEqual(firstSdkSocketClass.getSimpleName(), "OpenSSLSocketImpl")) {
      firstSdkSocketClass = firstSdkSocketClass.getSuperclass();
      // getSuperclass returns null past Object, so the walk ends here with an Error instead of the
      // declared NoSuchMethodException.
      if (firstSdkSocketClass == null) {
        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + clz);
      }
    }
    return new ClassSocketAdapter(firstSdkSocketClass);
  }
}
