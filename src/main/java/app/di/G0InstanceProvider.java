package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new ClientInfoActivityInjectorFactory bound to component, passing null.
 */
public class G0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public G0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new ClientInfoActivityInjectorFactory( null );
		}

	}
