package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new ShareScheduleActivityInjectorFactory bound to component, passing null.
 */
public class O0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public O0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new ShareScheduleActivityInjectorFactory( null );
		}

	}
