package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditTrainLocationActivityInjectorFactory bound to component, passing null.
 */
public class Q2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public Q2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditTrainLocationActivityInjectorFactory( null );
		}

	}
