package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new LoginActivityInjectorFactory bound to component, passing null.
 */
public class A1InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public A1InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new LoginActivityInjectorFactory( null );
		}

	}
