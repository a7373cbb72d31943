package app.di.medicationdetails;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.medication.details.MedicationDetailsInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.android.util.SharingPermission;
import com.welnemex.repository.user.UserRepository;

import app.medicationdetails.factory.MedicationDetailsViewModelFactory;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies a MedicationDetailsViewModelFactory built by MedicationDetailsFactory from seven
 * providers. The constructor only stores them, so no dependency is resolved until get() is called.
 */
public final class MedicationDetailsPresenterFactory implements a_2 {
  private final MedicationDetailsFactory module;

  private final a_2<CoroutineDispatchers> apiClient;

  private final a_2<NetworkUtils> networkUtils;

  private final a_2<AppPreferenceStorage> threadScheduler;

  private final a_2<SharingPermission> sharingPermission;

  private final a_2<UserRepository> userRepository;

  private final a_2<AnalyticsHelper> analytics;

  private final a_2<MedicationDetailsInteractor> medicationDetailsInteractor;

  public MedicationDetailsPresenterFactory(MedicationDetailsFactory module,
      a_2<CoroutineDispatchers> apiClient, a_2<NetworkUtils> networkUtils,
      a_2<AppPreferenceStorage> threadScheduler,
      a_2<SharingPermission> sharingPermission, a_2<UserRepository> userRepository,
      a_2<AnalyticsHelper> analytics,
      a_2<MedicationDetailsInteractor> medicationDetailsInteractor) {
    this.module = module;
    this.apiClient = apiClient;
    this.networkUtils = networkUtils;
    this.threadScheduler = threadScheduler;
    this.sharingPermission = sharingPermission;
    this.userRepository = userRepository;
    this.analytics = analytics;
    this.medicationDetailsInteractor = medicationDetailsInteractor;
  }

  /**
   * Every call resolves all seven providers again, left to right in argument order, and then calls
   * the module again. Nothing is cached in this class.
   */
  @Override
  public MedicationDetailsViewModelFactory get() {
    return provideMedicationDetailsPresenter(module, apiClient.get(), networkUtils.get(), threadScheduler.get(), sharingPermission.get(), userRepository.get(), analytics.get(), medicationDetailsInteractor.get());
  }

  public static MedicationDetailsPresenterFactory create(MedicationDetailsFactory module,
      a_2<CoroutineDispatchers> apiClient, a_2<NetworkUtils> networkUtils,
      a_2<AppPreferenceStorage> threadScheduler,
      a_2<SharingPermission> sharingPermission, a_2<UserRepository> userRepository,
      a_2<AnalyticsHelper> analytics,
      a_2<MedicationDetailsInteractor> medicationDetailsInteractor) {
    return new MedicationDetailsPresenterFactory(module, apiClient, networkUtils, threadScheduler, sharingPermission, userRepository, analytics, medicationDetailsInteractor);
  }

  /**
   * Static so that callers already holding the resolved values can skip the providers. The
   * arguments reach module.create by position, so their order must follow create's parameter list.
   */
  public static MedicationDetailsViewModelFactory provideMedicationDetailsPresenter(
      MedicationDetailsFactory module, CoroutineDispatchers apiClient, NetworkUtils networkUtils,
      AppPreferenceStorage threadScheduler, SharingPermission sharingPermission,
      UserRepository userRepository, AnalyticsHelper analytics,
      MedicationDetailsInteractor medicationDetailsInteractor) {
    // The module's result passes through vl.b_2.d before it is returned.
    return vl.b_2.d(module.create(apiClient, networkUtils, threadScheduler, sharingPermission, userRepository, analytics, medicationDetailsInteractor));
  }
}
