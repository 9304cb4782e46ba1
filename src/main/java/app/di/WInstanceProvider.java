package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new BatchCreateOnetimeScheduleActivityInjectorFactory bound to component, passing null.
 */
public class WInstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public WInstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new BatchCreateOnetimeScheduleActivityInjectorFactory( null );
		}

	}
