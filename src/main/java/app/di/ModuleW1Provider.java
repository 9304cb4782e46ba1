/*
 * Supplies, on every get call, a new JalvovelFirebaseMessagingServiceInjectorFactory created as an
 * inner instance of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleW1Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleW1Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new JalvovelFirebaseMessagingServiceInjectorFactory(null);
    }
}
