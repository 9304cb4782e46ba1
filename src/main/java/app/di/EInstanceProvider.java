package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new AboutActivityInjectorFactory bound to component, passing null.
 */
public class EInstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public EInstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new AboutActivityInjectorFactory( null );
		}

	}
