/*
 * Builds, checks and serves the app's local SQLite store through Room. createOpenHelper wraps an
 * anonymous delegate in a RoomOpenHelper; the delegate's createAllTables, dropAllTables and
 * onValidateSchema all describe the same 24 tables. A new table has to appear in each of them, in
 * clearAllTables and in the invalidation tracker list, while a column change touches both the
 * CREATE statement and its validation map. When the file opens, onOpen hands it to the base class
 * and starts the invalidation tracker. Each DAO accessor builds its implementation on first call,
 * passing this database in, and returns that same instance afterwards.
 */
package net.jalvovel.pt.db;

import app.dao.NotificationSettingsDao;
import app.dao.NotificationSettingsDaoImpl;
import app.dao.OnetimeTrainingDao;
import app.dao.ConverterDao;
import app.dao.PriceDaoContract;
import app.dao.PriceDao;
import app.dao.ChatDaoContract;
import app.dao.PtUpdateDaoContract;
import app.dao.ChatDao;
import app.dao.PtUpdateDao;
import app.dao.ChatMessageDaoContract;
import app.dao.ScheduleDaoContract;
import app.dao.ScheduleDao_Impl;
import app.dao.ClientCourseDao;
import app.dao.SyncCalEventDao;
import app.dao.ClientCourseDao_Impl;
import app.dao.SyncCalEventDao_Impl;
import app.dao.ClientDao;
import app.dao.TrainingDao;
import app.dao.ClientDao_Impl;
import app.dao.TrainingDaoImpl;
import app.dao.ClientPassDao;
import app.dao.UnreadMessageDao;
import app.dao.ClientPassDaoImpl;
import app.dao.CourseDao;
import app.dao.UnreadMessageDaoImpl;
import app.dao.VacationDao;
import app.dao.CourseDaoImpl;
import app.dao.VacationDaoImpl;
import app.dao.EnrolDao;
import app.dao.VisitDao;
import app.dao.EnrolDaoImpl;
import app.dao.VisitDaoImpl;
import app.dao.HowtoVideoDao;
import app.dao.HowtoVideoDaoImpl;
import app.dao.InfoDao;
import app.dao.InfoDaoImpl;
import app.dao.CategDao;
import app.dao.MeDao;
import app.dao.MeDaoImpl;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete JalvovelPTDatabase. It creates and checks 24 tables plus room_master_table, registers
 * those tables with an invalidation tracker, and hands out a single instance of each DAO.
 */
public final class JalvovelPTDatabase_Impl extends JalvovelPTDatabase {
  /**
   * Each DAO field starts null and is filled once by its accessor below. volatile makes a write
   * done inside the lock visible to a thread reading the field on the unlocked fast path, so that
   * thread cannot see a partly built object through a stale value.
   */
  public volatile MeDao _meDao;

  public volatile InfoDao _infoDao;

  public volatile TrainingDao _trainingDao;

  /**
   * Written with its full package path rather than an import; it is the same interface type that
   * bookingDao returns.
   */
  public volatile app.dao.BookingDao _bookingDao;

  public volatile EnrolDao _enrolDao;

  public volatile ClientDao _clientDao;

  public volatile VisitDao _visitDao;

  public volatile UnreadMessageDao _unreadMessageDao;

  /**
   * Declared as ChatMessageDaoContract, while chatMessageDao fills it with an
   * app.dao.ChatMessageDao instance.
   */
  public volatile ChatMessageDaoContract _chatMessageDao;

  public volatile PriceDaoContract _priceDao;

  /**
   * Filled by scheduleDao with a ScheduleDao_Impl; the field name does not follow the accessor
   * name, so search for it by this exact spelling.
   */
  public volatile ScheduleDaoContract _scheduleDaoContract;

  public volatile OnetimeTrainingDao _onetimeTrainingDao;

  public volatile ClientPassDao _clientPassDao;

  public volatile HowtoVideoDao _howtoVideoDao;

  public volatile NotificationSettingsDao _notificationSettingsDao;

  public volatile CourseDao _courseDao;

  public volatile ClientCourseDao _clientCourseDao;

  public volatile VacationDao _vacationDao;

  public volatile ChatDaoContract _chatDaoContract;

  public volatile PtUpdateDaoContract _ptUpdateDaoContract;

  public volatile app.dao.ActivePackageDao _activePackageDao;

  public volatile SyncCalEventDao _syncCalEventDao;

  /**
   * Room calls this once while building the database, to get the helper that opens the file. The
   * anonymous delegate holds all the schema knowledge. The code after it only checks the context
   * and hands the wrapped delegate to the configured factory. RoomOpenHelper decides which
   * delegate method runs: createAllTables then onCreate for a new file, migrations then
   * onValidateSchema for an older version, and onOpen once the file is ready.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries 60 as the schema version, and the two strings after it are the identity
    // hash and a second, legacy hash. The first string must stay equal to the literal written into
    // room_master_table in createAllTables. On open, RoomOpenHelper compares the stored hash with
    // these and rejects a file that matches neither. So a change to any table in this class
    // without a new version and a new hash leaves existing installs unable to open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(60) {
      // Runs on a file that does not yet hold this schema, inside the open helper's create step.
      // IF NOT EXISTS keeps a repeat run from failing on a table that is already there. It also
      // means an existing table with old columns is left as it is, and only onValidateSchema
      // catches that.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Me is keyed by a TEXT id. hasPassword and registeredAt lack NOT NULL, so their
        // validation entries below carry false for notNull.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Me` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `hasPassword` INTEGER, `registeredAt` INTEGER, PRIMARY KEY(`id`))");
        // Info is the widest table, at 23 columns. lat and lon are REAL NOT NULL and are the only
        // REAL columns in the schema, so every insert must supply them even when all the other
        // profile fields are null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Info` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pic` TEXT, `address` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `street` TEXT, `hasOnline` INTEGER NOT NULL, `phone` TEXT, `descr` TEXT, `program` TEXT, `categsText` TEXT, `photos` TEXT, `gender` TEXT, `height` TEXT, `weight` TEXT, `birthdate` TEXT, `website` TEXT, `facebook` TEXT, `instagram` TEXT, `youtube` TEXT, `tiktok` TEXT, `langs` TEXT, PRIMARY KEY(`id`))");
        // Categ and Lang each hold only a TEXT key. A second row with the same id violates the
        // primary key unless the insert sets a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Categ` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lang` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Training rows carry weekDay and time as TEXT and are keyed by an INTEGER id.
        // OnetimeTraining repeats most of these columns, with date in place of weekDay plus descr,
        // so a column added to one table is not added to the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Training` (`id` INTEGER NOT NULL, `weekDay` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `name` TEXT, `isOnline` INTEGER NOT NULL, `isForKids` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `cancelBefore` INTEGER, `isBooked` INTEGER, PRIMARY KEY(`id`))");
        // Booking's key is TEXT, while trainingId is INTEGER, the same type as Training.id. No
        // foreign key is declared, so SQLite does not check that the trainingId exists.
        // cancelledCnt, enrolId, cancelBefore and the two pass flags are nullable; the other
        // counters and flags are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Booking` (`id` TEXT NOT NULL, `trainingId` INTEGER NOT NULL, `name` TEXT, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `info` TEXT, `paidCnt` INTEGER NOT NULL, `waitlistCnt` INTEGER NOT NULL, `cancelledCnt` INTEGER, `isOnline` INTEGER NOT NULL, `isForKids` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `firstName` TEXT, `enrolId` INTEGER, `isNew` INTEGER NOT NULL, `cancelBefore` INTEGER, `isLastPass` INTEGER, `isPreLastPass` INTEGER, PRIMARY KEY(`id`))");
        // Enrol.bookingId is TEXT NOT NULL, the same type as Booking.id, and passId is a nullable
        // INTEGER. Like every table here, Enrol declares no foreign keys, so these links hold only
        // as far as the code writing the rows keeps them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Enrol` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `type` TEXT NOT NULL, `passId` INTEGER, `bookingId` TEXT NOT NULL, `cancelBeforeTmst` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Client` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `dispName` TEXT, `dispPhone` TEXT, `descr` TEXT, `isPrivate` INTEGER NOT NULL, `registeredAt` INTEGER NOT NULL, `isDeleted` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Visit` (`id` INTEGER NOT NULL, `trainingType` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, `passId` INTEGER, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `comment` TEXT, `clientId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnreadMessage` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `cnt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` INTEGER NOT NULL, `tmst` INTEGER NOT NULL, `clientId` TEXT NOT NULL, `isMy` INTEGER NOT NULL, `msg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Price` (`id` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `lifetime` INTEGER NOT NULL, `price` TEXT NOT NULL, `payment` TEXT, PRIMARY KEY(`id`))");
        // Schedule is the only table with a composite key, so each row is unique per (id, type,
        // date). Two rows with id 5 and the same type can both exist as long as their date text
        // differs. A third row with the same id, type and date as either one collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `name` TEXT, `isOnline` INTEGER NOT NULL, `isForKids` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `cancelBefore` INTEGER, PRIMARY KEY(`id`, `type`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnetimeTraining` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `duration` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `name` TEXT, `descr` TEXT, `isOnline` INTEGER NOT NULL, `isForKids` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `cancelBefore` INTEGER, `isBooked` INTEGER, PRIMARY KEY(`id`))");
        // ClientPass stores uses as TEXT NOT NULL next to the INTEGER used. clientId is nullable
        // here, unlike client_id in ActivePackage, which is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClientPass` (`id` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `used` INTEGER NOT NULL, `clientId` TEXT, `uses` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HowtoVideo` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `tab` TEXT NOT NULL, `video` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every setting column in NotificationSettings is nullable, so a row can hold just its id.
        // remindPackageTime is the one TEXT setting among INTEGER ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationSettings` (`id` INTEGER NOT NULL, `pushChat` INTEGER, `pushClientSignup` INTEGER, `pushBooking` INTEGER, `remindClassMinBefore` INTEGER, `remindPackageTime` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`id` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `name` TEXT NOT NULL, `descr` TEXT, `times` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClientCourse` (`id` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `name` TEXT NOT NULL, `times` TEXT, `clientId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vacation` (`id` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `tmst` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `msg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PtUpdate` (`id` INTEGER NOT NULL, `sentAt` INTEGER NOT NULL, `forAll` INTEGER NOT NULL, `msg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ActivePackage repeats the ClientPass columns except clientId, and adds client_id and
        // client_name in snake case. These exact spellings are the ones the validation map and any
        // query must use.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivePackage` (`id` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `used` INTEGER NOT NULL, `uses` TEXT NOT NULL, `client_id` TEXT NOT NULL, `client_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SyncCalEvent pairs a TEXT id with an INTEGER calId, and both are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncCalEvent` (`id` TEXT NOT NULL, `calId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table, not an entity. It is created after all
        // entity tables, and neither dropAllTables nor clearAllTables touches it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42. A later write of a new identity string
        // overwrites that row instead of adding a second one, and the open check reads the string
        // back from this row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49e08b11ddc98262bf6963b09944cf26')");
      }

      // Drops every table created above, for a destructive migration, and tells the callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so the drop order carries no dependency. Each name here
        // must match one in createAllTables. A table left out would survive a destructive
        // migration, and the following CREATE IF NOT EXISTS would then keep its old columns.
        _db.execSQL("DROP TABLE IF EXISTS `Me`");
        _db.execSQL("DROP TABLE IF EXISTS `Info`");
        _db.execSQL("DROP TABLE IF EXISTS `Categ`");
        _db.execSQL("DROP TABLE IF EXISTS `Lang`");
        _db.execSQL("DROP TABLE IF EXISTS `Training`");
        _db.execSQL("DROP TABLE IF EXISTS `Booking`");
        _db.execSQL("DROP TABLE IF EXISTS `Enrol`");
        _db.execSQL("DROP TABLE IF EXISTS `Client`");
        _db.execSQL("DROP TABLE IF EXISTS `Visit`");
        _db.execSQL("DROP TABLE IF EXISTS `UnreadMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `Price`");
        _db.execSQL("DROP TABLE IF EXISTS `Schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `OnetimeTraining`");
        _db.execSQL("DROP TABLE IF EXISTS `ClientPass`");
        _db.execSQL("DROP TABLE IF EXISTS `HowtoVideo`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `Course`");
        _db.execSQL("DROP TABLE IF EXISTS `ClientCourse`");
        _db.execSQL("DROP TABLE IF EXISTS `Vacation`");
        _db.execSQL("DROP TABLE IF EXISTS `Chat`");
        _db.execSQL("DROP TABLE IF EXISTS `PtUpdate`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivePackage`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncCalEvent`");
        // mCallbacks is null when no callback was added on the builder, hence the check before
        // each loop. These callbacks run after every table is gone and before RoomOpenHelper runs
        // createAllTables again.
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so registered callbacks can seed rows into
      // tables that already exist. It only forwards to those callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // The open file becomes the database's own, and the invalidation tracker starts on it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The tracker is started before the callbacks run, so it is already set up on this file
        // when any onOpen callback touches the tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // No table is an FTS table, so a migration needs no trigger work before or after it.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Proves the file on disk matches this schema. RoomOpenHelper calls it after a migration,
      // and on create when the file already held tables. For each table it builds the expected
      // TableInfo by hand, reads the real one with TableInfo.read, and returns at the first table
      // that differs, so the tables after that one go unchecked in that pass. A false result makes
      // RoomOpenHelper throw, so a migration that misses one column stops the database from
      // opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the name, SQL type, notNull, position in the primary key (0
        // for none, 1 and up for key columns), a default value (null throughout here) and a
        // trailing 1. The map key must equal the column name, because the comparison matches
        // columns by key.
        final HashMap<String, TableInfo.Column> _columnsMe = new HashMap<String, TableInfo.Column>(4);
        _columnsMe.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMe.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsMe.put("hasPassword", new TableInfo.Column("hasPassword", "INTEGER", false, 0, null, 1));
        _columnsMe.put("registeredAt", new TableInfo.Column("registeredAt", "INTEGER", false, 0, null, 1));
        // Both sets are empty because the tables declare no foreign keys or indexes. A foreign key
        // or index present in the file would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMe = new TableInfo("Me", _columnsMe, _foreignKeysMe, _indicesMe);
        // TableInfo.read asks SQLite for the table's columns, foreign keys and indexes as stored
        // in the file. A missing table comes back with no columns, which fails the comparison
        // below.
        final TableInfo _existingMe = TableInfo.read(_db, "Me");
        // On a mismatch the message names the table and its entity class and prints both
        // descriptions, so the log shows which column differs, for example a nullable column that
        // became NOT NULL.
        if (! _infoMe.equals(_existingMe)) {
          return new RoomOpenHelper.ValidationResult(false, "Me(net.jalvovel.pt.entity.Me).\n"
                  + " Expected:\n" + _infoMe + "\n"
                  + " Found:\n" + _existingMe);
        }
        // Info has 23 columns, and every one listed in its CREATE statement needs an entry here.
        // An extra or missing entry fails the comparison just as a wrong type does.
        final HashMap<String, TableInfo.Column> _columnsInfo = new HashMap<String, TableInfo.Column>(23);
        _columnsInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsInfo.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        // lat and lon are checked as REAL with notNull true, matching REAL NOT NULL above. Listing
        // either one as INTEGER or nullable here would fail every open.
        _columnsInfo.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsInfo.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
        _columnsInfo.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
        _columnsInfo.put("hasOnline", new TableInfo.Column("hasOnline", "INTEGER", true, 0, null, 1));
        _columnsInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsInfo.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, 1));
        _columnsInfo.put("program", new TableInfo.Column("program", "TEXT", false, 0, null, 1));
        _columnsInfo.put("categsText", new TableInfo.Column("categsText", "TEXT", false, 0, null, 1));
        _columnsInfo.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
        _columnsInfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsInfo.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsInfo.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsInfo.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0, null, 1));
        _columnsInfo.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        _columnsInfo.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
        _columnsInfo.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, 1));
        _columnsInfo.put("youtube", new TableInfo.Column("youtube", "TEXT", false, 0, null, 1));
        _columnsInfo.put("tiktok", new TableInfo.Column("tiktok", "TEXT", false, 0, null, 1));
        _columnsInfo.put("langs", new TableInfo.Column("langs", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfo = new TableInfo("Info", _columnsInfo, _foreignKeysInfo, _indicesInfo);
        final TableInfo _existingInfo = TableInfo.read(_db, "Info");
        if (! _infoInfo.equals(_existingInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "Info(net.jalvovel.pt.entity.Info).\n"
                  + " Expected:\n" + _infoInfo + "\n"
                  + " Found:\n" + _existingInfo);
        }
        // Categ and Lang each expect exactly one column, so a file where either table gained a
        // column fails here.
        final HashMap<String, TableInfo.Column> _columnsCateg = new HashMap<String, TableInfo.Column>(1);
        _columnsCateg.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCateg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCateg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCateg = new TableInfo("Categ", _columnsCateg, _foreignKeysCateg, _indicesCateg);
        final TableInfo _existingCateg = TableInfo.read(_db, "Categ");
        if (! _infoCateg.equals(_existingCateg)) {
          return new RoomOpenHelper.ValidationResult(false, "Categ(net.jalvovel.pt.entity.Categ).\n"
                  + " Expected:\n" + _infoCateg + "\n"
                  + " Found:\n" + _existingCateg);
        }
        final HashMap<String, TableInfo.Column> _columnsLang = new HashMap<String, TableInfo.Column>(1);
        _columnsLang.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLang = new TableInfo("Lang", _columnsLang, _foreignKeysLang, _indicesLang);
        final TableInfo _existingLang = TableInfo.read(_db, "Lang");
        if (! _infoLang.equals(_existingLang)) {
          return new RoomOpenHelper.ValidationResult(false, "Lang(net.jalvovel.pt.entity.Lang).\n"
                  + " Expected:\n" + _infoLang + "\n"
                  + " Found:\n" + _existingLang);
        }
        // Training expects 11 columns with id as the only key column. cancelBefore and isBooked
        // are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsTraining = new HashMap<String, TableInfo.Column>(11);
        _columnsTraining.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTraining.put("weekDay", new TableInfo.Column("weekDay", "TEXT", true, 0, null, 1));
        _columnsTraining.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsTraining.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsTraining.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
        _columnsTraining.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTraining.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
        _columnsTraining.put("isForKids", new TableInfo.Column("isForKids", "INTEGER", true, 0, null, 1));
        _columnsTraining.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
        _columnsTraining.put("cancelBefore", new TableInfo.Column("cancelBefore", "INTEGER", false, 0, null, 1));
        _columnsTraining.put("isBooked", new TableInfo.Column("isBooked", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraining = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraining = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraining = new TableInfo("Training", _columnsTraining, _foreignKeysTraining, _indicesTraining);
        final TableInfo _existingTraining = TableInfo.read(_db, "Training");
        if (! _infoTraining.equals(_existingTraining)) {
          return new RoomOpenHelper.ValidationResult(false, "Training(net.jalvovel.pt.entity.Training).\n"
                  + " Expected:\n" + _infoTraining + "\n"
                  + " Found:\n" + _existingTraining);
        }
        // Booking expects 21 columns. For example, if the Booking table in a file lacks
        // isPreLastPass, it reads back with 20 columns and the maps differ. The method then
        // returns false with Booking named in the message, and the tables from Enrol onward are
        // not checked.
        final HashMap<String, TableInfo.Column> _columnsBooking = new HashMap<String, TableInfo.Column>(21);
        _columnsBooking.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBooking.put("trainingId", new TableInfo.Column("trainingId", "INTEGER", true, 0, null, 1));
        _columnsBooking.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBooking.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsBooking.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsBooking.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsBooking.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsBooking.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
        _columnsBooking.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        _columnsBooking.put("paidCnt", new TableInfo.Column("paidCnt", "INTEGER", true, 0, null, 1));
        _columnsBooking.put("waitlistCnt", new TableInfo.Column("waitlistCnt", "INTEGER", true, 0, null, 1));
        _columnsBooking.put("cancelledCnt", new TableInfo.Column("cancelledCnt", "INTEGER", false, 0, null, 1));
        _columnsBooking.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
        _columnsBooking.put("isForKids", new TableInfo.Column("isForKids", "INTEGER", true, 0, null, 1));
        _columnsBooking.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
        _columnsBooking.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsBooking.put("enrolId", new TableInfo.Column("enrolId", "INTEGER", false, 0, null, 1));
        _columnsBooking.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
        _columnsBooking.put("cancelBefore", new TableInfo.Column("cancelBefore", "INTEGER", false, 0, null, 1));
        _columnsBooking.put("isLastPass", new TableInfo.Column("isLastPass", "INTEGER", false, 0, null, 1));
        _columnsBooking.put("isPreLastPass", new TableInfo.Column("isPreLastPass", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooking = new TableInfo("Booking", _columnsBooking, _foreignKeysBooking, _indicesBooking);
        final TableInfo _existingBooking = TableInfo.read(_db, "Booking");
        if (! _infoBooking.equals(_existingBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "Booking(net.jalvovel.pt.entity.Booking).\n"
                  + " Expected:\n" + _infoBooking + "\n"
                  + " Found:\n" + _existingBooking);
        }
        // Enrol's 8 columns include bookingId as notNull TEXT, matching its CREATE statement,
        // while passId and cancelBeforeTmst are nullable.
        final HashMap<String, TableInfo.Column> _columnsEnrol = new HashMap<String, TableInfo.Column>(8);
        _columnsEnrol.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEnrol.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsEnrol.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEnrol.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsEnrol.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsEnrol.put("passId", new TableInfo.Column("passId", "INTEGER", false, 0, null, 1));
        _columnsEnrol.put("bookingId", new TableInfo.Column("bookingId", "TEXT", true, 0, null, 1));
        _columnsEnrol.put("cancelBeforeTmst", new TableInfo.Column("cancelBeforeTmst", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnrol = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnrol = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnrol = new TableInfo("Enrol", _columnsEnrol, _foreignKeysEnrol, _indicesEnrol);
        final TableInfo _existingEnrol = TableInfo.read(_db, "Enrol");
        if (! _infoEnrol.equals(_existingEnrol)) {
          return new RoomOpenHelper.ValidationResult(false, "Enrol(net.jalvovel.pt.entity.Enrol).\n"
                  + " Expected:\n" + _infoEnrol + "\n"
                  + " Found:\n" + _existingEnrol);
        }
        // Client checks registeredAt as notNull, while Me checks its registeredAt as nullable.
        // Each entry must follow its own table's CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsClient = new HashMap<String, TableInfo.Column>(9);
        _columnsClient.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsClient.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsClient.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsClient.put("dispName", new TableInfo.Column("dispName", "TEXT", false, 0, null, 1));
        _columnsClient.put("dispPhone", new TableInfo.Column("dispPhone", "TEXT", false, 0, null, 1));
        _columnsClient.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, 1));
        _columnsClient.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, 1));
        _columnsClient.put("registeredAt", new TableInfo.Column("registeredAt", "INTEGER", true, 0, null, 1));
        _columnsClient.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClient = new TableInfo("Client", _columnsClient, _foreignKeysClient, _indicesClient);
        final TableInfo _existingClient = TableInfo.read(_db, "Client");
        if (! _infoClient.equals(_existingClient)) {
          return new RoomOpenHelper.ValidationResult(false, "Client(net.jalvovel.pt.entity.Client).\n"
                  + " Expected:\n" + _infoClient + "\n"
                  + " Found:\n" + _existingClient);
        }
        // Visit expects 10 columns, with a nullable clientId and a required trainingType.
        final HashMap<String, TableInfo.Column> _columnsVisit = new HashMap<String, TableInfo.Column>(10);
        _columnsVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVisit.put("trainingType", new TableInfo.Column("trainingType", "TEXT", true, 0, null, 1));
        _columnsVisit.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsVisit.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsVisit.put("passId", new TableInfo.Column("passId", "INTEGER", false, 0, null, 1));
        _columnsVisit.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsVisit.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsVisit.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsVisit.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsVisit.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisit = new TableInfo("Visit", _columnsVisit, _foreignKeysVisit, _indicesVisit);
        final TableInfo _existingVisit = TableInfo.read(_db, "Visit");
        if (! _infoVisit.equals(_existingVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "Visit(net.jalvovel.pt.entity.Visit).\n"
                  + " Expected:\n" + _infoVisit + "\n"
                  + " Found:\n" + _existingVisit);
        }
        // UnreadMessage expects 3 columns, and all of them are required.
        final HashMap<String, TableInfo.Column> _columnsUnreadMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsUnreadMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUnreadMessage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUnreadMessage.put("cnt", new TableInfo.Column("cnt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnreadMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnreadMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnreadMessage = new TableInfo("UnreadMessage", _columnsUnreadMessage, _foreignKeysUnreadMessage, _indicesUnreadMessage);
        final TableInfo _existingUnreadMessage = TableInfo.read(_db, "UnreadMessage");
        if (! _infoUnreadMessage.equals(_existingUnreadMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "UnreadMessage(net.jalvovel.pt.entity.UnreadMessage).\n"
                  + " Expected:\n" + _infoUnreadMessage + "\n"
                  + " Found:\n" + _existingUnreadMessage);
        }
        // ChatMessage expects 5 required columns, among them tmst and isMy as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(5);
        _columnsChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatMessage.put("tmst", new TableInfo.Column("tmst", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, 1));
        _columnsChatMessage.put("isMy", new TableInfo.Column("isMy", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "ChatMessage");
        if (! _infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessage(net.jalvovel.pt.entity.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // price is checked as TEXT, not as a number, following its CREATE statement. payment is
        // the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsPrice = new HashMap<String, TableInfo.Column>(5);
        _columnsPrice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPrice.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
        _columnsPrice.put("lifetime", new TableInfo.Column("lifetime", "INTEGER", true, 0, null, 1));
        _columnsPrice.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
        _columnsPrice.put("payment", new TableInfo.Column("payment", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrice = new TableInfo("Price", _columnsPrice, _foreignKeysPrice, _indicesPrice);
        final TableInfo _existingPrice = TableInfo.read(_db, "Price");
        if (! _infoPrice.equals(_existingPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "Price(net.jalvovel.pt.entity.Price).\n"
                  + " Expected:\n" + _infoPrice + "\n"
                  + " Found:\n" + _existingPrice);
        }
        // Schedule expects 11 columns, three of which form the key.
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(11);
        _columnsSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // type and date take key positions 2 and 3 after id's 1, the order of PRIMARY KEY(id,
        // type, date). Changing the key order in the CREATE statement means changing these numbers
        // too.
        _columnsSchedule.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
        _columnsSchedule.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, 1));
        _columnsSchedule.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsSchedule.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
        _columnsSchedule.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSchedule.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
        _columnsSchedule.put("isForKids", new TableInfo.Column("isForKids", "INTEGER", true, 0, null, 1));
        _columnsSchedule.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
        _columnsSchedule.put("cancelBefore", new TableInfo.Column("cancelBefore", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedule = new TableInfo("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final TableInfo _existingSchedule = TableInfo.read(_db, "Schedule");
        if (! _infoSchedule.equals(_existingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "Schedule(net.jalvovel.pt.entity.Schedule).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        // OnetimeTraining expects 12 columns: Training's 11 with date in place of weekDay, plus
        // descr.
        final HashMap<String, TableInfo.Column> _columnsOnetimeTraining = new HashMap<String, TableInfo.Column>(12);
        _columnsOnetimeTraining.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOnetimeTraining.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsOnetimeTraining.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsOnetimeTraining.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsOnetimeTraining.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
        _columnsOnetimeTraining.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsOnetimeTraining.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, 1));
        _columnsOnetimeTraining.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
        _columnsOnetimeTraining.put("isForKids", new TableInfo.Column("isForKids", "INTEGER", true, 0, null, 1));
        _columnsOnetimeTraining.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
        _columnsOnetimeTraining.put("cancelBefore", new TableInfo.Column("cancelBefore", "INTEGER", false, 0, null, 1));
        _columnsOnetimeTraining.put("isBooked", new TableInfo.Column("isBooked", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnetimeTraining = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnetimeTraining = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnetimeTraining = new TableInfo("OnetimeTraining", _columnsOnetimeTraining, _foreignKeysOnetimeTraining, _indicesOnetimeTraining);
        final TableInfo _existingOnetimeTraining = TableInfo.read(_db, "OnetimeTraining");
        if (! _infoOnetimeTraining.equals(_existingOnetimeTraining)) {
          return new RoomOpenHelper.ValidationResult(false, "OnetimeTraining(net.jalvovel.pt.entity.OnetimeTraining).\n"
                  + " Expected:\n" + _infoOnetimeTraining + "\n"
                  + " Found:\n" + _existingOnetimeTraining);
        }
        // ClientPass expects 7 columns, and clientId is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsClientPass = new HashMap<String, TableInfo.Column>(7);
        _columnsClientPass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsClientPass.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
        _columnsClientPass.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
        _columnsClientPass.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
        _columnsClientPass.put("used", new TableInfo.Column("used", "INTEGER", true, 0, null, 1));
        _columnsClientPass.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, 1));
        _columnsClientPass.put("uses", new TableInfo.Column("uses", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientPass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientPass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientPass = new TableInfo("ClientPass", _columnsClientPass, _foreignKeysClientPass, _indicesClientPass);
        final TableInfo _existingClientPass = TableInfo.read(_db, "ClientPass");
        if (! _infoClientPass.equals(_existingClientPass)) {
          return new RoomOpenHelper.ValidationResult(false, "ClientPass(net.jalvovel.pt.entity.ClientPass).\n"
                  + " Expected:\n" + _infoClientPass + "\n"
                  + " Found:\n" + _existingClientPass);
        }
        // HowtoVideo expects 4 required columns.
        final HashMap<String, TableInfo.Column> _columnsHowtoVideo = new HashMap<String, TableInfo.Column>(4);
        _columnsHowtoVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHowtoVideo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsHowtoVideo.put("tab", new TableInfo.Column("tab", "TEXT", true, 0, null, 1));
        _columnsHowtoVideo.put("video", new TableInfo.Column("video", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHowtoVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHowtoVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHowtoVideo = new TableInfo("HowtoVideo", _columnsHowtoVideo, _foreignKeysHowtoVideo, _indicesHowtoVideo);
        final TableInfo _existingHowtoVideo = TableInfo.read(_db, "HowtoVideo");
        if (! _infoHowtoVideo.equals(_existingHowtoVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "HowtoVideo(net.jalvovel.pt.entity.HowtoVideo).\n"
                  + " Expected:\n" + _infoHowtoVideo + "\n"
                  + " Found:\n" + _existingHowtoVideo);
        }
        // NotificationSettings expects 6 columns, all of them nullable except id.
        final HashMap<String, TableInfo.Column> _columnsNotificationSettings = new HashMap<String, TableInfo.Column>(6);
        _columnsNotificationSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationSettings.put("pushChat", new TableInfo.Column("pushChat", "INTEGER", false, 0, null, 1));
        _columnsNotificationSettings.put("pushClientSignup", new TableInfo.Column("pushClientSignup", "INTEGER", false, 0, null, 1));
        _columnsNotificationSettings.put("pushBooking", new TableInfo.Column("pushBooking", "INTEGER", false, 0, null, 1));
        _columnsNotificationSettings.put("remindClassMinBefore", new TableInfo.Column("remindClassMinBefore", "INTEGER", false, 0, null, 1));
        _columnsNotificationSettings.put("remindPackageTime", new TableInfo.Column("remindPackageTime", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationSettings = new TableInfo("NotificationSettings", _columnsNotificationSettings, _foreignKeysNotificationSettings, _indicesNotificationSettings);
        final TableInfo _existingNotificationSettings = TableInfo.read(_db, "NotificationSettings");
        if (! _infoNotificationSettings.equals(_existingNotificationSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationSettings(net.jalvovel.pt.entity.NotificationSettings).\n"
                  + " Expected:\n" + _infoNotificationSettings + "\n"
                  + " Found:\n" + _existingNotificationSettings);
        }
        // Course and ClientCourse share startDate, endDate, name and times. Course adds descr and
        // ClientCourse adds clientId, and each table is checked against its own list.
        final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(6);
        _columnsCourse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCourse.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
        _columnsCourse.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
        _columnsCourse.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCourse.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, 1));
        _columnsCourse.put("times", new TableInfo.Column("times", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourse = new TableInfo("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
        final TableInfo _existingCourse = TableInfo.read(_db, "Course");
        if (! _infoCourse.equals(_existingCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "Course(net.jalvovel.pt.entity.Course).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        final HashMap<String, TableInfo.Column> _columnsClientCourse = new HashMap<String, TableInfo.Column>(6);
        _columnsClientCourse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsClientCourse.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
        _columnsClientCourse.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
        _columnsClientCourse.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsClientCourse.put("times", new TableInfo.Column("times", "TEXT", false, 0, null, 1));
        _columnsClientCourse.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientCourse = new TableInfo("ClientCourse", _columnsClientCourse, _foreignKeysClientCourse, _indicesClientCourse);
        final TableInfo _existingClientCourse = TableInfo.read(_db, "ClientCourse");
        if (! _infoClientCourse.equals(_existingClientCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "ClientCourse(net.jalvovel.pt.entity.ClientCourse).\n"
                  + " Expected:\n" + _infoClientCourse + "\n"
                  + " Found:\n" + _existingClientCourse);
        }
        // Vacation expects just id and two required date texts.
        final HashMap<String, TableInfo.Column> _columnsVacation = new HashMap<String, TableInfo.Column>(3);
        _columnsVacation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVacation.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
        _columnsVacation.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVacation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVacation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVacation = new TableInfo("Vacation", _columnsVacation, _foreignKeysVacation, _indicesVacation);
        final TableInfo _existingVacation = TableInfo.read(_db, "Vacation");
        if (! _infoVacation.equals(_existingVacation)) {
          return new RoomOpenHelper.ValidationResult(false, "Vacation(net.jalvovel.pt.entity.Vacation).\n"
                  + " Expected:\n" + _infoVacation + "\n"
                  + " Found:\n" + _existingVacation);
        }
        // Chat has a TEXT key, unlike ChatMessage's INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(5);
        _columnsChat.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChat.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChat.put("tmst", new TableInfo.Column("tmst", "INTEGER", true, 0, null, 1));
        _columnsChat.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsChat.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(_db, "Chat");
        if (! _infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "Chat(net.jalvovel.pt.entity.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // PtUpdate expects 4 required columns.
        final HashMap<String, TableInfo.Column> _columnsPtUpdate = new HashMap<String, TableInfo.Column>(4);
        _columnsPtUpdate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPtUpdate.put("sentAt", new TableInfo.Column("sentAt", "INTEGER", true, 0, null, 1));
        _columnsPtUpdate.put("forAll", new TableInfo.Column("forAll", "INTEGER", true, 0, null, 1));
        _columnsPtUpdate.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPtUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPtUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPtUpdate = new TableInfo("PtUpdate", _columnsPtUpdate, _foreignKeysPtUpdate, _indicesPtUpdate);
        final TableInfo _existingPtUpdate = TableInfo.read(_db, "PtUpdate");
        if (! _infoPtUpdate.equals(_existingPtUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "PtUpdate(net.jalvovel.pt.entity.PtUpdate).\n"
                  + " Expected:\n" + _infoPtUpdate + "\n"
                  + " Found:\n" + _existingPtUpdate);
        }
        // ActivePackage expects 8 columns, and all of them are required.
        final HashMap<String, TableInfo.Column> _columnsActivePackage = new HashMap<String, TableInfo.Column>(8);
        _columnsActivePackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsActivePackage.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, 1));
        _columnsActivePackage.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
        _columnsActivePackage.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
        _columnsActivePackage.put("used", new TableInfo.Column("used", "INTEGER", true, 0, null, 1));
        _columnsActivePackage.put("uses", new TableInfo.Column("uses", "TEXT", true, 0, null, 1));
        // The snake_case names must match the CREATE statement exactly. A key such as clientId
        // here would count as a different column and fail the comparison.
        _columnsActivePackage.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 0, null, 1));
        _columnsActivePackage.put("client_name", new TableInfo.Column("client_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivePackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivePackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivePackage = new TableInfo("ActivePackage", _columnsActivePackage, _foreignKeysActivePackage, _indicesActivePackage);
        final TableInfo _existingActivePackage = TableInfo.read(_db, "ActivePackage");
        if (! _infoActivePackage.equals(_existingActivePackage)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivePackage(net.jalvovel.pt.entity.ActivePackage).\n"
                  + " Expected:\n" + _infoActivePackage + "\n"
                  + " Found:\n" + _existingActivePackage);
        }
        // SyncCalEvent expects 2 columns and is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsSyncCalEvent = new HashMap<String, TableInfo.Column>(2);
        _columnsSyncCalEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSyncCalEvent.put("calId", new TableInfo.Column("calId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncCalEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncCalEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncCalEvent = new TableInfo("SyncCalEvent", _columnsSyncCalEvent, _foreignKeysSyncCalEvent, _indicesSyncCalEvent);
        final TableInfo _existingSyncCalEvent = TableInfo.read(_db, "SyncCalEvent");
        if (! _infoSyncCalEvent.equals(_existingSyncCalEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncCalEvent(net.jalvovel.pt.entity.SyncCalEvent).\n"
                  + " Expected:\n" + _infoSyncCalEvent + "\n"
                  + " Found:\n" + _existingSyncCalEvent);
        }
        // Reached only when all 24 tables matched. The message is null because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "49e08b11ddc98262bf6963b09944cf26", "5f316076894aeb22e66560df0207e496");
    // The context comes from the configuration Room built. No open helper can be made without it,
    // so the check below throws before the factory runs.
    final Context _context = configuration.context;
    // A null name is passed on unchanged; the Android open helper treats a null name as an
    // in-memory database.
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The factory chosen on the builder makes the real helper. The callback is what connects that
    // helper to the delegate above, so file creation, upgrade and open all pass through
    // RoomOpenHelper.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  /**
   * Empties every table in one transaction, then checkpoints the log and, outside a transaction,
   * compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // Opening the writable database here also runs any pending create or migration before the
    // deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base class's beginTransaction is used rather than _db's, so Room's invalidation
      // tracker takes part in the transaction and can report the emptied tables once it ends.
      super.beginTransaction();
      // The DELETE list covers each entity table from createAllTables. The rows go, but the tables
      // and room_master_table stay. A table added above but not here would keep its rows.
      _db.execSQL("DELETE FROM `Me`");
      _db.execSQL("DELETE FROM `Info`");
      _db.execSQL("DELETE FROM `Categ`");
      _db.execSQL("DELETE FROM `Lang`");
      _db.execSQL("DELETE FROM `Training`");
      _db.execSQL("DELETE FROM `Booking`");
      _db.execSQL("DELETE FROM `Enrol`");
      _db.execSQL("DELETE FROM `Client`");
      _db.execSQL("DELETE FROM `Visit`");
      _db.execSQL("DELETE FROM `UnreadMessage`");
      _db.execSQL("DELETE FROM `ChatMessage`");
      _db.execSQL("DELETE FROM `Price`");
      _db.execSQL("DELETE FROM `Schedule`");
      _db.execSQL("DELETE FROM `OnetimeTraining`");
      _db.execSQL("DELETE FROM `ClientPass`");
      _db.execSQL("DELETE FROM `HowtoVideo`");
      _db.execSQL("DELETE FROM `NotificationSettings`");
      _db.execSQL("DELETE FROM `Course`");
      _db.execSQL("DELETE FROM `ClientCourse`");
      _db.execSQL("DELETE FROM `Vacation`");
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `PtUpdate`");
      _db.execSQL("DELETE FROM `ActivePackage`");
      _db.execSQL("DELETE FROM `SyncCalEvent`");
      // Success is marked only after the last DELETE. If any DELETE throws, this step is skipped
      // and endTransaction rolls back every delete, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed before the file
      // maintenance below.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file. The returned cursor is
      // closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // the nested begin above did not commit, inTransaction stays true, and the file is not
      // compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the type converter classes that each of the 24 DAO types needs. Every list here is
   * empty, so Room has no converter to supply to any of them.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(InfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConverterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CategDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TrainingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(app.dao.BookingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EnrolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ClientDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VisitDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UnreadMessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatMessageDaoContract.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PriceDaoContract.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ClientPassDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ScheduleDaoContract.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OnetimeTrainingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HowtoVideoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationSettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CourseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ClientCourseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VacationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatDaoContract.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PtUpdateDaoContract.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(app.dao.ActivePackageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SyncCalEventDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Builds the tracker that tells observers which tables changed.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS tables, so there are no shadow tables to map to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are defined, so no view maps to its base tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly. The tracker rejects an observer that
    // asks for a table not in this list, and a table left out here never notifies anyone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Me","Info","Categ","Lang","Training","Booking","Enrol","Client","Visit","UnreadMessage","ChatMessage","Price","Schedule","OnetimeTraining","ClientPass","HowtoVideo","NotificationSettings","Course","ClientCourse","Vacation","Chat","PtUpdate","ActivePackage","SyncCalEvent");
  }

  /**
   * Every accessor below follows this pattern: a lock-free read for the common case, then a
   * synchronized block on this database object that builds the implementation only if the field is
   * still null.
   */
  @Override
  public MeDao meDao() {
    // Once set, the field is never reset in this class, so after the first call every caller gets
    // the same instance without taking the lock.
    if (_meDao != null) {
      return _meDao;
    } else {
      synchronized(this) {
        // Without this second check inside the lock, two threads that both saw null outside it
        // would each build a MeDaoImpl, and the one that wrote last would replace the other.
        if(_meDao == null) {
          // MeDao is served by MeDaoImpl. The field keeps the interface type, so a different
          // implementation changes only this line.
          _meDao = new MeDaoImpl(this);
        }
        // Returning from inside the lock gives a thread that lost the race the instance that the
        // winning thread stored.
        return _meDao;
      }
    }
  }

  /**
   * Same lazy pattern as meDao, backed by InfoDaoImpl.
   */
  @Override
  public InfoDao infoDao() {
    if (_infoDao != null) {
      return _infoDao;
    } else {
      synchronized(this) {
        if(_infoDao == null) {
          _infoDao = new InfoDaoImpl(this);
        }
        return _infoDao;
      }
    }
  }

  /**
   * Same lazy pattern, backed by TrainingDaoImpl.
   */
  @Override
  public TrainingDao trainingDao() {
    if (_trainingDao != null) {
      return _trainingDao;
    } else {
      synchronized(this) {
        if(_trainingDao == null) {
          _trainingDao = new TrainingDaoImpl(this);
        }
        return _trainingDao;
      }
    }
  }

  @Override
  public app.dao.BookingDao bookingDao() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        if(_bookingDao == null) {
          // The return type is app.dao.BookingDao, but the instance is app.dao.BookingDaoImpl.
          // Callers see only the interface.
          _bookingDao = new app.dao.BookingDaoImpl(this);
        }
        return _bookingDao;
      }
    }
  }

  @Override
  public EnrolDao enrolDao() {
    if (_enrolDao != null) {
      return _enrolDao;
    } else {
      synchronized(this) {
        if(_enrolDao == null) {
          _enrolDao = new EnrolDaoImpl(this);
        }
        return _enrolDao;
      }
    }
  }

  /**
   * The class built here is ClientDao_Impl. Implementations in this class use differing suffixes,
   * so search for each one by its exact name.
   */
  @Override
  public ClientDao clientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  @Override
  public VisitDao visitDao() {
    if (_visitDao != null) {
      return _visitDao;
    } else {
      synchronized(this) {
        if(_visitDao == null) {
          _visitDao = new VisitDaoImpl(this);
        }
        return _visitDao;
      }
    }
  }

  @Override
  public UnreadMessageDao unreadMessageDao() {
    if (_unreadMessageDao != null) {
      return _unreadMessageDao;
    } else {
      synchronized(this) {
        if(_unreadMessageDao == null) {
          _unreadMessageDao = new UnreadMessageDaoImpl(this);
        }
        return _unreadMessageDao;
      }
    }
  }

  /**
   * The field is typed as ChatMessageDaoContract, while the object built is
   * app.dao.ChatMessageDao, written with its package.
   */
  @Override
  public ChatMessageDaoContract chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new app.dao.ChatMessageDao(this);
        }
        return _chatMessageDao;
      }
    }
  }

  /**
   * PriceDaoContract is served by PriceDao, which takes this database in its constructor.
   */
  @Override
  public PriceDaoContract priceDao() {
    if (_priceDao != null) {
      return _priceDao;
    } else {
      synchronized(this) {
        if(_priceDao == null) {
          _priceDao = new PriceDao(this);
        }
        return _priceDao;
      }
    }
  }

  /**
   * scheduleDao stores into _scheduleDaoContract and builds a ScheduleDao_Impl.
   */
  @Override
  public ScheduleDaoContract scheduleDao() {
    if (_scheduleDaoContract != null) {
      return _scheduleDaoContract;
    } else {
      synchronized(this) {
        if(_scheduleDaoContract == null) {
          _scheduleDaoContract = new ScheduleDao_Impl(this);
        }
        return _scheduleDaoContract;
      }
    }
  }

  /**
   * The implementation is named by its full path, app.dao.OnetimeTrainingDaoImpl, rather than an
   * import.
   */
  @Override
  public OnetimeTrainingDao onetimeTrainingDao() {
    if (_onetimeTrainingDao != null) {
      return _onetimeTrainingDao;
    } else {
      synchronized(this) {
        if(_onetimeTrainingDao == null) {
          _onetimeTrainingDao = new app.dao.OnetimeTrainingDaoImpl(this);
        }
        return _onetimeTrainingDao;
      }
    }
  }

  @Override
  public ClientPassDao clientPassDao() {
    if (_clientPassDao != null) {
      return _clientPassDao;
    } else {
      synchronized(this) {
        if(_clientPassDao == null) {
          _clientPassDao = new ClientPassDaoImpl(this);
        }
        return _clientPassDao;
      }
    }
  }

  @Override
  public HowtoVideoDao howtoVideoDao() {
    if (_howtoVideoDao != null) {
      return _howtoVideoDao;
    } else {
      synchronized(this) {
        if(_howtoVideoDao == null) {
          _howtoVideoDao = new HowtoVideoDaoImpl(this);
        }
        return _howtoVideoDao;
      }
    }
  }

  @Override
  public NotificationSettingsDao notificationSettingsDao() {
    if (_notificationSettingsDao != null) {
      return _notificationSettingsDao;
    } else {
      synchronized(this) {
        if(_notificationSettingsDao == null) {
          _notificationSettingsDao = new NotificationSettingsDaoImpl(this);
        }
        return _notificationSettingsDao;
      }
    }
  }

  @Override
  public CourseDao courseDao() {
    if (_courseDao != null) {
      return _courseDao;
    } else {
      synchronized(this) {
        if(_courseDao == null) {
          _courseDao = new CourseDaoImpl(this);
        }
        return _courseDao;
      }
    }
  }

  @Override
  public ClientCourseDao clientCourseDao() {
    if (_clientCourseDao != null) {
      return _clientCourseDao;
    } else {
      synchronized(this) {
        if(_clientCourseDao == null) {
          _clientCourseDao = new ClientCourseDao_Impl(this);
        }
        return _clientCourseDao;
      }
    }
  }

  @Override
  public VacationDao vacationDao() {
    if (_vacationDao != null) {
      return _vacationDao;
    } else {
      synchronized(this) {
        if(_vacationDao == null) {
          _vacationDao = new VacationDaoImpl(this);
        }
        return _vacationDao;
      }
    }
  }

  /**
   * ChatDaoContract is served by ChatDao and stored in _chatDaoContract.
   */
  @Override
  public ChatDaoContract chatDao() {
    if (_chatDaoContract != null) {
      return _chatDaoContract;
    } else {
      synchronized(this) {
        if(_chatDaoContract == null) {
          _chatDaoContract = new ChatDao(this);
        }
        return _chatDaoContract;
      }
    }
  }

  /**
   * PtUpdateDaoContract is served by PtUpdateDao and stored in _ptUpdateDaoContract.
   */
  @Override
  public PtUpdateDaoContract ptUpdateDao() {
    if (_ptUpdateDaoContract != null) {
      return _ptUpdateDaoContract;
    } else {
      synchronized(this) {
        if(_ptUpdateDaoContract == null) {
          _ptUpdateDaoContract = new PtUpdateDao(this);
        }
        return _ptUpdateDaoContract;
      }
    }
  }

  /**
   * Both the return type and the implementation are written with their full app.dao path.
   */
  @Override
  public app.dao.ActivePackageDao activePackageDao() {
    if (_activePackageDao != null) {
      return _activePackageDao;
    } else {
      synchronized(this) {
        if(_activePackageDao == null) {
          _activePackageDao = new app.dao.ActivePackageDaoImpl(this);
        }
        return _activePackageDao;
      }
    }
  }

  /**
   * Like the other 21 accessors, this one locks on this database object. All 22 share one lock, so
   * a first call to one accessor briefly waits while another thread's first call to a different
   * accessor builds its instance.
   */
  @Override
  public SyncCalEventDao syncCalEventDao() {
    if (_syncCalEventDao != null) {
      return _syncCalEventDao;
    } else {
      synchronized(this) {
        if(_syncCalEventDao == null) {
          _syncCalEventDao = new SyncCalEventDao_Impl(this);
        }
        return _syncCalEventDao;
      }
    }
  }
}
