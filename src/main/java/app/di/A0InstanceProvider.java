package app.di;

import b9.Provider;

/**
 * Each get() builds a new A0Instance bound to component, passing null.
 */
public class A0InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public A0InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new A0Instance( null );
		}

	}
