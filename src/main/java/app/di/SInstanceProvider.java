package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new TutorialSingleActivityInjectorFactory bound to component, passing null.
 */
public class SInstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public SInstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new TutorialSingleActivityInjectorFactory( null );
		}

	}
