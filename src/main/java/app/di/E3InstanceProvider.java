package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditProfileActivityInjectorFactory bound to component, passing null.
 */
public class E3InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public E3InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditProfileActivityInjectorFactory( null );
		}

	}
