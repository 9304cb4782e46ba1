package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditTrainingInfoActivityInjectorFactory bound to component, passing null.
 */
public class MInstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public MInstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditTrainingInfoActivityInjectorFactory( null );
		}

	}
