/*
 * Builds a new DataManager on each get() from a context, an access-token manager and an executor,
 * each taken from its own provider at call time. The module is held only to be null-checked before
 * construction.
 */
package app.di;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.data.AccessTokenManager;
import app.data.DataManager;

public final class ServiceFactory implements Provider {
  
  public final AppModule module;
  public final Provider<Context> contextProvider;
  public final Provider<AccessTokenManager> tokenRepositoryProvider;
  public final Provider<Executor> executorProvider;
  
  public ServiceFactory(AppModule module, Provider<Context> contextProvider,
                        Provider<AccessTokenManager> tokenRepositoryProvider,
                        Provider<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.executorProvider = executorProvider;
  }
  
  @Override
  public Object get() {
    AppModule module = this.module;
    // All three providers are called before any check runs, so an exception from a provider
    // surfaces before the null checks.
    Context context = contextProvider.get();
    AccessTokenManager accessTokenRepository = tokenRepositoryProvider.get();
    Executor executor = executorProvider.get();
    Objects.requireNonNull(module);
    // Each check throws with its parameter name if the value is null; for example, a null executor
    // fails naming "executor" even when the other two are present.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(accessTokenRepository, "accessTokenRepository");
    Intrinsics.checkNotNullParameter(executor, "executor");
    return new DataManager(context, accessTokenRepository, executor);
  }
}
