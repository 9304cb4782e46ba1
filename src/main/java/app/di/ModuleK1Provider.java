package app.di;

import javax.inject.Provider;

/**
 * New inner instance per get(), bound to the held component.
 */
public class ModuleK1Provider implements Provider<Object>{
    public final ApplicationComponent component;

    public ModuleK1Provider(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new ModuleK1();
    }
}
