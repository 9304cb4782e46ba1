package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new BatchCreateRepeatableScheduleActivityInjectorFactory bound to component, passing null.
 */
public class W2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public W2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new BatchCreateRepeatableScheduleActivityInjectorFactory( null );
		}

	}
