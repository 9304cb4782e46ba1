/*
 * Wraps one upstream provider and builds a new object from its value on each get(): a
 * ViewModelFactory for switchId 0, a PackagesViewModel otherwise.
 */
package app.di;

import java.util.Map;

import javax.inject.Provider;
import app.data.SyncManager;
import app.ui.activepackage.PackagesViewModel;

public final class WrappingProvider implements Provider
{
	
	public final int switchId;
	public final Provider provider;
	
	public WrappingProvider( Provider provider, int switchId )
	{
		this.switchId = switchId;
		this.provider = provider;
	}
	
	@Override
	public Object get()
	{
		Object object = null;
		switch ( switchId )
		{
			case 0:
			{
				Map creatorsMap = ( Map ) provider
						.get();
				object = new ViewModelFactory( creatorsMap );
				break;
			}
			default:
			{
				// An upstream value that is not a SyncManager throws ClassCastException here.
				SyncManager authenticationRepository = ( SyncManager ) provider.get();
				object = new PackagesViewModel( authenticationRepository );
				break;
			}
		}
		return object;
	}
}
