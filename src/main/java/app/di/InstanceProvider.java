package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new PricesActivityInjectorFactory bound to component, passing null.
 */
public class InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new PricesActivityInjectorFactory( null );
		}

	}
