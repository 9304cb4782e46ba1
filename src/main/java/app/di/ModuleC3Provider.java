/*
 * Supplies, on every get call, a new PtUpdatesActivityInjectorFactory created as an inner instance
 * of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleC3Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleC3Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new PtUpdatesActivityInjectorFactory(null);
    }
}
