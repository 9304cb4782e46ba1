package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new ForgotPasswordActivityInjectorFactory bound to component, passing null.
 */
public class A3InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public A3InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new ForgotPasswordActivityInjectorFactory( null );
		}

	}
