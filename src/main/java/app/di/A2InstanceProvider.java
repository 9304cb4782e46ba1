package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new RegisterActivityInjectorFactory bound to component, passing null.
 */
public class A2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public A2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new RegisterActivityInjectorFactory( null );
		}

	}
