/*
 * Builds CardActionInteractor objects from twelve injected dependencies: the card, user and event
 * repositories, preference storage, analytics, a CardWorkerDispatcher, a JSON helper, the
 * Bluetooth controller, the permission helper and three support channels. Providers are stored at
 * construction, through either the constructor or the static create, and are queried only inside
 * get(). get() takes one value from each provider and passes them to newInstance, which calls the
 * CardActionInteractor constructor directly. Beyond the provider references, no state is kept
 * between calls.
 */
package card;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.PermissionHelper;
import com.welnemex.android.ui.bottomnav.home.CardActionInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.repository.card.CardRepository;
import com.welnemex.repository.event.EventRepository;
import com.welnemex.repository.user.UserRepository;

import app.bluetooth.BluetoothController;
import app.core.SupportDialer;
import app.core.SupportEmailSender;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a Factory this is also a Provider, and its get() yields a new CardActionInteractor on every
 * call because newInstance always constructs one with new.
 */
public final class CardActionInteractorFactory implements Factory<CardActionInteractor> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<AppPreferenceStorage> utilsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CardWorkerDispatcher> cardWorkerDispatcherProvider;

  private final Provider<DataJsonHelper> dataJsonHelperProvider;

  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<SupportDialer> supportDialerProvider;

  private final Provider<SupportChatUtils> supportChatUtilsProvider;

  private final Provider<SupportEmailSender> supportEmailSenderProvider;

  /**
   * Arguments are stored as given. A null provider is not rejected here and fails only when get()
   * calls it.
   */
  public CardActionInteractorFactory(Provider<CardRepository> cardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<AppPreferenceStorage> utilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<CardWorkerDispatcher> cardWorkerDispatcherProvider,
      Provider<DataJsonHelper> dataJsonHelperProvider, Provider<BluetoothController> bluetoothControllerProvider,
      Provider<PermissionHelper> permissionHelperProvider, Provider<SupportDialer> supportDialerProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider, Provider<SupportEmailSender> supportEmailSenderProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.cardWorkerDispatcherProvider = cardWorkerDispatcherProvider;
    this.dataJsonHelperProvider = dataJsonHelperProvider;
    this.bluetoothControllerProvider = bluetoothControllerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.supportDialerProvider = supportDialerProvider;
    this.supportChatUtilsProvider = supportChatUtilsProvider;
    this.supportEmailSenderProvider = supportEmailSenderProvider;
  }

  /**
   * Each call invokes every provider's get() once, left to right in the order of newInstance's
   * parameters. A provider that creates instances therefore gives each interactor fresh
   * dependencies, while a provider that returns one shared object passes that same object to every
   * interactor.
   */
  @Override
  public CardActionInteractor get() {
    return newInstance(cardRepositoryProvider.get(), userRepositoryProvider.get(), eventRepositoryProvider.get(), utilsProvider.get(), analyticsHelperProvider.get(), cardWorkerDispatcherProvider.get(), dataJsonHelperProvider.get(), bluetoothControllerProvider.get(), permissionHelperProvider.get(), supportDialerProvider.get(), supportChatUtilsProvider.get(), supportEmailSenderProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike CardHelperFactory.create, which hands back one
   * shared instance.
   */
  public static CardActionInteractorFactory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<AppPreferenceStorage> utilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<CardWorkerDispatcher> cardWorkerDispatcherProvider,
      Provider<DataJsonHelper> dataJsonHelperProvider, Provider<BluetoothController> bluetoothControllerProvider,
      Provider<PermissionHelper> permissionHelperProvider, Provider<SupportDialer> supportDialerProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider, Provider<SupportEmailSender> supportEmailSenderProvider) {
    return new CardActionInteractorFactory(cardRepositoryProvider, userRepositoryProvider, eventRepositoryProvider, utilsProvider, analyticsHelperProvider, cardWorkerDispatcherProvider, dataJsonHelperProvider, bluetoothControllerProvider, permissionHelperProvider, supportDialerProvider, supportChatUtilsProvider, supportEmailSenderProvider);
  }

  /**
   * Lets code that already holds the dependencies build an interactor without any providers. The
   * twelve values reach the CardActionInteractor constructor unchanged and in the same order.
   */
  public static CardActionInteractor newInstance(CardRepository cardRepository,
      UserRepository userRepository, EventRepository eventRepository,
      AppPreferenceStorage utils, AnalyticsHelper analyticsHelper, CardWorkerDispatcher cardWorkerDispatcher,
      DataJsonHelper dataJsonHelper, BluetoothController bluetoothController, PermissionHelper permissionHelper,
      SupportDialer supportDialer, SupportChatUtils supportChatUtils, SupportEmailSender supportEmailSender) {
    // Because this uses new directly, the result can never be null, so no null check is needed
    // here, unlike BluetoothFactory.newInstance, which has to check the module's return value.
    return new CardActionInteractor(cardRepository, userRepository, eventRepository, utils, analyticsHelper, cardWorkerDispatcher, dataJsonHelper, bluetoothController, permissionHelper, supportDialer, supportChatUtils, supportEmailSender);
  }
}
