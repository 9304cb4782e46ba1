/*
 * Supplies, on every get call, a new ClientsFragmentInjectorFactory created as an inner instance
 * of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleQ1Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleQ1Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new ClientsFragmentInjectorFactory(null);
    }
}
