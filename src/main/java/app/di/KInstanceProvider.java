package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditExperienceActivityInjectorFactory bound to component, passing null.
 */
public class KInstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public KInstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditExperienceActivityInjectorFactory( null );
		}

	}
