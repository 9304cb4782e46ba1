package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditPriceActivityInjectorFactory bound to component, passing null.
 */
public class I2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public I2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditPriceActivityInjectorFactory( null );
		}

	}
