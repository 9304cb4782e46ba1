package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditCategoriesActivityInjectorFactory bound to component, passing null.
 */
public class I0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public I0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditCategoriesActivityInjectorFactory( null );
		}

	}
