package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new UpgradeActivityInjectorFactory bound to component, passing null.
 */
public class W0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public W0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new UpgradeActivityInjectorFactory( null );
		}

	}
