package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new PickAddressActivityInjectorFactory bound to component, passing null.
 */
public class Q0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public Q0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new PickAddressActivityInjectorFactory( null );
		}

	}
