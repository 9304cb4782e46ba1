package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new QRCodeActivityInjectorFactory bound to component, passing null.
 */
public class UInstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public UInstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new QRCodeActivityInjectorFactory( null );
		}

	}
