package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditRepeatableScheduleEventActivityInjectorFactory bound to component, passing null.
 */
public class E0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public E0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditRepeatableScheduleEventActivityInjectorFactory( null );
		}

	}
