package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new ChatActivityInjectorFactory bound to component, passing null.
 */
public class O2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public O2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new ChatActivityInjectorFactory( null );
		}

	}
