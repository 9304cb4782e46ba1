package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditVisitActivityInjectorFactory bound to component, passing null.
 */
public class G0_2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public G0_2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditVisitActivityInjectorFactory( null );
		}

	}
