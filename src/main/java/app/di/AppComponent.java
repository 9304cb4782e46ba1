/*
 * Builds the app's object graph by hand and injects screens from it. The constructor creates one
 * provider per binding from the AppModule in dependency order. It wraps shared bindings such as
 * the database, DAOs, repositories and helpers in Dagger's DoubleCheck, so each is built once on
 * first get(). It also collects 28 view model providers into a class-keyed map behind
 * viewModelFactoryProvider. dispatchingAndroidInjector() maps 55 classes to injector providers,
 * and inject(Object) gives such a dispatcher to the DaggerApplication. The nested injectors read
 * the binding fields when they run, so construction must finish before any injection.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;

import app.places.DependencyProvider;
import app.places.PlacesViewModel;
import app.places.TrainLocationActivity;
import app.api.PtApi;
import app.booking2.BookingFragment;
import app.booking2.ViewModelProviderFactory;
import app.booking2.BookingViewModel;
import app.clientinfo.ClientModuleFactory;
import app.chat.ChatProviders;
import app.chat.ChatViewModel;
import app.data.ApiRepositoryFactory;
import app.clientinfo.ClientInfoViewModel;
import app.clientlink.ClientLinkFragment;
import app.clientlink.ClientLinkViewModel;
import app.ui.dialogs.PriceViewModel;
import app.clients.ClientsFragment;
import app.clients.ClientsViewModel;
import app.data.SyncRepositoryFactory;
import ui.coursehistory.CourseHistoryViewModel;
import app.dao.ActivePackageDao;
import app.dao.BookingDao;
import app.dao.ChatDaoContract;
import app.dao.ChatMessageDaoContract;
import app.dao.ClientCourseDao;
import app.dao.ClientDao;
import app.dao.ClientPassDao;
import app.dao.CourseDao;
import app.dao.EnrolDao;
import app.dao.HowtoVideoDao;
import app.dao.InfoDao;
import app.dao.MeDao;
import app.dao.NotificationSettingsDao;
import app.dao.OnetimeTrainingDao;
import app.dao.PriceDaoContract;
import app.dao.PtUpdateDaoContract;
import app.dao.ScheduleDaoContract;
import app.dao.SyncCalEventDao;
import app.dao.TrainingDao;
import app.dao.UnreadMessageDao;
import app.dao.VacationDao;
import app.dao.VisitDao;
import app.data.AccessTokenManager;
import app.data.SyncProvider;
import app.data.AuthTokenStore;
import app.data.BookingRepository;
import app.data.ChatRepository;
import app.data.ChatRepositoryFactory;
import app.data.SyncManager;
import app.data.ProviderFactory;
import app.data.DataManager;
import app.data.DataRepositories;
import app.data.DataRepositoriesFactory;
import app.data.InfoRepository;
import app.geo.PlacesService;
import app.data.UpdateSyncState;
import pass.PassesViewModel;
import pass.PassesViewModelFactory;
import app.data.ScheduleRepository;
import share.ShareViewModel;
import app.editclient.EditClientViewModel;
import app.common.EditScheduleViewModel;
import app.editvisit.EditVisitViewModel;
import app.auth.ForgotPasswordViewModel;
import app.howto.HowtoViewModel;
import app.login.LoginViewModel;
import app.main.MainViewModelFactory;
import app.main.MainViewModel;
import app.ui.activepackage.PackagesViewModel;
import app.ui.PhotoFragment;
import gardetec.GardeTecViewModel;
import app.booking.EditLanguagesActivity;
import app.booking.EditProfileViewModel;
import app.booking.NotificationSettingsViewModel;
import app.booking.ProfileFragment;
import app.booking.ProfileViewModel;
import app.ptupdates.PtUpdatesViewModel;
import app.signup.RegisterViewModel;
import app.schedule.SchedulePagerFragment;
import app.schedule.ScheduleViewModel;
import app.start.StartViewModel;
import app.upgrade.UpgradeViewModel;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.CalendarSync;
import app.util2.ScheduleFormatter;
import com.squareup.picasso.Picasso;
import net.jalvovel.pt.db.JalvovelPTDatabase;
import net.jalvovel.pt.push.JalvovelFirebaseMessagingService;
import net.jalvovel.pt.ui.about.AboutActivity;
import net.jalvovel.pt.ui.announcement.AnnouncementActivity;
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;
import net.jalvovel.pt.ui.booking_detail.EditTrainingInfoActivity;
import net.jalvovel.pt.ui.chat.ChatActivity;
import net.jalvovel.pt.ui.chat.ConversationsActivity;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.client_info.course_history.CourseHistoryActivity;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;
import net.jalvovel.pt.ui.client_info.pass_history.SubscriptionHistoryActivity;
import net.jalvovel.pt.ui.current_packages.CurrentPackagesActivity;
import net.jalvovel.pt.ui.edit_client.EditClientActivity;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateOnetimeScheduleActivity;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateRepeatableScheduleActivity;
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;
import net.jalvovel.pt.ui.edit_schedule.EditEventDescriptionActivity;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity;
import net.jalvovel.pt.ui.edit_schedule.EditVacationActivity;
import net.jalvovel.pt.ui.edit_visit.EditVisitActivity;
import net.jalvovel.pt.ui.forgot_password.ForgotPasswordActivity;
import net.jalvovel.pt.ui.howto.HowtoActivity;
import net.jalvovel.pt.ui.login.LoginActivity;
import net.jalvovel.pt.ui.main.MainActivity;
import net.jalvovel.pt.ui.more.QRCodeActivity;
import net.jalvovel.pt.ui.pick_address.EditTrainLocationActivity;
import net.jalvovel.pt.ui.pick_address.PickAddressActivity;
import net.jalvovel.pt.ui.pick_clients.PickClientsActivity;
import net.jalvovel.pt.ui.profile.EditExperienceActivity;
import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity;
import net.jalvovel.pt.ui.profile.EditProfileActivity;
import net.jalvovel.pt.ui.profile.EditProgramActivity;
import net.jalvovel.pt.ui.profile.EditSocialActivity;
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;
import net.jalvovel.pt.ui.profile.categs.EditCategoriesActivity;
import net.jalvovel.pt.ui.profile.photos.EditPhotosActivity;
import net.jalvovel.pt.ui.profile.price.EditPriceActivity;
import net.jalvovel.pt.ui.profile.price.PricesActivity;
import net.jalvovel.pt.ui.profile.pt_info.PTInfoActivity;
import net.jalvovel.pt.ui.profile.pt_info.PTPhotosActivity;
import net.jalvovel.pt.ui.pt_updates.PtUpdatesActivity;
import net.jalvovel.pt.ui.pt_updates.SendPtUpdateActivity;
import net.jalvovel.pt.ui.register.RegisterActivity;
import net.jalvovel.pt.ui.share_schedule.ShareScheduleActivity;
import net.jalvovel.pt.ui.start.StartActivity;
import net.jalvovel.pt.ui.tutorial.TutorialSingleActivity;
import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity;

/**
 * Dependency graph of the app: builds the providers and injects the activities,
 * fragments and the messaging service.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * Field initializers like this one run before the constructor body. All 55 injector-provider
     * fields, each built with this component, therefore already exist while every binding field
     * from appContextProvider down is still null. Any of their constructors that read a binding
     * field would see null.
     */
    public Provider<Object> startActivityInjector = new StartActivityInjectorProvider(this);
    public Provider<Object> loginActivityInjector = new A1InstanceProvider(this);
    public Provider<Object> registerActivityInjector = new A2InstanceProvider(this);
    public Provider<Object> mainActivityInjector = new A2_2InstanceProvider(this);
    public Provider<Object> forgotPasswordActivityInjector = new A3InstanceProvider(this);
    public Provider<Object> bookingDetailActivityInjector = new C0InstanceProvider(this);
    public Provider<Object> editRepeatableScheduleEventActivityInjector = new E0InstanceProvider(this);
    public Provider<Object> editOnetimeScheduleEventActivityInjector = new E1InstanceProvider(this);
    public Provider<Object> editProfileActivityInjector = new E3InstanceProvider(this);
    public Provider<Object> aboutActivityInjector = new EInstanceProvider(this);
    public Provider<Object> clientInfoActivityInjector = new G0InstanceProvider(this);
    public Provider<Object> editVisitActivityInjector = new G0_2InstanceProvider(this);
    public Provider<Object> editClientActivityInjector = new G1InstanceProvider(this);
    public Provider<Object> editPersonalInfoActivityInjector = new G2InstanceProvider(this);
    public Provider<Object> editCategoriesActivityInjector = new I0InstanceProvider(this);
    public Provider<Object> editLanguagesActivityInjector = new I1InstanceProvider(this);
    public Provider<Object> editPriceActivityInjector = new I2InstanceProvider(this);
    public Provider<Object> pricesActivityInjector = new InstanceProvider(this);
    public Provider<Object> editSocialActivityInjector = new K0InstanceProvider(this);
    public Provider<Object> editExperienceActivityInjector = new KInstanceProvider(this);
    public Provider<Object> editProgramActivityInjector = new M0InstanceProvider(this);
    public Provider<Object> editPhotosActivityInjector = new M2InstanceProvider(this);
    public Provider<Object> editTrainingInfoActivityInjector = new MInstanceProvider(this);
    public Provider<Object> shareScheduleActivityInjector = new O0InstanceProvider(this);
    public Provider<Object> chatActivityInjector = new O2InstanceProvider(this);
    public Provider<Object> editClientPassActivityInjector = new OInstanceProvider(this);
    public Provider<Object> pickAddressActivityInjector = new Q0InstanceProvider(this);
    public Provider<Object> editTrainLocationActivityInjector = new Q2InstanceProvider(this);
    public Provider<Object> announcementActivityInjector = new S0InstanceProvider(this);
    public Provider<Object> howtoActivityInjector = new S1InstanceProvider(this);
    public Provider<Object> tutorialSingleActivityInjector = new SInstanceProvider(this);
    public Provider<Object> notificationSettingsActivityInjector = new U0InstanceProvider(this);
    public Provider<Object> pickClientsActivityInjector = new U2InstanceProvider(this);
    public Provider<Object> qrCodeActivityInjector = new UInstanceProvider(this);
    public Provider<Object> upgradeActivityInjector = new W0InstanceProvider(this);
    public Provider<Object> batchCreateRepeatableScheduleActivityInjector = new W2InstanceProvider(this);
    public Provider<Object> batchCreateOnetimeScheduleActivityInjector = new WInstanceProvider(this);
    public Provider<Object> editCourseActivityInjector = new Y0InstanceProvider(this);
    public Provider<Object> subscriptionHistoryActivityInjector = new Y1InstanceProvider(this);
    public Provider<Object> courseHistoryActivityInjector = new Y2InstanceProvider(this);
    public Provider<Object> editVacationActivityInjector = new YInstanceProvider(this);
    /**
     * From here on the declared type is spelled javax.inject.Provider. That is the same type as
     * the imported Provider above, so all 55 fields go into the one map that
     * dispatchingAndroidInjector() builds.
     */
    public javax.inject.Provider<Object> conversationsActivityInjector = new ModuleC1Provider(this);
    public javax.inject.Provider<Object> sendPtUpdateActivityInjector = new ModuleC2Provider(this);
    public javax.inject.Provider<Object> ptUpdatesActivityInjector = new ModuleC3Provider(this);
    public javax.inject.Provider<Object> ptInfoActivityInjector = new ModuleCProvider(this);
    public javax.inject.Provider<Object> ptPhotosActivityInjector = new ModuleE2Provider(this);
    public javax.inject.Provider<Object> editEventDescriptionActivityInjector = new ModuleK1Provider(this);
    public javax.inject.Provider<Object> currentPackagesActivityInjector = new ModuleK2Provider(this);
    public javax.inject.Provider<Object> bookingFragmentInjector = new ModuleM1Provider(this);
    public javax.inject.Provider<Object> schedulePagerFragmentInjector = new ModuleO1Provider(this);
    public javax.inject.Provider<Object> clientsFragmentInjector = new ModuleQ1Provider(this);
    public javax.inject.Provider<Object> profileFragmentInjector = new ModuleQProvider(this);
    public javax.inject.Provider<Object> clientLinkFragmentInjector = new ModuleS2Provider(this);
    public javax.inject.Provider<Object> photoFragmentInjector = new ModuleU1Provider(this);
    public javax.inject.Provider<Object> jalvovelFirebaseMessagingServiceInjector = new ModuleW1Provider(this);
    /**
     * The constructor fills the binding fields in dependency order, which differs from declaration
     * order in places: mainViewModelProvider is assigned before loginViewModelProvider. The fields
     * are public and non-final, but a factory built during construction keeps the provider
     * reference it was handed. Reassigning a field later therefore reaches only code that reads
     * the field again, such as the nested injectors.
     */
    public Provider<Context> appContextProvider;
    /**
     * Credentials storage is passed to the API service, access token manager,
     * DataRepositoriesFactory and info repository bindings. It must be assigned before all four.
     */
    public Provider<AuthTokenStore> credentialsStorageProvider;
    /**
     * The API service provider is handed to the access token manager, to each repository binding
     * and to calendar sync.
     */
    public Provider<PtApi> apiServiceProvider;
    /**
     * Every DAO binding, syncCalEventDaoProvider included, receives this provider object rather
     * than a database instance.
     */
    public Provider<JalvovelPTDatabase> databaseProvider;
    /**
     * The 21 DAO providers from here to visitDaoProvider are each built from databaseProvider,
     * wrapped in DoubleCheck and passed to DataRepositoriesFactory. A DAO factory's result is
     * cached after its first successful get(). A get() that throws is not cached, so the next call
     * runs the factory again.
     */
    public Provider<MeDao> meDaoProvider;
    public Provider<InfoDao> infoDaoProvider;
    public Provider<PriceDaoContract> priceDaoProvider;
    public Provider<TrainingDao> trainingDaoProvider;
    public Provider<OnetimeTrainingDao> onetimeTrainingDaoProvider;
    public Provider<ScheduleDaoContract> scheduleDaoProvider;
    public Provider<BookingDao> bookingDaoProvider;
    public Provider<ClientDao> clientDaoProvider;
    public Provider<HowtoVideoDao> howtoVideoDaoProvider;
    public Provider<NotificationSettingsDao> notificationSettingsDaoProvider;
    public Provider<ActivePackageDao> activePackageDaoProvider;
    public Provider<ChatDaoContract> chatDaoProvider;
    public Provider<ChatMessageDaoContract> chatMessageDaoProvider;
    public Provider<ClientCourseDao> clientCourseDaoProvider;
    public Provider<ClientPassDao> clientPassDaoProvider;
    public Provider<CourseDao> courseDaoProvider;
    public Provider<EnrolDao> enrolDaoProvider;
    public Provider<PtUpdateDaoContract> ptUpdateDaoProvider;
    public Provider<UnreadMessageDao> unreadMessageDaoProvider;
    public Provider<VacationDao> vacationDaoProvider;
    public Provider<VisitDao> visitDaoProvider;
    /**
     * One wrapped executor provider is shared by five bindings: the access token manager, data
     * manager, info repository, schedule repository and calendar sync.
     */
    public Provider<Executor> executorProvider;
    public Provider<AccessTokenManager> accessTokenManagerProvider;
    /**
     * dataManagerProvider goes to DataRepositoriesFactory and to every repository binding, so it
     * must be assigned before any of them.
     */
    public Provider<DataManager> dataManagerProvider;
    public Provider<ScheduleFormatter> scheduleFormatterProvider;
    public Provider<DataRepositories> dataRepositoriesProvider;
    /**
     * View model providers from here on are stored unwrapped, except profileViewModelProvider. The
     * repository fields interleaved among them (info, remote, booking, client, schedule, chat and
     * pt-update) are all DoubleCheck-wrapped. Any view model these unwrapped providers produce is
     * therefore still handed the same repository instances.
     */
    public Provider<StartViewModel> startViewModelProvider;
    public Provider<InfoRepository> infoRepositoryProvider;
    public Provider<LoginViewModel> loginViewModelProvider;
    public Provider<RegisterViewModel> registerViewModelProvider;
    public Provider<PlacesService> remoteRepositoryProvider;
    public Provider<MainViewModel> mainViewModelProvider;
    public Provider<EditProfileViewModel> editProfileViewModelProvider;
    public Provider<BookingRepository> bookingRepositoryProvider;
    /**
     * Typed SyncManager. Besides the messaging-service injector, 13 view model providers read it,
     * among them both booking ones and the clients, chat, pt updates and packages ones.
     */
    public Provider<SyncManager> clientRepositoryProvider;
    public Provider<BookingViewModel> bookingViewModelProvider;
    public Provider<ScheduleRepository> scheduleRepositoryProvider;
    public Provider<ScheduleViewModel> scheduleViewModelProvider;
    public Provider<EditScheduleViewModel> editScheduleViewModelProvider;
    /**
     * Fully qualified because app.booking2.BookingViewModel is imported. The two classes are
     * separate keys in the view model map.
     */
    public Provider<app.ui.enrol.BookingViewModel> bookingDetailViewModelProvider;
    public Provider<ClientsViewModel> clientsViewModelProvider;
    public Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
    public Provider<ClientInfoViewModel> clientInfoViewModelProvider;
    public Provider<EditVisitViewModel> editVisitViewModelProvider;
    public Provider<EditClientViewModel> editClientViewModelProvider;
    public Provider<ProfileViewModel> profileViewModelProvider;
    public Provider<ShareViewModel> shareScheduleViewModelProvider;
    public Provider<ChatRepository> chatRepositoryProvider;
    public Provider<ChatViewModel> chatViewModelProvider;
    public Provider<PriceViewModel> clientPassViewModelProvider;
    public Provider<PlacesViewModel> addressViewModelProvider;
    public Provider<HowtoViewModel> howtoViewModelProvider;
    public Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;
    public Provider<GardeTecViewModel> pickClientsViewModelProvider;
    public Provider<ClientLinkViewModel> clientLinkViewModelProvider;
    public Provider<UpgradeViewModel> upgradeViewModelProvider;
    public Provider<PassesViewModel> subscriptionHistoryViewModelProvider;
    public Provider<CourseHistoryViewModel> courseHistoryViewModelProvider;
    /**
     * Typed UpdateSyncState. Only the pt updates view model provider reads it.
     */
    public Provider<UpdateSyncState> ptUpdateRepositoryProvider;
    public Provider<PtUpdatesViewModel> ptUpdatesViewModelProvider;
    public Provider<PackagesViewModel> packagesViewModelProvider;
    /**
     * Holds the object built around the 28-entry map. viewModelFactoryProvider is created from it.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    /**
     * This ViewModelFactory is unqualified and not imported, so it is the app.di type, not the
     * ui.coursehistory.ViewModelFactory used as a builder below. Being DoubleCheck-wrapped, it
     * puts the same instance into every injector's viewModelFactory field.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<AlertDialogHelper> alertDialogHelperProvider;
    public Provider<AppHelper> appHelperProvider;
    public Provider<SyncCalEventDao> syncCalEventDaoProvider;
    public Provider<CalendarSync> calendarSyncProvider;
    /**
     * Built by DatabaseDaoFactory with 3 from the app context. Only EditPhotosActivityInjector and
     * EditPersonalInfoActivityInjector read it, each into an easyImage field.
     */
    public Provider<dc.a_2> imagePickerProvider;
    /**
     * The Picasso loader is also written into fields named navigator, analytics, adapter and
     * personalInfoModel, whose declared types must therefore accept a Picasso.
     * PTPhotosActivityInjector fetches it without storing it.
     */
    public Provider<Picasso> imageLoaderProvider;

    /**
     * Each binding is handed the current values of the fields it depends on, so a field read
     * before its assignment would pass null into a factory. Example chain: apiServiceProvider
     * needs credentialsStorageProvider, which needs appContextProvider, so the first three
     * bindings keep their order. Likewise dataManagerProvider needs accessTokenManagerProvider,
     * which needs those plus executorProvider.
     */
    public AppComponent(AppModule module, Application application, StartActivityInjectorProvider provider) {
        // ModuleProvider takes only the module and an integer: 0 builds the context here, 1 the
        // database and 2 the executor.
        Provider context = new ModuleProvider(module, 0);
        // The instanceof test stops a provider that already is a DoubleCheck from being wrapped in a
        // second one. Anything else is wrapped exactly once. The same test repeats, in block or
        // ternary form, for every shared binding below.
        if (!(context instanceof DoubleCheck)) {
            context = DoubleCheck.provider(context);
        }
        // The context provider is read by credentials storage, the data manager, the schedule
        // formatter, the app helper, calendar sync, the image picker and the image loader.
        this.appContextProvider = context;

        // DatabaseDaoFactory with 2 reads appContextProvider, because databaseProvider is still
        // null at this point. Only 2 and the image picker's 3 take the context; 0, 1 and 4 to 7
        // take the database.
        Provider credentialsStorage = new DatabaseDaoFactory(module, this.appContextProvider, 2);
        if (!(credentialsStorage instanceof DoubleCheck)) {
            credentialsStorage = DoubleCheck.provider(credentialsStorage);
        }
        this.credentialsStorageProvider = credentialsStorage;

        // NetworkServiceFactory with 0 is its only use that reads credentialsStorageProvider.
        // Integers 1 to 4, 6 and 7 read the database, and 5 reads the context.
        Provider apiService = new NetworkServiceFactory(module, this.credentialsStorageProvider, 0);
        // A freshly built NetworkServiceFactory is never a DoubleCheck, so the ternary takes its
        // first branch. The first apiServiceProvider.get() runs the factory, and later calls
        // return the cached service.
        this.apiServiceProvider = !(apiService instanceof DoubleCheck) ? DoubleCheck.provider(apiService) : apiService;

        // Must stay above every DAO binding, since all of them are given databaseProvider and
        // would otherwise receive null.
        Provider database = new ModuleProvider(module, 1);
        if (!(database instanceof DoubleCheck)) {
            database = DoubleCheck.provider(database);
        }
        this.databaseProvider = database;

        // Across this constructor, every combination of module class and trailing integer appears
        // only once. DaoAndUseCaseFactory, NetworkServiceFactory, DatabaseDaoFactory, DaoProviderFactory
        // and ModuleProvider each back several unrelated bindings. Here those bindings differ only
        // in their arguments and integer, so a copied line needs both checked.
        Provider meDao = new DaoAndUseCaseFactory(module, this.databaseProvider, 2);
        // DaoAndUseCaseFactory with the module and database covers 1 to 4 (chat message, me, price
        // and training DAOs). Integer 0 takes the context for appHelperProvider, and a
        // two-provider form without an integer builds the start view model. The me DAO goes only
        // to DataRepositoriesFactory.
        this.meDaoProvider = !(meDao instanceof DoubleCheck) ? DoubleCheck.provider(meDao) : meDao;

        Provider infoDao = new NetworkServiceFactory(module, this.databaseProvider, 4);
        // NetworkServiceFactory with 4 builds the info DAO, which infoRepositoryProvider and
        // DataRepositoriesFactory both receive.
        this.infoDaoProvider = !(infoDao instanceof DoubleCheck) ? DoubleCheck.provider(infoDao) : infoDao;

        Provider priceDao = new DaoAndUseCaseFactory(module, this.databaseProvider, 3);
        // The price DAO goes to DataRepositoriesFactory, to the info repository and, alone among
        // DAOs, straight to a view model provider: the client pass one.
        this.priceDaoProvider = !(priceDao instanceof DoubleCheck) ? DoubleCheck.provider(priceDao) : priceDao;

        Provider trainingDao = new DaoAndUseCaseFactory(module, this.databaseProvider, 4);
        // The training DAO is read by DataRepositoriesFactory and the schedule repository.
        this.trainingDaoProvider = !(trainingDao instanceof DoubleCheck) ? DoubleCheck.provider(trainingDao) : trainingDao;

        Provider onetimeTrainingDao = new DatabaseDaoFactory(module, this.databaseProvider, 5);
        // DatabaseDaoFactory with 5 builds the one-time training DAO. The schedule repository
        // takes it along with the training, schedule, course and vacation DAOs.
        this.onetimeTrainingDaoProvider = !(onetimeTrainingDao instanceof DoubleCheck) ? DoubleCheck.provider(onetimeTrainingDao) : onetimeTrainingDao;

        Provider scheduleDao = new DatabaseDaoFactory(module, this.databaseProvider, 6);
        // DatabaseDaoFactory with 6 builds the schedule DAO, which DataRepositoriesFactory and the
        // schedule repository receive.
        this.scheduleDaoProvider = !(scheduleDao instanceof DoubleCheck) ? DoubleCheck.provider(scheduleDao) : scheduleDao;

        Provider bookingDao = new DaoProviderFactory(module, this.databaseProvider, 0);
        // DaoProviderFactory covers 0, 1, 2, 4, 5 and 6 with the database. Its one use with the
        // context is 3, for the schedule formatter. This 0 builds the booking DAO that the booking
        // repository takes.
        this.bookingDaoProvider = !(bookingDao instanceof DoubleCheck) ? DoubleCheck.provider(bookingDao) : bookingDao;

        Provider clientDao = new DatabaseDaoFactory(module, this.databaseProvider, 1);
        // The client DAO is read by DataRepositoriesFactory and by ApiRepositoryFactory, which
        // builds clientRepositoryProvider.
        this.clientDaoProvider = !(clientDao instanceof DoubleCheck) ? DoubleCheck.provider(clientDao) : clientDao;

        Provider howtoVideoDao = new DatabaseDaoFactory(module, this.databaseProvider, 4);
        // DatabaseDaoFactory with 4 builds the howto video DAO. Only DataRepositoriesFactory
        // receives it.
        this.howtoVideoDaoProvider = !(howtoVideoDao instanceof DoubleCheck) ? DoubleCheck.provider(howtoVideoDao) : howtoVideoDao;

        Provider notificationSettingsDao = new DaoProviderFactory(module, this.databaseProvider, 4);
        // DaoProviderFactory with 4 builds the notification settings DAO. Only
        // DataRepositoriesFactory receives it.
        this.notificationSettingsDaoProvider = !(notificationSettingsDao instanceof DoubleCheck) ? DoubleCheck.provider(notificationSettingsDao) : notificationSettingsDao;

        Provider activePackageDao = new DatabaseDaoFactory(module, this.databaseProvider, 0);
        // DatabaseDaoFactory with 0 builds the active package DAO, which goes to
        // DataRepositoriesFactory and ApiRepositoryFactory.
        this.activePackageDaoProvider = !(activePackageDao instanceof DoubleCheck) ? DoubleCheck.provider(activePackageDao) : activePackageDao;

        Provider chatDao = new NetworkServiceFactory(module, this.databaseProvider, 1);
        // The chat DAO and the chat message DAO are both passed to ChatRepositoryFactory, in
        // message-then-chat order.
        this.chatDaoProvider = !(chatDao instanceof DoubleCheck) ? DoubleCheck.provider(chatDao) : chatDao;

        Provider chatMessageDao = new DaoAndUseCaseFactory(module, this.databaseProvider, 1);
        // DaoAndUseCaseFactory with 1 builds the chat message DAO for DataRepositoriesFactory and
        // the chat repository.
        this.chatMessageDaoProvider = !(chatMessageDao instanceof DoubleCheck) ? DoubleCheck.provider(chatMessageDao) : chatMessageDao;

        Provider clientCourseDao = new DaoProviderFactory(module, this.databaseProvider, 1);
        // DaoProviderFactory with 1 builds the client course DAO for DataRepositoriesFactory and
        // ApiRepositoryFactory.
        this.clientCourseDaoProvider = !(clientCourseDao instanceof DoubleCheck) ? DoubleCheck.provider(clientCourseDao) : clientCourseDao;

        Provider clientPassDao = new NetworkServiceFactory(module, this.databaseProvider, 2);
        // The client pass DAO is one of the six DAOs that ApiRepositoryFactory combines. The
        // others are the client, visit, unread message, client course and active package DAOs.
        this.clientPassDaoProvider = !(clientPassDao instanceof DoubleCheck) ? DoubleCheck.provider(clientPassDao) : clientPassDao;

        Provider courseDao = new DaoProviderFactory(module, this.databaseProvider, 2);
        // DaoProviderFactory with 2 builds the course DAO, used by DataRepositoriesFactory and the
        // schedule repository.
        this.courseDaoProvider = !(courseDao instanceof DoubleCheck) ? DoubleCheck.provider(courseDao) : courseDao;

        Provider enrolDao = new NetworkServiceFactory(module, this.databaseProvider, 3);
        // The enrol DAO goes to the booking repository together with the booking DAO, as well as
        // to DataRepositoriesFactory.
        this.enrolDaoProvider = !(enrolDao instanceof DoubleCheck) ? DoubleCheck.provider(enrolDao) : enrolDao;

        Provider ptUpdateDao = new DaoProviderFactory(module, this.databaseProvider, 5);
        // DaoProviderFactory with 5 builds the pt update DAO, which ptUpdateRepositoryProvider
        // uses later.
        this.ptUpdateDaoProvider = !(ptUpdateDao instanceof DoubleCheck) ? DoubleCheck.provider(ptUpdateDao) : ptUpdateDao;

        Provider unreadMessageDao = new DaoProviderFactory(module, this.databaseProvider, 6);
        // DaoProviderFactory with 6 builds the unread message DAO for DataRepositoriesFactory and
        // ApiRepositoryFactory.
        this.unreadMessageDaoProvider = !(unreadMessageDao instanceof DoubleCheck) ? DoubleCheck.provider(unreadMessageDao) : unreadMessageDao;

        Provider vacationDao = new DatabaseDaoFactory(module, this.databaseProvider, 7);
        // DatabaseDaoFactory with 7 builds the vacation DAO, the last of the five DAOs the
        // schedule repository needs.
        this.vacationDaoProvider = !(vacationDao instanceof DoubleCheck) ? DoubleCheck.provider(vacationDao) : vacationDao;

        Provider visitDao = new NetworkServiceFactory(module, this.databaseProvider, 7);
        // NetworkServiceFactory with 7 builds the visit DAO. Integers 5 and 6 of this class appear
        // only near the end, for the image loader and the calendar sync DAO.
        this.visitDaoProvider = !(visitDao instanceof DoubleCheck) ? DoubleCheck.provider(visitDao) : visitDao;

        Provider executor = new ModuleProvider(module, 2);
        // ModuleProvider with 2 is the last module-only binding. It has to precede the access
        // token manager, the first binding to read executorProvider.
        this.executorProvider = !(executor instanceof DoubleCheck) ? DoubleCheck.provider(executor) : executor;

        Provider accessTokenManager = new app.data.ServiceFactory(this.credentialsStorageProvider, this.apiServiceProvider, this.executorProvider);
        // app.data.ServiceFactory here and the unqualified ServiceFactory on the next binding are
        // different classes sharing a simple name; the unqualified one resolves to app.di. This
        // binding takes credentials, the API service and the executor, all assigned above.
        this.accessTokenManagerProvider = !(accessTokenManager instanceof DoubleCheck) ? DoubleCheck.provider(accessTokenManager) : accessTokenManager;

        Provider dataManager = new ServiceFactory(module, this.appContextProvider, this.accessTokenManagerProvider, this.executorProvider);
        // The data manager needs accessTokenManagerProvider, so it can only follow the binding
        // above. The module-level ServiceFactory takes the module plus three providers.
        this.dataManagerProvider = !(dataManager instanceof DoubleCheck) ? DoubleCheck.provider(dataManager) : dataManager;

        Provider scheduleFormatter = new DaoProviderFactory(module, this.appContextProvider, 3);
        // The schedule formatter needs only the context. DataRepositoriesFactory and the info
        // repository read it, so it must come before both.
        this.scheduleFormatterProvider = !(scheduleFormatter instanceof DoubleCheck) ? DoubleCheck.provider(scheduleFormatter) : scheduleFormatter;

        // The arguments are positional: 25 providers (credentials, API service, all 21 DAOs, then
        // data manager and formatter) must match the factory constructor's parameter order.
        // syncCalEventDaoProvider is the one DAO not passed, and it is still null here.
        Provider dataRepositories = new DataRepositoriesFactory(this.credentialsStorageProvider, this.apiServiceProvider, this.meDaoProvider, this.infoDaoProvider, this.priceDaoProvider, this.trainingDaoProvider, this.onetimeTrainingDaoProvider, this.scheduleDaoProvider, this.bookingDaoProvider, this.clientDaoProvider, this.howtoVideoDaoProvider,
                this.notificationSettingsDaoProvider, this.activePackageDaoProvider, this.chatDaoProvider, this.chatMessageDaoProvider, this.clientCourseDaoProvider, this.clientPassDaoProvider, this.courseDaoProvider, this.enrolDaoProvider, this.ptUpdateDaoProvider, this.unreadMessageDaoProvider, this.vacationDaoProvider, this.visitDaoProvider, this.dataManagerProvider, this.scheduleFormatterProvider);
        if (!(dataRepositories instanceof DoubleCheck)) {
            dataRepositories = DoubleCheck.provider(dataRepositories);
        }
        // dataRepositoriesProvider is read by nine view model providers and by
        // MainActivityInjector, which stores its value as meRepository.
        this.dataRepositoriesProvider = dataRepositories;

        // View model providers such as this one are stored as built, without the DoubleCheck wrapping
        // given to the DAOs and repositories. Only profileViewModelProvider below goes through it.
        this.startViewModelProvider = new DaoAndUseCaseFactory(this.dataRepositoriesProvider, this.accessTokenManagerProvider);

        // app.data.RepositoryFactory is a different class from the unqualified RepositoryFactory
        // that builds calendar sync near the end. All seven providers it takes are assigned above.
        // The main, login, register, profile, client pass, address, client link and upgrade view
        // model providers read the result.
        Provider infoRepository = new app.data.RepositoryFactory(this.apiServiceProvider, this.infoDaoProvider, this.priceDaoProvider, this.dataManagerProvider, this.credentialsStorageProvider, this.scheduleFormatterProvider, this.executorProvider);
        this.infoRepositoryProvider = !(infoRepository instanceof DoubleCheck) ? DoubleCheck.provider(infoRepository) : infoRepository;

        // MainViewModelFactory takes three providers, so it has to follow the info repository
        // binding it reads.
        this.mainViewModelProvider = new MainViewModelFactory(this.dataRepositoriesProvider, this.infoRepositoryProvider, this.accessTokenManagerProvider);

        // ChatProviders builds the login view model here from the info repository and token
        // manager. The same class with other arguments and integer builds the chat view model
        // further down.
        this.loginViewModelProvider = new ChatProviders(this.infoRepositoryProvider, this.accessTokenManagerProvider, 1);

        // The remote repository is built through DependencyProvider. It has to come before the
        // register, address and upgrade view model providers, which read remoteRepositoryProvider.
        Provider remoteRepository = new DependencyProvider(this.apiServiceProvider, this.dataManagerProvider, 2);
        this.remoteRepositoryProvider = !(remoteRepository instanceof DoubleCheck) ? DoubleCheck.provider(remoteRepository) : remoteRepository;

        // ProviderFactory builds the register view model here and the booking repository just
        // below. Its four-provider arguments and trailing integer are all that tell the two apart.
        this.registerViewModelProvider = new ProviderFactory(this.dataRepositoriesProvider, this.accessTokenManagerProvider, this.infoRepositoryProvider, this.remoteRepositoryProvider, 1);

        // ClientModuleFactory with 5 and the data repositories builds the edit profile view model
        // provider. Howto uses the same class and argument with 3.
        this.editProfileViewModelProvider = new ClientModuleFactory(this.dataRepositoriesProvider, 5);

        // Both booking view model providers take this repository together with
        // clientRepositoryProvider. Both repository bindings must therefore be assigned before the
        // two providers that use them as a pair.
        Provider bookingRepository = new ProviderFactory(this.apiServiceProvider, this.bookingDaoProvider, this.enrolDaoProvider, this.dataManagerProvider, 0);
        this.bookingRepositoryProvider = !(bookingRepository instanceof DoubleCheck) ? DoubleCheck.provider(bookingRepository) : bookingRepository;

        // ApiRepositoryFactory takes the API service, six DAOs and the data manager. Its result
        // backs clientRepositoryProvider, the repository read by the most bindings here.
        Provider clientRepository = new ApiRepositoryFactory(this.apiServiceProvider, this.clientDaoProvider, this.visitDaoProvider, this.unreadMessageDaoProvider, this.clientPassDaoProvider, this.clientCourseDaoProvider, this.activePackageDaoProvider, this.dataManagerProvider);
        this.clientRepositoryProvider = !(clientRepository instanceof DoubleCheck) ? DoubleCheck.provider(clientRepository) : clientRepository;

        // Same class and same two providers as bookingDetailViewModelProvider, told apart only by
        // 0 here and 1 there. The results fill the app.booking2 and app.ui.enrol BookingViewModel
        // keys respectively.
        this.bookingViewModelProvider = new ViewModelProviderFactory(this.bookingRepositoryProvider, this.clientRepositoryProvider, 0);

        // The factory is held in a local of its own type rather than as a raw Provider. That is
        // why the wrap below is written as an if-else with a cast.
        SyncRepositoryFactory scheduleRepositoryFactory = new SyncRepositoryFactory(this.apiServiceProvider, this.scheduleDaoProvider, this.trainingDaoProvider, this.onetimeTrainingDaoProvider, this.courseDaoProvider, this.vacationDaoProvider, this.dataManagerProvider, this.executorProvider);
        Provider scheduleRepository;
        // The Object cast lets the instanceof test compile against Dagger's final DoubleCheck
        // class. A new SyncRepositoryFactory can never be a DoubleCheck, so the else branch is the
        // one taken.
        if ((Object) scheduleRepositoryFactory instanceof DoubleCheck) {
            scheduleRepository = scheduleRepositoryFactory;
        } else {
            scheduleRepository = DoubleCheck.provider(scheduleRepositoryFactory);
        }
        this.scheduleRepositoryProvider = scheduleRepository;

        // PassesViewModelFactory is used three times: 2 with the schedule repository here, 1 with
        // the data repositories for forgot password, and 0 with the client repository for
        // subscription history.
        this.scheduleViewModelProvider = new PassesViewModelFactory(this.scheduleRepositoryProvider, 2);
        // SyncProvider with 2 takes three repositories. Edit schedule is the only view model
        // provider built from the schedule, booking and data repositories together.
        this.editScheduleViewModelProvider = new SyncProvider(this.scheduleRepositoryProvider, this.bookingRepositoryProvider, this.dataRepositoriesProvider, 2);
        this.bookingDetailViewModelProvider = new ViewModelProviderFactory(this.bookingRepositoryProvider, this.clientRepositoryProvider, 1);
        // ClientModuleFactory is used nine times in this constructor, once for each trailing
        // integer from 0 through 8. It receives a repository, the data repositories or, for the
        // dialog helper, the module.
        this.clientsViewModelProvider = new ClientModuleFactory(this.clientRepositoryProvider, 1);
        this.forgotPasswordViewModelProvider = new PassesViewModelFactory(this.dataRepositoriesProvider, 1);
        this.clientInfoViewModelProvider = new ClientModuleFactory(this.clientRepositoryProvider, 0);
        this.editVisitViewModelProvider = new ClientModuleFactory(this.clientRepositoryProvider, 2);
        // ui.coursehistory.ViewModelFactory builds four view model providers: 0 for course
        // history, 1 for edit client, 2 for client link and 3 for notification settings.
        this.editClientViewModelProvider = new ui.coursehistory.ViewModelFactory(this.clientRepositoryProvider, 1);

        // This is the only view model provider given the same DoubleCheck wrapping as the shared
        // repositories. All the others are stored as built.
        Provider profileViewModel = new ClientModuleFactory(this.infoRepositoryProvider, 6);
        // With this wrapping, ProfileViewModel is the one map key whose provider hands back a
        // single cached instance to every request.
        this.profileViewModelProvider = !(profileViewModel instanceof DoubleCheck) ? DoubleCheck.provider(profileViewModel) : profileViewModel;

        // ClientModuleFactory with 7 is its only use with the schedule repository.
        this.shareScheduleViewModelProvider = new ClientModuleFactory(this.scheduleRepositoryProvider, 7);

        // Needs both chat DAOs, the API service and the data manager. The chat view model provider
        // right after reads the result, so the two stay in this order.
        Provider chatRepository = new ChatRepositoryFactory(this.apiServiceProvider, this.chatMessageDaoProvider, this.chatDaoProvider, this.dataManagerProvider);
        if (!(chatRepository instanceof DoubleCheck)) {
            chatRepository = DoubleCheck.provider(chatRepository);
        }
        this.chatRepositoryProvider = chatRepository;

        // ChatProviders with 0 pairs the chat and client repositories. Earlier, with 1, it took
        // the info repository and token manager for login.
        this.chatViewModelProvider = new ChatProviders(this.chatRepositoryProvider, this.clientRepositoryProvider, 0);
        // SyncProvider with 1 is the only view model provider given a DAO directly:
        // priceDaoProvider, beside the client and info repositories.
        this.clientPassViewModelProvider = new SyncProvider(this.clientRepositoryProvider, this.priceDaoProvider, this.infoRepositoryProvider, 1);
        // DependencyProvider with 0 builds the address view model from the remote and info
        // repositories. With 1 it builds pt updates, and with 2 it built the remote repository
        // itself.
        this.addressViewModelProvider = new DependencyProvider(this.remoteRepositoryProvider, this.infoRepositoryProvider, 0);
        this.howtoViewModelProvider = new ClientModuleFactory(this.dataRepositoriesProvider, 3);
        this.notificationSettingsViewModelProvider = new ui.coursehistory.ViewModelFactory(this.dataRepositoriesProvider, 3);
        // ClientModuleFactory with 4 and the client repository. The result is stored under
        // GardeTecViewModel in the map below.
        this.pickClientsViewModelProvider = new ClientModuleFactory(this.clientRepositoryProvider, 4);
        this.clientLinkViewModelProvider = new ui.coursehistory.ViewModelFactory(this.infoRepositoryProvider, 2);
        // SyncProvider with 3 reads remoteRepositoryProvider, so it depends on the remote
        // repository binding near the top of the view model section.
        this.upgradeViewModelProvider = new SyncProvider(this.dataRepositoriesProvider, this.infoRepositoryProvider, this.remoteRepositoryProvider, 3);
        this.subscriptionHistoryViewModelProvider = new PassesViewModelFactory(this.clientRepositoryProvider, 0);
        // ui.coursehistory.ViewModelFactory with 0 and the client repository. The subscription
        // history provider just above uses the same repository with PassesViewModelFactory.
        this.courseHistoryViewModelProvider = new ui.coursehistory.ViewModelFactory(this.clientRepositoryProvider, 0);

        // SyncProvider builds this repository with integer 0. The edit schedule, client pass
        // and upgrade view model providers use the same class with 2, 1 and 3.
        Provider ptUpdateRepository = new SyncProvider(this.apiServiceProvider, this.ptUpdateDaoProvider, this.dataManagerProvider, 0);
        if (!(ptUpdateRepository instanceof DoubleCheck)) {
            ptUpdateRepository = DoubleCheck.provider(ptUpdateRepository);
        }
        this.ptUpdateRepositoryProvider = ptUpdateRepository;

        // Reads ptUpdateRepositoryProvider, so it has to follow that binding. Together with
        // clientRepositoryProvider it goes to DependencyProvider with 1.
        this.ptUpdatesViewModelProvider = new DependencyProvider(this.ptUpdateRepositoryProvider, this.clientRepositoryProvider, 1);
        // WrappingProvider with integer 1 builds the packages view model provider. With 0 it
        // builds the view model factory from the map.
        this.packagesViewModelProvider = new WrappingProvider(this.clientRepositoryProvider, 1);

        // Sized for the 28 entries put below. The LinkedHashMap keeps insertion order, and every
        // key is a distinct class, so no put replaces an earlier one.
        LinkedHashMap viewModels = DaggerCollections.newLinkedHashMapWithExpectedSize(28);
        // Each check throws NullPointerException with the message "provider" if its field is still
        // unassigned. Moving any view model assignment below this block therefore fails
        // construction here rather than at first use.
        Objects.requireNonNull(this.startViewModelProvider, "provider");
        viewModels.put(StartViewModel.class, this.startViewModelProvider);
        Objects.requireNonNull(this.loginViewModelProvider, "provider");
        viewModels.put(LoginViewModel.class, this.loginViewModelProvider);
        Objects.requireNonNull(this.registerViewModelProvider, "provider");
        viewModels.put(RegisterViewModel.class, this.registerViewModelProvider);
        Objects.requireNonNull(this.mainViewModelProvider, "provider");
        viewModels.put(MainViewModel.class, this.mainViewModelProvider);
        Objects.requireNonNull(this.editProfileViewModelProvider, "provider");
        viewModels.put(EditProfileViewModel.class, this.editProfileViewModelProvider);
        Objects.requireNonNull(this.bookingViewModelProvider, "provider");
        viewModels.put(BookingViewModel.class, this.bookingViewModelProvider);
        Objects.requireNonNull(this.scheduleViewModelProvider, "provider");
        viewModels.put(ScheduleViewModel.class, this.scheduleViewModelProvider);
        Objects.requireNonNull(this.editScheduleViewModelProvider, "provider");
        viewModels.put(EditScheduleViewModel.class, this.editScheduleViewModelProvider);
        Objects.requireNonNull(this.bookingDetailViewModelProvider, "provider");
        viewModels.put(app.ui.enrol.BookingViewModel.class, this.bookingDetailViewModelProvider);
        Objects.requireNonNull(this.clientsViewModelProvider, "provider");
        viewModels.put(ClientsViewModel.class, this.clientsViewModelProvider);
        Objects.requireNonNull(this.forgotPasswordViewModelProvider, "provider");
        viewModels.put(ForgotPasswordViewModel.class, this.forgotPasswordViewModelProvider);
        Objects.requireNonNull(this.clientInfoViewModelProvider, "provider");
        viewModels.put(ClientInfoViewModel.class, this.clientInfoViewModelProvider);
        Objects.requireNonNull(this.editVisitViewModelProvider, "provider");
        viewModels.put(EditVisitViewModel.class, this.editVisitViewModelProvider);
        Objects.requireNonNull(this.editClientViewModelProvider, "provider");
        viewModels.put(EditClientViewModel.class, this.editClientViewModelProvider);
        Objects.requireNonNull(this.profileViewModelProvider, "provider");
        viewModels.put(ProfileViewModel.class, this.profileViewModelProvider);
        Objects.requireNonNull(this.shareScheduleViewModelProvider, "provider");
        viewModels.put(ShareViewModel.class, this.shareScheduleViewModelProvider);
        Objects.requireNonNull(this.chatViewModelProvider, "provider");
        viewModels.put(ChatViewModel.class, this.chatViewModelProvider);
        Objects.requireNonNull(this.clientPassViewModelProvider, "provider");
        // Keys are view model classes, not field names. clientPassViewModelProvider sits under
        // PriceViewModel, addressViewModelProvider under PlacesViewModel,
        // pickClientsViewModelProvider under GardeTecViewModel and
        // subscriptionHistoryViewModelProvider under PassesViewModel.
        viewModels.put(PriceViewModel.class, this.clientPassViewModelProvider);
        Objects.requireNonNull(this.addressViewModelProvider, "provider");
        viewModels.put(PlacesViewModel.class, this.addressViewModelProvider);
        Objects.requireNonNull(this.howtoViewModelProvider, "provider");
        viewModels.put(HowtoViewModel.class, this.howtoViewModelProvider);
        Objects.requireNonNull(this.notificationSettingsViewModelProvider, "provider");
        viewModels.put(NotificationSettingsViewModel.class, this.notificationSettingsViewModelProvider);
        Objects.requireNonNull(this.pickClientsViewModelProvider, "provider");
        viewModels.put(GardeTecViewModel.class, this.pickClientsViewModelProvider);
        Objects.requireNonNull(this.clientLinkViewModelProvider, "provider");
        viewModels.put(ClientLinkViewModel.class, this.clientLinkViewModelProvider);
        Objects.requireNonNull(this.upgradeViewModelProvider, "provider");
        viewModels.put(UpgradeViewModel.class, this.upgradeViewModelProvider);
        Objects.requireNonNull(this.subscriptionHistoryViewModelProvider, "provider");
        viewModels.put(PassesViewModel.class, this.subscriptionHistoryViewModelProvider);
        Objects.requireNonNull(this.courseHistoryViewModelProvider, "provider");
        viewModels.put(CourseHistoryViewModel.class, this.courseHistoryViewModelProvider);
        Objects.requireNonNull(this.ptUpdatesViewModelProvider, "provider");
        viewModels.put(PtUpdatesViewModel.class, this.ptUpdatesViewModelProvider);
        Objects.requireNonNull(this.packagesViewModelProvider, "provider");
        viewModels.put(PackagesViewModel.class, this.packagesViewModelProvider);
        // One expression both assigns the field and keeps the same object in a local typed y8.c_2
        // for the binding that follows.
        y8.c_2 viewModelMap = (y8.c_2) (this.viewModelMapProvider = new y8.c_2<>(viewModels, null));

        // WrappingProvider is given the map holder and 0. DoubleCheck then caches what it yields,
        // so every injector's viewModelFactory field refers to one shared instance.
        Provider viewModelFactory = new WrappingProvider(viewModelMap, 0);
        this.viewModelFactoryProvider = !(viewModelFactory instanceof DoubleCheck) ? DoubleCheck.provider(viewModelFactory) : viewModelFactory;

        // ClientModuleFactory with 8 is its only use with the module itself. The dialog helper it
        // builds is shared by every injector that reads alertDialogHelperProvider, including those
        // that discard it.
        Provider alertDialogHelper = new ClientModuleFactory(module, 8);
        this.alertDialogHelperProvider = !(alertDialogHelper instanceof DoubleCheck) ? DoubleCheck.provider(alertDialogHelper) : alertDialogHelper;

        // DaoAndUseCaseFactory with 0 builds the app helper from the context. Most injectors store
        // this helper, usually as appUtil.
        Provider appHelper = new DaoAndUseCaseFactory(module, this.appContextProvider, 0);
        this.appHelperProvider = !(appHelper instanceof DoubleCheck) ? DoubleCheck.provider(appHelper) : appHelper;

        // The only DAO built after the view models. Only calendarSync on the next binding reads
        // it, so it must stay above that binding.
        Provider syncCalEventDao = new NetworkServiceFactory(module, this.databaseProvider, 6);
        this.syncCalEventDaoProvider = !(syncCalEventDao instanceof DoubleCheck) ? DoubleCheck.provider(syncCalEventDao) : syncCalEventDao;

        // Takes the module, context, calendar sync DAO, executor and API service, all assigned by
        // now. The calendar sync it builds is shared by BookingFragment, three activities and the
        // messaging service.
        Provider calendarSync = new RepositoryFactory(module, this.appContextProvider, this.syncCalEventDaoProvider, this.executorProvider, this.apiServiceProvider);
        this.calendarSyncProvider = !(calendarSync instanceof DoubleCheck) ? DoubleCheck.provider(calendarSync) : calendarSync;

        Provider imagePicker = new DatabaseDaoFactory(module, this.appContextProvider, 3);
        // DatabaseDaoFactory with 3 from the context, the second of its two context uses after
        // credentials storage.
        this.imagePickerProvider = !(imagePicker instanceof DoubleCheck) ? DoubleCheck.provider(imagePicker) : imagePicker;

        Provider imageLoader = new NetworkServiceFactory(module, this.appContextProvider, 5);
        // NetworkServiceFactory with 5 from the context builds the Picasso loader. It is the last
        // binding, and no other binding reads it.
        this.imageLoaderProvider = !(imageLoader instanceof DoubleCheck) ? DoubleCheck.provider(imageLoader) : imageLoader;
    }

    /**
     * Stores a freshly built dispatching injector in the given object's androidInjector field. Any
     * object that is not a DaggerApplication throws ClassCastException, and null throws
     * NullPointerException on the field write.
     */
    @Override
    public void inject(Object application) {
        // Each call replaces the application's androidInjector with another newly built
        // dispatcher, independent of any dispatcher built earlier.
        DaggerApplication_MembersInjector.injectAndroidInjector((DaggerApplication) application, dispatchingAndroidInjector());
    }

    /**
     * Builds a new map and injector on every call. That happens once for inject(Object) and again
     * for every MainActivity injection, so those callers never share one instance. The 55 entries
     * are 48 activities, 6 fragments and the messaging service.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Presized for the 55 puts below. Every key is a different class, so none replaces
        // another, and the LinkedHashMap keeps insertion order.
        Map injectors = DaggerCollections.newLinkedHashMapWithExpectedSize(55);
        // The map stores the provider objects currently held in the injector fields. Reassigning a
        // field afterwards does not change a dispatcher already built.
        injectors.put(StartActivity.class, startActivityInjector);
        injectors.put(LoginActivity.class, loginActivityInjector);
        injectors.put(RegisterActivity.class, registerActivityInjector);
        injectors.put(MainActivity.class, mainActivityInjector);
        injectors.put(ForgotPasswordActivity.class, forgotPasswordActivityInjector);
        injectors.put(BookingDetailActivity.class, bookingDetailActivityInjector);
        injectors.put(EditRepeatableScheduleEventActivity.class, editRepeatableScheduleEventActivityInjector);
        injectors.put(EditOnetimeScheduleEventActivity.class, editOnetimeScheduleEventActivityInjector);
        injectors.put(EditProfileActivity.class, editProfileActivityInjector);
        injectors.put(AboutActivity.class, aboutActivityInjector);
        injectors.put(ClientInfoActivity.class, clientInfoActivityInjector);
        injectors.put(EditVisitActivity.class, editVisitActivityInjector);
        injectors.put(EditClientActivity.class, editClientActivityInjector);
        injectors.put(EditPersonalInfoActivity.class, editPersonalInfoActivityInjector);
        injectors.put(EditCategoriesActivity.class, editCategoriesActivityInjector);
        injectors.put(EditLanguagesActivity.class, editLanguagesActivityInjector);
        injectors.put(EditPriceActivity.class, editPriceActivityInjector);
        injectors.put(PricesActivity.class, pricesActivityInjector);
        injectors.put(EditSocialActivity.class, editSocialActivityInjector);
        injectors.put(EditExperienceActivity.class, editExperienceActivityInjector);
        injectors.put(EditProgramActivity.class, editProgramActivityInjector);
        injectors.put(EditPhotosActivity.class, editPhotosActivityInjector);
        injectors.put(EditTrainingInfoActivity.class, editTrainingInfoActivityInjector);
        injectors.put(ShareScheduleActivity.class, shareScheduleActivityInjector);
        injectors.put(ChatActivity.class, chatActivityInjector);
        injectors.put(EditClientPassActivity.class, editClientPassActivityInjector);
        injectors.put(PickAddressActivity.class, pickAddressActivityInjector);
        injectors.put(EditTrainLocationActivity.class, editTrainLocationActivityInjector);
        injectors.put(AnnouncementActivity.class, announcementActivityInjector);
        injectors.put(HowtoActivity.class, howtoActivityInjector);
        injectors.put(TutorialSingleActivity.class, tutorialSingleActivityInjector);
        injectors.put(NotificationSettingsActivity.class, notificationSettingsActivityInjector);
        injectors.put(PickClientsActivity.class, pickClientsActivityInjector);
        injectors.put(QRCodeActivity.class, qrCodeActivityInjector);
        injectors.put(UpgradeActivity.class, upgradeActivityInjector);
        injectors.put(BatchCreateRepeatableScheduleActivity.class, batchCreateRepeatableScheduleActivityInjector);
        injectors.put(BatchCreateOnetimeScheduleActivity.class, batchCreateOnetimeScheduleActivityInjector);
        injectors.put(EditCourseActivity.class, editCourseActivityInjector);
        injectors.put(SubscriptionHistoryActivity.class, subscriptionHistoryActivityInjector);
        injectors.put(CourseHistoryActivity.class, courseHistoryActivityInjector);
        injectors.put(EditVacationActivity.class, editVacationActivityInjector);
        injectors.put(ConversationsActivity.class, conversationsActivityInjector);
        injectors.put(SendPtUpdateActivity.class, sendPtUpdateActivityInjector);
        injectors.put(PtUpdatesActivity.class, ptUpdatesActivityInjector);
        injectors.put(PTInfoActivity.class, ptInfoActivityInjector);
        injectors.put(PTPhotosActivity.class, ptPhotosActivityInjector);
        injectors.put(EditEventDescriptionActivity.class, editEventDescriptionActivityInjector);
        injectors.put(CurrentPackagesActivity.class, currentPackagesActivityInjector);
        // The six fragment keys follow the activities. MainActivity's own dispatcher carries them
        // too, because it is built by this same method.
        injectors.put(BookingFragment.class, bookingFragmentInjector);
        injectors.put(SchedulePagerFragment.class, schedulePagerFragmentInjector);
        injectors.put(ClientsFragment.class, clientsFragmentInjector);
        injectors.put(ProfileFragment.class, profileFragmentInjector);
        injectors.put(ClientLinkFragment.class, clientLinkFragmentInjector);
        injectors.put(PhotoFragment.class, photoFragmentInjector);
        // The messaging service is the last key, and its injector fills a service rather than a
        // screen.
        injectors.put(JalvovelFirebaseMessagingService.class, jalvovelFirebaseMessagingServiceInjector);
        // With 55 entries the map is never empty here, so the unmodifiable read-only view over
        // injectors is the branch taken.
        Map classKeyedInjectors = injectors.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectors);
        // No string-keyed injectors are bound, so every lookup goes through the class-keyed map.
        Map stringKeyedInjectors = Collections.emptyMap();
        // Dagger's dispatcher finds an injector by the injected object's own class. A subclass of
        // one of these 55 classes gets no entry unless it is added here, and an unlisted class
        // makes inject throw.
        return DispatchingAndroidInjector_Factory.newInstance(classKeyedInjectors, stringKeyedInjectors);
    }

    /**
     * Fills the service's fields from the component's providers each time inject(Object) runs. The
     * constructor argument is not kept, so the object passed to inject(Object) is the one that gets
     * filled.
     */
    public final class JalvovelFirebaseMessagingServiceInjector implements AndroidInjector {
        /**
         * The service argument is dropped, so this injector has no state and fills whatever
         * instance inject receives.
         */
        public JalvovelFirebaseMessagingServiceInjector(JalvovelFirebaseMessagingService service) {}

        @Override
        public void inject(Object instance) {
            // All three values come from DoubleCheck-wrapped providers. The service therefore
            // shares the calendar sync given to BookingFragment, NotificationSettingsActivity and
            // BookingDetailActivity, and the same repositories the view model providers hold. If
            // one get() throws, fields written before it stay set.
            JalvovelFirebaseMessagingService service = (JalvovelFirebaseMessagingService) instance;
            service.calendarUtil = AppComponent.this.calendarSyncProvider.get();
            service.bookingRepo = AppComponent.this.bookingRepositoryProvider.get();
            service.clientsRepo = AppComponent.this.clientRepositoryProvider.get();
        }
    }

    /**
     * create casts before the null check. An object of another class throws ClassCastException;
     * null passes the cast, then fails requireNonNull with NullPointerException. The returned
     * injector keeps neither the instance nor the constructor's provider argument, and every
     * factory below follows this pattern.
     */
    public final class JalvovelFirebaseMessagingServiceInjectorFactory implements AndroidInjector.Factory {
        public JalvovelFirebaseMessagingServiceInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            JalvovelFirebaseMessagingService service = (JalvovelFirebaseMessagingService) instance;
            Objects.requireNonNull(service);
            return new JalvovelFirebaseMessagingServiceInjector(service);
        }
    }

    /**
     * Writes only picasso, from the cached image loader, so this fragment and every activity given
     * that loader share one Picasso instance.
     */
    public final class PhotoFragmentInjector implements AndroidInjector {
        public PhotoFragmentInjector(PhotoFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((PhotoFragment) instance).picasso = AppComponent.this.imageLoaderProvider.get();
        }
    }

    /**
     * Returns a new PhotoFragmentInjector per call. The injector holds no per-instance state, so
     * any of them injects any PhotoFragment the same way.
     */
    public final class PhotoFragmentInjectorFactory implements AndroidInjector.Factory {
        public PhotoFragmentInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            PhotoFragment fragment = (PhotoFragment) instance;
            Objects.requireNonNull(fragment);
            return new PhotoFragmentInjector(fragment);
        }
    }

    public final class ClientLinkFragmentInjector implements AndroidInjector {
        public ClientLinkFragmentInjector(ClientLinkFragment fragment) {}

        @Override
        public void inject(Object instance) {
            // For a null instance the cast succeeds and the dialog helper is built and cached.
            // Only then does requireNonNull throw, before either field is written.
            ClientLinkFragment fragment = (ClientLinkFragment) instance;
            // resolved but not stored
            AppComponent.this.alertDialogHelperProvider.get();
            Objects.requireNonNull(fragment);
            fragment.appUtil = AppComponent.this.appHelperProvider.get();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * A wrong type fails at the cast in create, before any injector exists, rather than later in
     * inject.
     */
    public final class ClientLinkFragmentInjectorFactory implements AndroidInjector.Factory {
        public ClientLinkFragmentInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            ClientLinkFragment fragment = (ClientLinkFragment) instance;
            Objects.requireNonNull(fragment);
            return new ClientLinkFragmentInjector(fragment);
        }
    }

    public final class ProfileFragmentInjector implements AndroidInjector {
        public ProfileFragmentInjector(ProfileFragment fragment) {}

        @Override
        public void inject(Object instance) {
            // Field names differ from the bindings: priceFormatter receives the AppHelper and
            // navigator the Picasso loader, so their declared types must accept those. The dialog
            // helper is fetched between the writes but not kept.
            ProfileFragment fragment = (ProfileFragment) instance;
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            fragment.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            // resolved but not stored
            AppComponent.this.alertDialogHelperProvider.get();
            fragment.priceFormatter = AppComponent.this.appHelperProvider.get();
            fragment.navigator = AppComponent.this.imageLoaderProvider.get();
        }
    }

    /**
     * Each create call allocates a new ProfileFragmentInjector, and the factory caches none of
     * them.
     */
    public final class ProfileFragmentInjectorFactory implements AndroidInjector.Factory {
        public ProfileFragmentInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            ProfileFragment fragment = (ProfileFragment) instance;
            Objects.requireNonNull(fragment);
            return new ProfileFragmentInjector(fragment);
        }
    }

    public final class ClientsFragmentInjector implements AndroidInjector {
        public ClientsFragmentInjector(ClientsFragment fragment) {}

        @Override
        public void inject(Object instance) {
            // Uses the same providers as ProfileFragmentInjector except the image loader, in a
            // different order. The discarded dialog-helper get() sits between the formatUtil and
            // appUtil writes.
            ClientsFragment fragment = (ClientsFragment) instance;
            fragment.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            // resolved but not stored
            AppComponent.this.alertDialogHelperProvider.get();
            fragment.appUtil = AppComponent.this.appHelperProvider.get();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Like the other factories, it ignores its constructor argument and builds a stateless
     * injector.
     */
    public final class ClientsFragmentInjectorFactory implements AndroidInjector.Factory {
        public ClientsFragmentInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            ClientsFragment fragment = (ClientsFragment) instance;
            Objects.requireNonNull(fragment);
            return new ClientsFragmentInjector(fragment);
        }
    }

    public final class SchedulePagerFragmentInjector implements AndroidInjector {
        public SchedulePagerFragmentInjector(SchedulePagerFragment fragment) {}

        @Override
        public void inject(Object instance) {
            // Apart from PhotoFragmentInjector, the only fragment injector that never reads the
            // dialog helper. It stores the view model factory, formatter and app helper.
            SchedulePagerFragment fragment = (SchedulePagerFragment) instance;
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            fragment.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            fragment.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    /**
     * Subclasses of SchedulePagerFragment pass the cast in create, but the dispatcher only reaches
     * this factory for the exact class it is keyed by.
     */
    public final class SchedulePagerFragmentInjectorFactory implements AndroidInjector.Factory {
        public SchedulePagerFragmentInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            SchedulePagerFragment fragment = (SchedulePagerFragment) instance;
            Objects.requireNonNull(fragment);
            return new SchedulePagerFragmentInjector(fragment);
        }
    }

    public final class BookingFragmentInjector implements AndroidInjector {
        public BookingFragmentInjector(BookingFragment fragment) {}

        @Override
        public void inject(Object instance) {
            // The only fragment injector that stores the dialog helper and calendar sync. It makes
            // five writes in a row, each a cached shared instance.
            BookingFragment fragment = (BookingFragment) instance;
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            fragment.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            fragment.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            fragment.appUtil = AppComponent.this.appHelperProvider.get();
            fragment.calendarUtil = AppComponent.this.calendarSyncProvider.get();
        }
    }

    /**
     * Builds the injector for the fragment with the widest set of fields; a null fragment is
     * rejected here before that injector exists.
     */
    public final class BookingFragmentInjectorFactory implements AndroidInjector.Factory {
        public BookingFragmentInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            BookingFragment fragment = (BookingFragment) instance;
            Objects.requireNonNull(fragment);
            return new BookingFragmentInjector(fragment);
        }
    }

    public final class CurrentPackagesActivityInjector implements AndroidInjector {
        public CurrentPackagesActivityInjector(CurrentPackagesActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Two writes only, the shared view model factory and schedule formatter. No dialog
            // helper or app helper is read.
            CurrentPackagesActivity activity = (CurrentPackagesActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
        }
    }

    public final class CurrentPackagesActivityInjectorFactory implements AndroidInjector.Factory {
        public CurrentPackagesActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            // A CurrentPackagesActivity subclass passes this cast, since the check is a plain
            // downcast.
            CurrentPackagesActivity activity = (CurrentPackagesActivity) instance;
            Objects.requireNonNull(activity);
            return new CurrentPackagesActivityInjector(activity);
        }
    }

    /**
     * Writes only appUtil. Java evaluates the right-hand side before checking the target for null,
     * so a null instance still has the app helper fetched before the NullPointerException.
     */
    public final class EditEventDescriptionActivityInjector implements AndroidInjector {
        public EditEventDescriptionActivityInjector(EditEventDescriptionActivity activity) {}

        @Override
        public void inject(Object instance) {
            ((EditEventDescriptionActivity) instance).appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    /**
     * Builds a fresh injector per activity instance; the activity itself is only checked, never
     * kept.
     */
    public final class EditEventDescriptionActivityInjectorFactory implements AndroidInjector.Factory {
        public EditEventDescriptionActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditEventDescriptionActivity activity = (EditEventDescriptionActivity) instance;
            Objects.requireNonNull(activity);
            return new EditEventDescriptionActivityInjector(activity);
        }
    }

    public final class PTPhotosActivityInjector implements AndroidInjector {
        public PTPhotosActivityInjector(PTPhotosActivity activity) {}

        @Override
        public void inject(Object instance) {
            // No field is written. The only effects are building the cached image loader if it
            // does not exist yet, then rejecting null with NullPointerException.
            PTPhotosActivity activity = (PTPhotosActivity) instance;
            // resolved but not stored
            AppComponent.this.imageLoaderProvider.get();
            Objects.requireNonNull(activity);
        }
    }

    /**
     * Returns an injector that stores nothing on the activity, yet create still rejects null and
     * wrong types.
     */
    public final class PTPhotosActivityInjectorFactory implements AndroidInjector.Factory {
        public PTPhotosActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            PTPhotosActivity activity = (PTPhotosActivity) instance;
            Objects.requireNonNull(activity);
            return new PTPhotosActivityInjector(activity);
        }
    }

    /**
     * The analytics field is filled from imageLoaderProvider, so its declared type has to accept a
     * Picasso.
     */
    public final class PTInfoActivityInjector implements AndroidInjector {
        public PTInfoActivityInjector(PTInfoActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Four fields are written before the dialog helper is fetched and dropped. If that
            // last get() throws, the activity is already fully populated.
            PTInfoActivity activity = (PTInfoActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.analytics = AppComponent.this.imageLoaderProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            // resolved but not stored
            AppComponent.this.alertDialogHelperProvider.get();
        }
    }

    /**
     * Follows the common factory pattern; the instance checked here need not be the one later
     * passed to inject.
     */
    public final class PTInfoActivityInjectorFactory implements AndroidInjector.Factory {
        public PTInfoActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            PTInfoActivity activity = (PTInfoActivity) instance;
            Objects.requireNonNull(activity);
            return new PTInfoActivityInjector(activity);
        }
    }

    public final class PtUpdatesActivityInjector implements AndroidInjector {
        public PtUpdatesActivityInjector(PtUpdatesActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Same two writes, view model factory then schedule formatter, as the conversations,
            // course history, subscription history and current packages injectors.
            PtUpdatesActivity activity = (PtUpdatesActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
        }
    }

    public final class PtUpdatesActivityInjectorFactory implements AndroidInjector.Factory {
        public PtUpdatesActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            // ClassCastException here means the dispatcher was given a PtUpdatesActivity key whose
            // injector provider returned this factory for another type.
            PtUpdatesActivity activity = (PtUpdatesActivity) instance;
            Objects.requireNonNull(activity);
            return new PtUpdatesActivityInjector(activity);
        }
    }

    public final class SendPtUpdateActivityInjector implements AndroidInjector {
        public SendPtUpdateActivityInjector(SendPtUpdateActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Stores only the view model factory and dialog helper, as the edit languages, edit
            // categories and forgot password injectors do.
            SendPtUpdateActivity activity = (SendPtUpdateActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
        }
    }

    public final class SendPtUpdateActivityInjectorFactory implements AndroidInjector.Factory {
        public SendPtUpdateActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            // The new injector ignores the activity passed here; inject writes to its own
            // argument.
            SendPtUpdateActivity activity = (SendPtUpdateActivity) instance;
            Objects.requireNonNull(activity);
            return new SendPtUpdateActivityInjector(activity);
        }
    }

    public final class ConversationsActivityInjector implements AndroidInjector {
        public ConversationsActivityInjector(ConversationsActivity activity) {}

        @Override
        public void inject(Object instance) {
            // A null instance passes the cast and throws NullPointerException on the first field
            // write, after the view model factory has already been fetched.
            ConversationsActivity activity = (ConversationsActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
        }
    }

    public final class ConversationsActivityInjectorFactory implements AndroidInjector.Factory {
        public ConversationsActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            ConversationsActivity activity = (ConversationsActivity) instance;
            Objects.requireNonNull(activity);
            return new ConversationsActivityInjector(activity);
        }
    }

    public final class EditVacationActivityInjector implements AndroidInjector {
        public EditVacationActivityInjector(EditVacationActivity activity) {}

        @Override
        public void inject(Object instance) {
            // The app helper is fetched last and discarded, so a failure there surfaces only after
            // the three stored fields are set.
            EditVacationActivity activity = (EditVacationActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            // resolved but not stored
            AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditVacationActivityInjectorFactory implements AndroidInjector.Factory {
        public EditVacationActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Creates one injector per request; no injector is reused across vacation screens.
            EditVacationActivity activity = (EditVacationActivity) instance;
            Objects.requireNonNull(activity);
            return new EditVacationActivityInjector(activity);
        }
    }

    public final class CourseHistoryActivityInjector implements AndroidInjector {
        public CourseHistoryActivityInjector(CourseHistoryActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Two writes. Unlike the edit screens, this injector receives no dialog helper.
            CourseHistoryActivity activity = (CourseHistoryActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
        }
    }

    public final class CourseHistoryActivityInjectorFactory implements AndroidInjector.Factory {
        public CourseHistoryActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            CourseHistoryActivity activity = (CourseHistoryActivity) instance;
            Objects.requireNonNull(activity);
            return new CourseHistoryActivityInjector(activity);
        }
    }

    public final class SubscriptionHistoryActivityInjector implements AndroidInjector {
        public SubscriptionHistoryActivityInjector(SubscriptionHistoryActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Reads the same two shared instances as CourseHistoryActivityInjector, so both
            // activities hold one view model factory and one formatter.
            SubscriptionHistoryActivity activity = (SubscriptionHistoryActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
        }
    }

    public final class SubscriptionHistoryActivityInjectorFactory implements AndroidInjector.Factory {
        public SubscriptionHistoryActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            SubscriptionHistoryActivity activity = (SubscriptionHistoryActivity) instance;
            Objects.requireNonNull(activity);
            return new SubscriptionHistoryActivityInjector(activity);
        }
    }

    public final class EditCourseActivityInjector implements AndroidInjector {
        public EditCourseActivityInjector(EditCourseActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Writes the standard four fields in order: view model factory, dialog helper,
            // formatter, app helper. Both batch-create injectors and the edit client pass, share
            // schedule, edit visit and both schedule-event injectors use the same set and order.
            EditCourseActivity activity = (EditCourseActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditCourseActivityInjectorFactory implements AndroidInjector.Factory {
        public EditCourseActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            // As everywhere, the cast precedes requireNonNull, so the exception type tells
            // wrong-type input apart from null.
            EditCourseActivity activity = (EditCourseActivity) instance;
            Objects.requireNonNull(activity);
            return new EditCourseActivityInjector(activity);
        }
    }

    public final class BatchCreateOnetimeScheduleActivityInjector implements AndroidInjector {
        public BatchCreateOnetimeScheduleActivityInjector(BatchCreateOnetimeScheduleActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Identical writes to the repeatable batch-create injector that follows. A field added
            // to one of these activities needs its own line here.
            BatchCreateOnetimeScheduleActivity activity = (BatchCreateOnetimeScheduleActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class BatchCreateOnetimeScheduleActivityInjectorFactory implements AndroidInjector.Factory {
        public BatchCreateOnetimeScheduleActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            BatchCreateOnetimeScheduleActivity activity = (BatchCreateOnetimeScheduleActivity) instance;
            Objects.requireNonNull(activity);
            return new BatchCreateOnetimeScheduleActivityInjector(activity);
        }
    }

    public final class BatchCreateRepeatableScheduleActivityInjector implements AndroidInjector {
        public BatchCreateRepeatableScheduleActivityInjector(BatchCreateRepeatableScheduleActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Mirrors BatchCreateOnetimeScheduleActivityInjector field for field.
            BatchCreateRepeatableScheduleActivity activity = (BatchCreateRepeatableScheduleActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class BatchCreateRepeatableScheduleActivityInjectorFactory implements AndroidInjector.Factory {
        public BatchCreateRepeatableScheduleActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            BatchCreateRepeatableScheduleActivity activity = (BatchCreateRepeatableScheduleActivity) instance;
            Objects.requireNonNull(activity);
            return new BatchCreateRepeatableScheduleActivityInjector(activity);
        }
    }

    public final class UpgradeActivityInjector implements AndroidInjector {
        public UpgradeActivityInjector(UpgradeActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Three writes without the formatter. The edit program, edit experience, edit social,
            // edit price, edit profile and register injectors store the same three.
            UpgradeActivity activity = (UpgradeActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class UpgradeActivityInjectorFactory implements AndroidInjector.Factory {
        public UpgradeActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Returns a new UpgradeActivityInjector; the upgrade screen's view model comes through
            // the shared factory, not from this class.
            UpgradeActivity activity = (UpgradeActivity) instance;
            Objects.requireNonNull(activity);
            return new UpgradeActivityInjector(activity);
        }
    }

    public final class QRCodeActivityInjector implements AndroidInjector {
        public QRCodeActivityInjector(QRCodeActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Nothing is stored. The app helper is fetched only to be dropped, and then null is
            // rejected.
            QRCodeActivity activity = (QRCodeActivity) instance;
            // resolved but not stored
            AppComponent.this.appHelperProvider.get();
            Objects.requireNonNull(activity);
        }
    }

    public final class QRCodeActivityInjectorFactory implements AndroidInjector.Factory {
        public QRCodeActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            QRCodeActivity activity = (QRCodeActivity) instance;
            Objects.requireNonNull(activity);
            return new QRCodeActivityInjector(activity);
        }
    }

    public final class PickClientsActivityInjector implements AndroidInjector {
        public PickClientsActivityInjector(PickClientsActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Two gets are discarded, the dialog helper and the app helper, so only
            // viewModelFactory and formatUtil end up set.
            PickClientsActivity activity = (PickClientsActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // resolved but not stored
            AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            // resolved but not stored
            AppComponent.this.appHelperProvider.get();
        }
    }

    public final class PickClientsActivityInjectorFactory implements AndroidInjector.Factory {
        public PickClientsActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            PickClientsActivity activity = (PickClientsActivity) instance;
            Objects.requireNonNull(activity);
            return new PickClientsActivityInjector(activity);
        }
    }

    public final class NotificationSettingsActivityInjector implements AndroidInjector {
        public NotificationSettingsActivityInjector(NotificationSettingsActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Writes five fields; only EditPersonalInfoActivityInjector writes more. They include
            // the calendar sync shared with BookingFragment.
            NotificationSettingsActivity activity = (NotificationSettingsActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
            activity.calendarUtil = AppComponent.this.calendarSyncProvider.get();
        }
    }

    public final class NotificationSettingsActivityInjectorFactory implements AndroidInjector.Factory {
        public NotificationSettingsActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Standard factory shape; a NotificationSettingsActivity subclass is accepted by the
            // cast.
            NotificationSettingsActivity activity = (NotificationSettingsActivity) instance;
            Objects.requireNonNull(activity);
            return new NotificationSettingsActivityInjector(activity);
        }
    }

    public final class TutorialSingleActivityInjector implements AndroidInjector {
        public TutorialSingleActivityInjector(TutorialSingleActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Like QRCodeActivityInjector, stores nothing: the app helper is fetched and dropped
            // before the null check.
            TutorialSingleActivity activity = (TutorialSingleActivity) instance;
            // resolved but not stored
            AppComponent.this.appHelperProvider.get();
            Objects.requireNonNull(activity);
        }
    }

    public final class TutorialSingleActivityInjectorFactory implements AndroidInjector.Factory {
        public TutorialSingleActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            TutorialSingleActivity activity = (TutorialSingleActivity) instance;
            Objects.requireNonNull(activity);
            return new TutorialSingleActivityInjector(activity);
        }
    }

    public final class HowtoActivityInjector implements AndroidInjector {
        public HowtoActivityInjector(HowtoActivity activity) {}

        @Override
        public void inject(Object instance) {
            // The discarded dialog-helper get() falls between the view model factory and formatter
            // writes. Three fields are stored.
            HowtoActivity activity = (HowtoActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // resolved but not stored
            AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class HowtoActivityInjectorFactory implements AndroidInjector.Factory {
        public HowtoActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            HowtoActivity activity = (HowtoActivity) instance;
            Objects.requireNonNull(activity);
            return new HowtoActivityInjector(activity);
        }
    }

    public final class AnnouncementActivityInjector implements AndroidInjector {
        public AnnouncementActivityInjector(AnnouncementActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Stores the app helper and the Picasso loader and reads no view model factory.
            // AboutActivityInjector and EditEventDescriptionActivityInjector also skip the view
            // model factory.
            AnnouncementActivity activity = (AnnouncementActivity) instance;
            activity.appUtil = AppComponent.this.appHelperProvider.get();
            activity.picasso = AppComponent.this.imageLoaderProvider.get();
        }
    }

    public final class AnnouncementActivityInjectorFactory implements AndroidInjector.Factory {
        public AnnouncementActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            AnnouncementActivity activity = (AnnouncementActivity) instance;
            Objects.requireNonNull(activity);
            return new AnnouncementActivityInjector(activity);
        }
    }

    /**
     * The discarded formatter get() between the writes builds and caches the schedule formatter if
     * nothing else has yet.
     */
    public final class EditTrainLocationActivityInjector implements AndroidInjector {
        public EditTrainLocationActivityInjector(EditTrainLocationActivity activity) {}

        @Override
        public void inject(Object instance) {
            // The instance is typed through TrainLocationActivity, so the three fields written are
            // the ones visible on that base type. PickAddressActivityInjector writes the same
            // fields the same way, and the two have to change together.
            TrainLocationActivity activity = (EditTrainLocationActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // resolved but not stored
            AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
        }
    }

    public final class EditTrainLocationActivityInjectorFactory implements AndroidInjector.Factory {
        public EditTrainLocationActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditTrainLocationActivity activity = (EditTrainLocationActivity) instance;
            Objects.requireNonNull(activity);
            return new EditTrainLocationActivityInjector(activity);
        }
    }

    /**
     * Makes the same four calls in the same order as EditTrainLocationActivityInjector, with
     * PickAddressActivity cast to TrainLocationActivity.
     */
    public final class PickAddressActivityInjector implements AndroidInjector {
        public PickAddressActivityInjector(PickAddressActivity activity) {}

        @Override
        public void inject(Object instance) {
            TrainLocationActivity activity = (PickAddressActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // resolved but not stored
            AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
        }
    }

    public final class PickAddressActivityInjectorFactory implements AndroidInjector.Factory {
        public PickAddressActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            // The cast here is to PickAddressActivity itself; only inject widens it to
            // TrainLocationActivity.
            PickAddressActivity activity = (PickAddressActivity) instance;
            Objects.requireNonNull(activity);
            return new PickAddressActivityInjector(activity);
        }
    }

    public final class EditClientPassActivityInjector implements AndroidInjector {
        public EditClientPassActivityInjector(EditClientPassActivity activity) {}

        @Override
        public void inject(Object instance) {
            // A second injection of the same activity overwrites all four fields with the same
            // cached instances.
            EditClientPassActivity activity = (EditClientPassActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditClientPassActivityInjectorFactory implements AndroidInjector.Factory {
        public EditClientPassActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditClientPassActivity activity = (EditClientPassActivity) instance;
            Objects.requireNonNull(activity);
            return new EditClientPassActivityInjector(activity);
        }
    }

    public final class ChatActivityInjector implements AndroidInjector {
        public ChatActivityInjector(ChatActivity activity) {}

        @Override
        public void inject(Object instance) {
            // calendarHelper receives the schedule formatter and calendarSettings the dialog
            // helper. Those fields' declared types must accept ScheduleFormatter and
            // AlertDialogHelper.
            ChatActivity activity = (ChatActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.calendarHelper = AppComponent.this.scheduleFormatterProvider.get();
            activity.calendarSettings = AppComponent.this.alertDialogHelperProvider.get();
        }
    }

    public final class ChatActivityInjectorFactory implements AndroidInjector.Factory {
        public ChatActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            ChatActivity activity = (ChatActivity) instance;
            Objects.requireNonNull(activity);
            return new ChatActivityInjector(activity);
        }
    }

    public final class ShareScheduleActivityInjector implements AndroidInjector {
        public ShareScheduleActivityInjector(ShareScheduleActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Standard four-field set. All four values are DoubleCheck-cached, so this activity
            // shares them with every other screen.
            ShareScheduleActivity activity = (ShareScheduleActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class ShareScheduleActivityInjectorFactory implements AndroidInjector.Factory {
        public ShareScheduleActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            ShareScheduleActivity activity = (ShareScheduleActivity) instance;
            Objects.requireNonNull(activity);
            return new ShareScheduleActivityInjector(activity);
        }
    }

    public final class EditTrainingInfoActivityInjector implements AndroidInjector {
        public EditTrainingInfoActivityInjector(EditTrainingInfoActivity activity) {}

        @Override
        public void inject(Object instance) {
            // formatUtil here receives the alert dialog helper rather than the schedule formatter,
            // so its declared type must accept an AlertDialogHelper. No formatter is read.
            EditTrainingInfoActivity activity = (EditTrainingInfoActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.formatUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditTrainingInfoActivityInjectorFactory implements AndroidInjector.Factory {
        public EditTrainingInfoActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditTrainingInfoActivity activity = (EditTrainingInfoActivity) instance;
            Objects.requireNonNull(activity);
            return new EditTrainingInfoActivityInjector(activity);
        }
    }

    public final class EditPhotosActivityInjector implements AndroidInjector {
        public EditPhotosActivityInjector(EditPhotosActivity activity) {}

        @Override
        public void inject(Object instance) {
            // adapter receives the Picasso loader and easyImage the image picker. The app helper
            // is fetched between the writes and dropped.
            EditPhotosActivity activity = (EditPhotosActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            // resolved but not stored
            AppComponent.this.appHelperProvider.get();
            activity.adapter = AppComponent.this.imageLoaderProvider.get();
            activity.easyImage = AppComponent.this.imagePickerProvider.get();
        }
    }

    public final class EditPhotosActivityInjectorFactory implements AndroidInjector.Factory {
        public EditPhotosActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditPhotosActivity activity = (EditPhotosActivity) instance;
            Objects.requireNonNull(activity);
            return new EditPhotosActivityInjector(activity);
        }
    }

    public final class EditProgramActivityInjector implements AndroidInjector {
        public EditProgramActivityInjector(EditProgramActivity activity) {}

        @Override
        public void inject(Object instance) {
            // The dialog helper written here is the same object LoginActivityInjector stores in a
            // field named helper.
            EditProgramActivity activity = (EditProgramActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditProgramActivityInjectorFactory implements AndroidInjector.Factory {
        public EditProgramActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditProgramActivity activity = (EditProgramActivity) instance;
            Objects.requireNonNull(activity);
            return new EditProgramActivityInjector(activity);
        }
    }

    public final class EditExperienceActivityInjector implements AndroidInjector {
        public EditExperienceActivityInjector(EditExperienceActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Same three writes, in the same order, as EditProgramActivityInjector and
            // EditSocialActivityInjector.
            EditExperienceActivity activity = (EditExperienceActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditExperienceActivityInjectorFactory implements AndroidInjector.Factory {
        public EditExperienceActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditExperienceActivity activity = (EditExperienceActivity) instance;
            Objects.requireNonNull(activity);
            return new EditExperienceActivityInjector(activity);
        }
    }

    public final class EditSocialActivityInjector implements AndroidInjector {
        public EditSocialActivityInjector(EditSocialActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Three writes; no formatter, image loader or calendar sync is read.
            EditSocialActivity activity = (EditSocialActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditSocialActivityInjectorFactory implements AndroidInjector.Factory {
        public EditSocialActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditSocialActivity activity = (EditSocialActivity) instance;
            Objects.requireNonNull(activity);
            return new EditSocialActivityInjector(activity);
        }
    }

    public final class PricesActivityInjector implements AndroidInjector {
        public PricesActivityInjector(PricesActivity activity) {}

        @Override
        public void inject(Object instance) {
            // The dialog helper is fetched and dropped, while the formatter and app helper are
            // kept. EditPriceActivityInjector does the opposite: it keeps the dialog helper and
            // reads no formatter.
            PricesActivity activity = (PricesActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // resolved but not stored
            AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class PricesActivityInjectorFactory implements AndroidInjector.Factory {
        public PricesActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            PricesActivity activity = (PricesActivity) instance;
            Objects.requireNonNull(activity);
            return new PricesActivityInjector(activity);
        }
    }

    public final class EditPriceActivityInjector implements AndroidInjector {
        public EditPriceActivityInjector(EditPriceActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Three-field set: view model factory, dialog helper, app helper.
            EditPriceActivity activity = (EditPriceActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditPriceActivityInjectorFactory implements AndroidInjector.Factory {
        public EditPriceActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditPriceActivity activity = (EditPriceActivity) instance;
            Objects.requireNonNull(activity);
            return new EditPriceActivityInjector(activity);
        }
    }

    public final class EditLanguagesActivityInjector implements AndroidInjector {
        public EditLanguagesActivityInjector(EditLanguagesActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Two writes, view model factory then dialog helper, matching
            // EditCategoriesActivityInjector.
            EditLanguagesActivity activity = (EditLanguagesActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
        }
    }

    public final class EditLanguagesActivityInjectorFactory implements AndroidInjector.Factory {
        public EditLanguagesActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditLanguagesActivity activity = (EditLanguagesActivity) instance;
            Objects.requireNonNull(activity);
            return new EditLanguagesActivityInjector(activity);
        }
    }

    public final class EditCategoriesActivityInjector implements AndroidInjector {
        public EditCategoriesActivityInjector(EditCategoriesActivity activity) {}

        @Override
        public void inject(Object instance) {
            EditCategoriesActivity activity = (EditCategoriesActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
        }
    }

    public final class EditCategoriesActivityInjectorFactory implements AndroidInjector.Factory {
        public EditCategoriesActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditCategoriesActivity activity = (EditCategoriesActivity) instance;
            Objects.requireNonNull(activity);
            return new EditCategoriesActivityInjector(activity);
        }
    }

    public final class EditPersonalInfoActivityInjector implements AndroidInjector {
        public EditPersonalInfoActivityInjector(EditPersonalInfoActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Six writes, the most of any injector here. personalInfoModel receives the Picasso
            // loader and easyImage the image picker, alongside the standard four.
            EditPersonalInfoActivity activity = (EditPersonalInfoActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.easyImage = AppComponent.this.imagePickerProvider.get();
            activity.personalInfoModel = AppComponent.this.imageLoaderProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditPersonalInfoActivityInjectorFactory implements AndroidInjector.Factory {
        public EditPersonalInfoActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditPersonalInfoActivity activity = (EditPersonalInfoActivity) instance;
            Objects.requireNonNull(activity);
            return new EditPersonalInfoActivityInjector(activity);
        }
    }

    public final class EditClientActivityInjector implements AndroidInjector {
        public EditClientActivityInjector(EditClientActivity activity) {}

        @Override
        public void inject(Object instance) {
            // The schedule formatter is fetched and dropped, and three fields are stored. The
            // map's EditClientViewModel entry comes from ui.coursehistory.ViewModelFactory with 1.
            EditClientActivity activity = (EditClientActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            // resolved but not stored
            AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditClientActivityInjectorFactory implements AndroidInjector.Factory {
        public EditClientActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditClientActivity activity = (EditClientActivity) instance;
            Objects.requireNonNull(activity);
            return new EditClientActivityInjector(activity);
        }
    }

    public final class EditVisitActivityInjector implements AndroidInjector {
        public EditVisitActivityInjector(EditVisitActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Standard four-field set, read from the same cached providers as the edit client pass
            // injector.
            EditVisitActivity activity = (EditVisitActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditVisitActivityInjectorFactory implements AndroidInjector.Factory {
        public EditVisitActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditVisitActivity activity = (EditVisitActivity) instance;
            Objects.requireNonNull(activity);
            return new EditVisitActivityInjector(activity);
        }
    }

    public final class ClientInfoActivityInjector implements AndroidInjector {
        public ClientInfoActivityInjector(ClientInfoActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Dialog helper fetched and discarded; the view model factory, formatter and app
            // helper are stored.
            ClientInfoActivity activity = (ClientInfoActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // resolved but not stored
            AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class ClientInfoActivityInjectorFactory implements AndroidInjector.Factory {
        public ClientInfoActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            ClientInfoActivity activity = (ClientInfoActivity) instance;
            Objects.requireNonNull(activity);
            return new ClientInfoActivityInjector(activity);
        }
    }

    public final class AboutActivityInjector implements AndroidInjector {
        public AboutActivityInjector(AboutActivity activity) {}

        /**
         * Writes only appUtil. As with every one-line injector, a null instance throws only after
         * the app helper has been fetched.
         */
        @Override
        public void inject(Object instance) {
            ((AboutActivity) instance).appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class AboutActivityInjectorFactory implements AndroidInjector.Factory {
        public AboutActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            AboutActivity activity = (AboutActivity) instance;
            Objects.requireNonNull(activity);
            return new AboutActivityInjector(activity);
        }
    }

    public final class EditProfileActivityInjector implements AndroidInjector {
        public EditProfileActivityInjector(EditProfileActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Three-field set. The map's edit profile entry comes from ClientModuleFactory with 5
            // and the data repositories.
            EditProfileActivity activity = (EditProfileActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditProfileActivityInjectorFactory implements AndroidInjector.Factory {
        public EditProfileActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditProfileActivity activity = (EditProfileActivity) instance;
            Objects.requireNonNull(activity);
            return new EditProfileActivityInjector(activity);
        }
    }

    public final class EditOnetimeScheduleEventActivityInjector implements AndroidInjector {
        public EditOnetimeScheduleEventActivityInjector(EditOnetimeScheduleEventActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Standard four-field set, identical to the repeatable-event injector that follows.
            EditOnetimeScheduleEventActivity activity = (EditOnetimeScheduleEventActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditOnetimeScheduleEventActivityInjectorFactory implements AndroidInjector.Factory {
        public EditOnetimeScheduleEventActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditOnetimeScheduleEventActivity activity = (EditOnetimeScheduleEventActivity) instance;
            Objects.requireNonNull(activity);
            return new EditOnetimeScheduleEventActivityInjector(activity);
        }
    }

    public final class EditRepeatableScheduleEventActivityInjector implements AndroidInjector {
        public EditRepeatableScheduleEventActivityInjector(EditRepeatableScheduleEventActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Mirrors EditOnetimeScheduleEventActivityInjector field for field.
            EditRepeatableScheduleEventActivity activity = (EditRepeatableScheduleEventActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class EditRepeatableScheduleEventActivityInjectorFactory implements AndroidInjector.Factory {
        public EditRepeatableScheduleEventActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditRepeatableScheduleEventActivity activity = (EditRepeatableScheduleEventActivity) instance;
            Objects.requireNonNull(activity);
            return new EditRepeatableScheduleEventActivityInjector(activity);
        }
    }

    public final class BookingDetailActivityInjector implements AndroidInjector {
        public BookingDetailActivityInjector(BookingDetailActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Four writes, with the app helper fetched and dropped before calendarUtil. The
            // calendar sync here is the same one BookingFragment, NotificationSettingsActivity and
            // the messaging service receive.
            BookingDetailActivity activity = (BookingDetailActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.formatUtil = AppComponent.this.scheduleFormatterProvider.get();
            // resolved but not stored
            AppComponent.this.appHelperProvider.get();
            activity.calendarUtil = AppComponent.this.calendarSyncProvider.get();
        }
    }

    public final class BookingDetailActivityInjectorFactory implements AndroidInjector.Factory {
        public BookingDetailActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            BookingDetailActivity activity = (BookingDetailActivity) instance;
            Objects.requireNonNull(activity);
            return new BookingDetailActivityInjector(activity);
        }
    }

    public final class ForgotPasswordActivityInjector implements AndroidInjector {
        public ForgotPasswordActivityInjector(ForgotPasswordActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Two writes, view model factory and dialog helper, the smallest set among the screens
            // that reach the view model map.
            ForgotPasswordActivity activity = (ForgotPasswordActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
        }
    }

    public final class ForgotPasswordActivityInjectorFactory implements AndroidInjector.Factory {
        public ForgotPasswordActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            ForgotPasswordActivity activity = (ForgotPasswordActivity) instance;
            Objects.requireNonNull(activity);
            return new ForgotPasswordActivityInjector(activity);
        }
    }

    public final class MainActivityInjector implements AndroidInjector {
        public MainActivityInjector(MainActivity activity) {}

        @Override
        public void inject(Object instance) {
            // MainActivity gets its own newly built dispatching injector rather than the one
            // stored by inject(Object). It is built from the same provider fields, so it covers the
            // same 55 classes, including the six fragments.
            MainActivity activity = (MainActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            // The dispatcher is built before any provider get() here, so a later failure still
            // leaves androidInjector set.
            activity.appUtil = AppComponent.this.appHelperProvider.get();
            // resolved but not stored
            AppComponent.this.alertDialogHelperProvider.get();
            // meRepository receives the cached DataRepositories, the same instance any holder of
            // dataRepositoriesProvider gets. The info repository get() that follows is discarded.
            activity.meRepository = AppComponent.this.dataRepositoriesProvider.get();
            // resolved but not stored
            AppComponent.this.infoRepositoryProvider.get();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
        public MainActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            return new MainActivityInjector(activity);
        }
    }

    public final class RegisterActivityInjector implements AndroidInjector {
        public RegisterActivityInjector(RegisterActivity activity) {}

        @Override
        public void inject(Object instance) {
            // Three-field set shared with the edit profile family: view model factory, dialog
            // helper, app helper.
            RegisterActivity activity = (RegisterActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.dialogUtil = AppComponent.this.alertDialogHelperProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class RegisterActivityInjectorFactory implements AndroidInjector.Factory {
        public RegisterActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            RegisterActivity activity = (RegisterActivity) instance;
            Objects.requireNonNull(activity);
            return new RegisterActivityInjector(activity);
        }
    }

    public final class LoginActivityInjector implements AndroidInjector {
        public LoginActivityInjector(LoginActivity activity) {}

        @Override
        public void inject(Object instance) {
            // helper receives the same dialog helper that other injectors store as dialogUtil.
            LoginActivity activity = (LoginActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.helper = AppComponent.this.alertDialogHelperProvider.get();
            activity.appUtil = AppComponent.this.appHelperProvider.get();
        }
    }

    public final class LoginActivityInjectorFactory implements AndroidInjector.Factory {
        public LoginActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            Objects.requireNonNull(activity);
            return new LoginActivityInjector(activity);
        }
    }

    /**
     * Writes only the view model factory. The StartViewModel entry in that factory's map comes
     * from the two-provider DaoAndUseCaseFactory.
     */
    public final class StartActivityInjector implements AndroidInjector {
        public StartActivityInjector(StartActivity activity) {}

        @Override
        public void inject(Object instance) {
            ((StartActivity) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Like all the others, this factory returns a new stateless injector per call and drops its
     * constructor argument.
     */
    public final class StartActivityInjectorFactory implements AndroidInjector.Factory {
        public StartActivityInjectorFactory(StartActivityInjectorProvider provider) {}

        @Override
        public AndroidInjector create(Object instance) {
            StartActivity activity = (StartActivity) instance;
            Objects.requireNonNull(activity);
            return new StartActivityInjector(activity);
        }
    }
}
