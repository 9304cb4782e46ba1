package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditClientPassActivityInjectorFactory bound to component, passing null.
 */
public class OInstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public OInstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditClientPassActivityInjectorFactory( null );
		}

	}
