package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new EditCourseActivityInjectorFactory bound to component, passing null.
 */
public class Y0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public Y0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new EditCourseActivityInjectorFactory( null );
		}

	}
