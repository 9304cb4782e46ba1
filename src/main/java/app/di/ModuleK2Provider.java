/*
 * Supplies, on every get call, a new CurrentPackagesActivityInjectorFactory created as an inner
 * instance of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleK2Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleK2Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new CurrentPackagesActivityInjectorFactory(null);
    }
}
