/*
 * Supplies, on every get call, a new ConversationsActivityInjectorFactory created as an inner
 * instance of the component.
 */
package app.di;

import javax.inject.Provider;

public class ModuleC1Provider implements Provider<Object>{
    public final AppComponent component;

    public ModuleC1Provider(AppComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new ConversationsActivityInjectorFactory(null);
    }
}
