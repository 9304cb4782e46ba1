package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditPersonalInfoActivityInjectorFactory bound to component, passing null.
 */
public class G2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public G2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditPersonalInfoActivityInjectorFactory( null );
		}

	}
