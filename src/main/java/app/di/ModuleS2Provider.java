/*
 * Supplies, on every get call, a new ClientLinkFragmentInjectorFactory created as an inner
 * instance of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleS2Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleS2Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new ClientLinkFragmentInjectorFactory(null);
    }
}
