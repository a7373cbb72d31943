/*
 * Connects RecordsInteractor to the dependency graph as a dagger Factory. create builds the
 * factory from five providers; get resolves them and hands the results to newInstance, which calls
 * the RecordsInteractor constructor. The providers are stored as given and only read inside get,
 * so their own scoping decides whether two interactors share a dependency.
 */
package records;

import com.welnemex.android.ui.bottomnav.records.RecordsInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.SharingPermission;
import com.welnemex.repository.metrics.MetricsRepository;
import com.welnemex.repository.report.ReportRepository;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider for RecordsInteractor. Not scoped: each get builds a new interactor from the current
 * values of the five providers.
 */
public final class RecordsInteractorFactory implements Factory<RecordsInteractor> {
  /**
   * Held unresolved; get is the only place any of the five providers is asked for a value.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<SharingPermission> sharingPermissionProvider;

  private final Provider<AppPreferenceStorage> preferenceUtilsProvider;

  public RecordsInteractorFactory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<SharingPermission> sharingPermissionProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.sharingPermissionProvider = sharingPermissionProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public RecordsInteractor get() {
    // Resolves the providers in constructor order; if one throws, no interactor is built.
    return newInstance(dispatchersProvider.get(), metricsRepositoryProvider.get(),
        reportRepositoryProvider.get(), sharingPermissionProvider.get(), preferenceUtilsProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point for callers that hold only
   * providers.
   */
  public static RecordsInteractorFactory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<SharingPermission> sharingPermissionProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider) {
    return new RecordsInteractorFactory(dispatchersProvider, metricsRepositoryProvider,
        reportRepositoryProvider, sharingPermissionProvider, preferenceUtilsProvider);
  }

  /**
   * Builds without providers, for callers that already hold the five objects. The argument order
   * must match RecordsInteractor's constructor.
   */
  public static RecordsInteractor newInstance(CoroutineDispatchers dispatchers,
      MetricsRepository metricsRepository, ReportRepository reportRepository,
      SharingPermission sharingPermission, AppPreferenceStorage preferenceUtils) {
    return new RecordsInteractor(dispatchers, metricsRepository, reportRepository, sharingPermission, preferenceUtils);
  }
}
