package app.di;

import javax.inject.Provider;

/**
 * Fresh inner instance per get(), created through the held component.
 */
public class ModuleU1Provider implements Provider<Object>{
    public final ApplicationComponent component;

    public ModuleU1Provider(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new ModuleU1();
    }
}
