package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new CourseHistoryActivityInjectorFactory bound to component, passing null.
 */
public class Y2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public Y2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new CourseHistoryActivityInjectorFactory( null );
		}

	}
