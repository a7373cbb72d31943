/*
 * Builds a MedicationDetailsViewModelFactory for dependency injection by taking one value from
 * each of seven providers and handing them, in a fixed order, to the create method of a
 * MedicationDetailsFactory module. The static create method only stores the providers, and get
 * resolves them on each call. provideMedicationDetailsPresenter makes the module call and can be
 * called directly with values that are already resolved.
 */
package app.di.medicationdetails;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.medication.details.MedicationDetailsInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.android.util.SharingPermission;
import com.welnemex.repository.user.UserRepository;

import app.medicationdetails.factory.MedicationDetailsViewModelFactory;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MedicationDetailsPresenterFactory implements Factory<MedicationDetailsViewModelFactory> {
  /**
   * Kept as a direct reference rather than a Provider; it is the object whose create method builds
   * the result.
   */
  private final MedicationDetailsFactory module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NetworkUtils> networkUtils;

  /**
   * Supplies the AppPreferenceStorage value that goes third into module.create.
   */
  private final Provider<AppPreferenceStorage> threadScheduler;

  private final Provider<SharingPermission> sharingPermission;

  private final Provider<UserRepository> userRepository;

  private final Provider<AnalyticsHelper> analytics;

  private final Provider<MedicationDetailsInteractor> medicationDetailsInteractor;

  public MedicationDetailsPresenterFactory(MedicationDetailsFactory module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<NetworkUtils> networkUtils,
      Provider<AppPreferenceStorage> threadScheduler,
      Provider<SharingPermission> sharingPermission, Provider<UserRepository> userRepository,
      Provider<AnalyticsHelper> analytics,
      Provider<MedicationDetailsInteractor> medicationDetailsInteractor) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.networkUtils = networkUtils;
    this.threadScheduler = threadScheduler;
    this.sharingPermission = sharingPermission;
    this.userRepository = userRepository;
    this.analytics = analytics;
    this.medicationDetailsInteractor = medicationDetailsInteractor;
  }

  /**
   * Each call resolves the seven providers left to right in field order and then builds a new
   * result through the module, so this class keeps no instance between calls. If a provider
   * throws, the later providers are not resolved.
   */
  @Override
  public MedicationDetailsViewModelFactory get() {
    return provideMedicationDetailsPresenter(module, dispatchersProvider.get(), networkUtils.get(), threadScheduler.get(), sharingPermission.get(), userRepository.get(), analytics.get(), medicationDetailsInteractor.get());
  }

  /**
   * Only stores the arguments; no provider is resolved until get() runs.
   */
  public static MedicationDetailsPresenterFactory create(MedicationDetailsFactory module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<NetworkUtils> networkUtils,
      Provider<AppPreferenceStorage> threadScheduler,
      Provider<SharingPermission> sharingPermission, Provider<UserRepository> userRepository,
      Provider<AnalyticsHelper> analytics,
      Provider<MedicationDetailsInteractor> medicationDetailsInteractor) {
    return new MedicationDetailsPresenterFactory(module, dispatchersProvider, networkUtils, threadScheduler, sharingPermission, userRepository, analytics, medicationDetailsInteractor);
  }

  /**
   * The values reach module.create in this order: dispatchers, networkUtils, threadScheduler,
   * sharingPermission, userRepository, analytics, medicationDetailsInteractor. If create returns
   * null, the check throws a NullPointerException instead of returning null.
   */
  public static MedicationDetailsViewModelFactory provideMedicationDetailsPresenter(
      MedicationDetailsFactory module, CoroutineDispatchers dispatchers, NetworkUtils networkUtils,
      AppPreferenceStorage threadScheduler, SharingPermission sharingPermission,
      UserRepository userRepository, AnalyticsHelper analytics,
      MedicationDetailsInteractor medicationDetailsInteractor) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.create(dispatchers, networkUtils, threadScheduler, sharingPermission, userRepository, analytics, medicationDetailsInteractor));
  }
}
