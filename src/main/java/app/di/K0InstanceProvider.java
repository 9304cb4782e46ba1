package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditSocialActivityInjectorFactory bound to component, passing null.
 */
public class K0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public K0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditSocialActivityInjectorFactory( null );
		}

	}
