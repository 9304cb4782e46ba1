package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditOnetimeScheduleEventActivityInjectorFactory bound to component, passing null.
 */
public class E1InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public E1InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditOnetimeScheduleEventActivityInjectorFactory( null );
		}

	}
