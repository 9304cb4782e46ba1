/*
 * Supplies, on every get call, a new PTPhotosActivityInjectorFactory created as an inner instance
 * of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleE2Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleE2Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new PTPhotosActivityInjectorFactory(null);
    }
}
