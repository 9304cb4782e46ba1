package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new AnnouncementActivityInjectorFactory bound to component, passing null.
 */
public class S0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public S0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new AnnouncementActivityInjectorFactory( null );
		}

	}
