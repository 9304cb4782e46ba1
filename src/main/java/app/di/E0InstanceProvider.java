package app.di;

import b9.Provider;

/**
 * Each get() builds a new E0Instance bound to component, passing null.
 */
public class E0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public E0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new E0Instance( null );
		}

	}
