/*
 * Application that builds the Dagger AppComponent in onCreate and hands out its dispatching
 * injector through androidInjector(), which Dagger Android looks up when injecting components.
 */
package net.jalvovel.pt;

import android.app.Application;

import app.di.AppComponent;
import app.di.AppModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public final class JalvovelPTApplication extends Application implements HasAndroidInjector {

  /**
   * Set only in onCreate, from the newly built AppComponent.
   */
  public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

  @Override
  public AndroidInjector<Object> androidInjector() {
    return dispatchingAndroidInjector;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    AppModule appModule = new AppModule(this);
    // The injector exists only after onCreate. Until then androidInjector() returns null.
    dispatchingAndroidInjector = new AppComponent(appModule, this, null).dispatchingAndroidInjector();
  }

}
