/*
 * Supplies, on every get call, a new BookingFragmentInjectorFactory created as an inner instance
 * of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleM1Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleM1Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new BookingFragmentInjectorFactory(null);
    }
}
