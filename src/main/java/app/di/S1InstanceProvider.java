package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new HowtoActivityInjectorFactory bound to component, passing null.
 */
public class S1InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public S1InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new HowtoActivityInjectorFactory( null );
		}

	}
