package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new StartActivityInjectorFactory bound to component, passing null.
 */
public class StartActivityInjectorProvider implements Provider<Object>
	{
		public final AppComponent component;

		public StartActivityInjectorProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new StartActivityInjectorFactory( null );
		}

	}
