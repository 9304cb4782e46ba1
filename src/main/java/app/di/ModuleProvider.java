/*
 * Supplies an app-level object chosen by the switchId fixed at construction: the module's
 * application, a Room database, or a thread pool. Cases 1 and default build a new object on every
 * get().
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;
import androidx.room.Room;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.JalvovelPTApplication;
import net.jalvovel.pt.db.JalvovelPTDatabase;

public final class ModuleProvider implements Provider
{
	public final int switchId;
	public final AppModule module;
	
	public ModuleProvider( AppModule module, int switchId )
	{
		this.switchId = switchId;
		this.module = module;
	}
	
	@Override
	public Object get()
	{
		// Any switchId other than 0 or 1 reaches the default branch, so an out-of-range id yields
		// a thread pool, not an error.
		switch ( switchId )
		{
			case 0:
			{
				JalvovelPTApplication object = module.application;
				Objects.requireNonNull(
					object,
					"Cannot return null from a non-@Nullable @Provides method" );
				return object;
			}
			case 1:
			{
				Context context = module.application;
				
				// The application serves as the Room context; if it is null, this throws before
				// Room is reached.
				if ( context == null )
				{
					throw new IllegalArgumentException(
						"Cannot provide null context for the database." );
				}
				// allowMainThreadQueries permits queries on the UI thread, and
				// fallbackToDestructiveMigration recreates the database when no migration matches.
				Class<JalvovelPTDatabase> klass = JalvovelPTDatabase.class;
				String name = "fitgenpt.db";
				// Room's builder finds JalvovelPTDatabase_Impl by name, picks the journal mode and
				// opens the file through the framework open helper
				return Room.databaseBuilder( context, klass, name )
						.allowMainThreadQueries()
						.fallbackToDestructiveMigration()
						.build();
			}
			default:
			{
				// The module is only null-checked here; the cached pool starts threads on demand
				// and reuses idle ones.
				Objects.requireNonNull( module );
				ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
				Intrinsics.checkNotNullExpressionValue(
					newCachedThreadPool,
					"newCachedThreadPool()" );
				return newCachedThreadPool;
			}
		}
	}
}
