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

import b9.Provider;
import app.dispatch.AutoClosingRoomOpenHelper;
import app.dispatch.DatabaseConfiguration;
import app.dispatch.RoomDatabase;
import app.dispatch.SQLiteCopyOpenHelper;
import d4.Intrinsics;
import g1.FrameworkSQLiteOpenHelperFactory;
import app.executor.ArchTaskExecutor;
import net.jalvovel.pt.JalvovelPTApplication;
import net.jalvovel.pt.db.JalvovelPTDatabase;

/**
 * Supplies one object per switchId: 0 returns the application, 1 builds the database, and any
 * other value gives a new cached thread pool. Cases 1 and default build a fresh object on every
 * call.
 */
public final class ModuleProvider implements b9.a_2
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
		switch ( switchId )
		{
			case 0:
			{
				JalvovelPTApplication object = module.application;
				// A null application throws NullPointerException with this message instead of
				// being returned.
				Objects.requireNonNull(
					object,
					"Cannot return null from a non-@Nullable @Provides method" );
				return object;
			}
			case 1:
			{
				Context context = module.application;
				
				RoomDatabase.MigrationContainer migrationContainer
						= new RoomDatabase.MigrationContainer();
				// A null context is rejected before any system service is queried or any
				// configuration is built.
				if ( context == null )
				{
					throw new IllegalArgumentException(
						"Cannot provide null context for the database." );
				}
				Class<JalvovelPTDatabase> klass = JalvovelPTDatabase.class;
				String name = "fitgenpt.db";
				
				Executor queryExecutor = ArchTaskExecutor.v;
				Executor transactionExecutor = queryExecutor;
				FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
				
				// 3 selects write-ahead logging, 2 truncate
				int journalMode;
				ActivityManager activityManager = ( ActivityManager ) context.getSystemService( Context.ACTIVITY_SERVICE );
				// A missing ActivityManager counts as low-RAM, so such devices also get mode 2.
				if ( activityManager == null || activityManager.isLowRamDevice() )
				{
					journalMode = 2;
				}
				else
				{
					journalMode = 3;
				}
				
				DatabaseConfiguration configuration
						= new DatabaseConfiguration(
					context,
					name,
					factory,
					migrationContainer,
					null,
					true,
					journalMode,
					queryExecutor,
					transactionExecutor,
					false,
					false,
					true,
					null,
					null,
					null,
					null,
					null );
				
				// build and return
				final String fullPackage = klass.getPackage().getName();
				// Example: net.jalvovel.pt.db.JalvovelPTDatabase gives JalvovelPTDatabase, then
				// net.jalvovel.pt.db.JalvovelPTDatabase_Impl. A nested Outer.Inner would become
				// Outer_Inner_Impl. The +1 skips the dot after the package name.
				String name1 = klass.getCanonicalName();
				final String postPackageName =
						fullPackage.isEmpty()
						? name1
						: ( name1.substring( fullPackage.length() + 1 ) );
				final String implName = postPackageName.replace( '.', '_' ) + "_Impl";
				final String implFqName = fullPackage.isEmpty() ? implName
						: fullPackage + "." + implName;
				
				RoomDatabase t;
				try
				{
					// Loads and initialises the class through the database class's own loader.
					// newInstance needs an accessible no-argument constructor.
					Class<?> aClass = Class.forName(
							implFqName,
							true,
							klass.getClassLoader() );
					t = ( RoomDatabase ) aClass.newInstance();
				}
				catch ( ClassNotFoundException e )
				{
					name1 = klass.getCanonicalName();
					throw new RuntimeException(
						"cannot find implementation for "
						+ name1 + ". " + implName + " does not exist"
					);
				}
				catch ( IllegalAccessException e )
				{
					throw new RuntimeException(
						"Cannot access the constructor"
						+ klass.getCanonicalName()
					);
				}
				catch ( InstantiationException e )
				{
					throw new RuntimeException(
						"Failed to create an instance of "
						+ klass.getCanonicalName()
					);
				}
				t.c = t.d( configuration );
				
				{
					SQLiteCopyOpenHelper configuration1
							= t
							.l(
									SQLiteCopyOpenHelper.class,
									t.c );
					if ( configuration1 != null )
						configuration1.y = configuration;
					AutoClosingRoomOpenHelper configuration2 = t
							.l(
									AutoClosingRoomOpenHelper.class,
									t.c );
					if ( configuration2 != null )
					{
						// an auto-closing open helper is rejected here
						Objects.requireNonNull( t.d );
						throw null;
					}
					
					boolean wal_enabled =
							false;
					// Write-ahead logging is on only when journal mode 3 was chosen above.
					if ( journalMode == 3 )
						wal_enabled =
								true;
					t.c.setWriteAheadLoggingEnabled(
							wal_enabled );
					
					t.g = null;
					t.b = queryExecutor;
					
					new ArrayDeque<>();
					t.e = true;
					t.f = wal_enabled;
				}
				
				// typeconverters stuff
				{
					Map<Class<?>, List<Class<?>>> converters
							= t.e();
					// Marks each index of configuration.e that matched a required converter class.
					// The final loop rejects any index left unmarked.
					BitSet usedConverters = new BitSet();
					for (
							Map.Entry<Class<?>, List<Class<?>>> entry : converters
							.entrySet()
					)
					{
						final Class<?> daoName = entry.getKey();
						for ( Class<?> converterDescription : entry.getValue() )
						{
							int index = -1;
							// Scans from the end, so if several entries match, the last one is
							// used.
							for ( int i = configuration.e.size() - 1; i >= 0; i-- )
							{
								final Object converter
										= configuration.e.get( i );
								if ( converterDescription
										.isAssignableFrom( converter.getClass() ) )
								{
									index = i;
									usedConverters.set( index );
									break;
								}
							}
							if ( index < 0 )
							{
								throw new IllegalArgumentException(
									"A required type converter ("
									+ converterDescription
									+ ") for " + daoName.getCanonicalName()
									+ " is missing in the database configuration." );
							}
							t.l
									.put( converterDescription,
									      configuration.e
											      .get( index ) );
						}
					}
					// Every entry must have matched at least once; an extra one fails the build.
					for ( int i = configuration.e.size() - 1; i >= 0; i-- )
					{
						final Object converter = configuration.e.get( i );
						if ( !usedConverters.get( i ) )
						{
							throw new IllegalArgumentException(
								"Unexpected type converter " + converter
								+ ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder." );
						}
					}
				}
				return ( JalvovelPTDatabase ) t;
			}
			default:
			{
				Objects.requireNonNull( module );
				ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
				Intrinsics.p(
					newCachedThreadPool,
					"newCachedThreadPool()" );
				return newCachedThreadPool;
			}
		}
	}
}
