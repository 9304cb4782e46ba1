/*
 * Supplies, on every get call, a new PTInfoActivityInjectorFactory created as an inner instance of
 * the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleCProvider implements Provider<Object>{
    public final AppComponent component;

    public ModuleCProvider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new PTInfoActivityInjectorFactory(null);
    }
}
