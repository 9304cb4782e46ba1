/*
 * Supplies, on every get call, a new SendPtUpdateActivityInjectorFactory created as an inner
 * instance of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleC2Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleC2Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new SendPtUpdateActivityInjectorFactory(null);
    }
}
