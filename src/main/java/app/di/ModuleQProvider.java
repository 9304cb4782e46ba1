/*
 * Supplies, on every get call, a new ProfileFragmentInjectorFactory created as an inner instance
 * of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleQProvider implements Provider<Object>{
    public final AppComponent component;

    public ModuleQProvider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new ProfileFragmentInjectorFactory(null);
    }
}
