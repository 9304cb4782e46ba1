package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditVacationActivityInjectorFactory bound to component, passing null.
 */
public class YInstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public YInstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditVacationActivityInjectorFactory( null );
		}

	}
