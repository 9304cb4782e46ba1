package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new SubscriptionHistoryActivityInjectorFactory bound to component, passing null.
 */
public class Y1InstanceProvider implements Provider <Object>
	{
		public final AppComponent component;

		public Y1InstanceProvider( AppComponent component )
		{
			this.component = component;
		}

		@Override public Object get()
		{
			return component.new SubscriptionHistoryActivityInjectorFactory( null );
		}

	}
