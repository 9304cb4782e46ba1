/*
 * Supplies, on every get call, a new EditEventDescriptionActivityInjectorFactory created as an
 * inner instance of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleK1Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleK1Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new EditEventDescriptionActivityInjectorFactory(null);
    }
}
