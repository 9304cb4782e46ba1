package app.di;

import b9.Provider;

/**
 * Each get() builds a new A2Instance bound to component, passing null.
 */
public class A2InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public A2InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new A2Instance( null );
		}

	}
