package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditPhotosActivityInjectorFactory bound to component, passing null.
 */
public class M2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public M2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditPhotosActivityInjectorFactory( null );
		}

	}
