/*
 * Supplies, on every get call, a new SchedulePagerFragmentInjectorFactory created as an inner
 * instance of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleO1Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleO1Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new SchedulePagerFragmentInjectorFactory(null);
    }
}
