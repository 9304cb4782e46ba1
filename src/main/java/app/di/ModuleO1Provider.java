package app.di;

import javax.inject.Provider;

/**
 * Each get() makes a new inner instance on component.
 */
public class ModuleO1Provider implements Provider<Object>{
    public final ApplicationComponent component;

    public ModuleO1Provider(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public Object get(){
        return component.new ModuleO1();
    }
}
