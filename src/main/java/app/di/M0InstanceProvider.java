package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditProgramActivityInjectorFactory bound to component, passing null.
 */
public class M0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public M0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditProgramActivityInjectorFactory( null );
		}

	}
