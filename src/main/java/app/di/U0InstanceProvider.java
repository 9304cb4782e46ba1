package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new NotificationSettingsActivityInjectorFactory bound to component, passing null.
 */
public class U0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public U0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new NotificationSettingsActivityInjectorFactory( null );
		}

	}
