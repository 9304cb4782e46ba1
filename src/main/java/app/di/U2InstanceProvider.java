package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new PickClientsActivityInjectorFactory bound to component, passing null.
 */
public class U2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public U2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new PickClientsActivityInjectorFactory( null );
		}

	}
