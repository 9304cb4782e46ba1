package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditClientActivityInjectorFactory bound to component, passing null.
 */
public class G1InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public G1InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditClientActivityInjectorFactory( null );
		}

	}
