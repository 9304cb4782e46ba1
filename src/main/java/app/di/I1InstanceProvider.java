package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditLanguagesActivityInjectorFactory bound to component, passing null.
 */
public class I1InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public I1InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditLanguagesActivityInjectorFactory( null );
		}

	}
