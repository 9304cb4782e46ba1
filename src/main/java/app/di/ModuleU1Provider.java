/*
 * Supplies, on every get call, a new PhotoFragmentInjectorFactory created as an inner instance of
 * the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleU1Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleU1Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new PhotoFragmentInjectorFactory(null);
    }
}
