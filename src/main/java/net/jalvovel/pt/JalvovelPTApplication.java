package net.jalvovel.pt;

import android.app.Application;

import app.di.AppComponent;
import app.di.AppModule;

import x8.a_2;
import x8.c_2;
import x8.d_2;

public final class JalvovelPTApplication extends Application implements d_2 {

  public c_2<Object> dispatchingAndroidInjector;

  @Override
  public a_2<Object> j() {
    return dispatchingAndroidInjector;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    AppModule appModule = new AppModule(this);
    // The injector exists only after onCreate. Until then j() returns null.
    dispatchingAndroidInjector = new AppComponent(appModule, this, null).dispatchingAndroidInjector();
  }

}
