package app.di;

import b9.Provider;

/**
 * Each get() builds a new StartActivityInjectorFactory bound to component, passing null.
 */
public class StartActivityInjectorProvider implements b9.a_2<Object>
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
