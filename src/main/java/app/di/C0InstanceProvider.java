package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new BookingDetailActivityInjectorFactory bound to component, passing null.
 */
public class C0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public C0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new BookingDetailActivityInjectorFactory( null );
		}

	}
