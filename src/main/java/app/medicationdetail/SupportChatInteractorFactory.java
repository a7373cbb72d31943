/*
 * Provides a MedicationDetailViewModel by resolving six dependency providers and passing their
 * values, along with a stored MedicationDetailFactory, to that module's createViewModel method.
 * The module is kept as a plain object, not through a Provider, so every get call reuses the same
 * module while asking each provider for a fresh value. create is a static shortcut for the
 * constructor. newInstance can be called directly when the dependencies are already at hand.
 */
package app.medicationdetail;

import app.medication.MedicationDetailViewModel;

import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.repository.plan.PlanRepository;

import app.core.SupportDialer;
import app.bluetooth.propeller.SensorScanManager;
import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportChatInteractorFactory implements Provider<MedicationDetailViewModel> {
  /**
   * Held directly and passed unchanged into every newInstance call. Its createViewModel decides
   * whether each view model is new or shared.
   */
  private final MedicationDetailFactory module;

  private final Provider<CoroutineDispatchers> analyticsProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<SensorScanManager> chatModuleProvider;

  private final Provider<SupportChatUtils> supportChatUtilsProvider;

  private final Provider<SupportDialer> sessionProvider;

  private final Provider<AppPreferenceStorage> utilProvider;

  public SupportChatInteractorFactory(MedicationDetailFactory module,
      Provider<CoroutineDispatchers> analyticsProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<SensorScanManager> chatModuleProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportDialer> sessionProvider, Provider<AppPreferenceStorage> utilProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.chatModuleProvider = chatModuleProvider;
    this.supportChatUtilsProvider = supportChatUtilsProvider;
    this.sessionProvider = sessionProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public MedicationDetailViewModel get() {
    // Java evaluates these get calls left to right, so providers are resolved in argument order.
    // Each call to this method triggers one createViewModel call.
    return newInstance(module, analyticsProvider.get(), planRepositoryProvider.get(), chatModuleProvider.get(), supportChatUtilsProvider.get(), sessionProvider.get(), utilProvider.get());
  }

  public static SupportChatInteractorFactory create(MedicationDetailFactory module,
      Provider<CoroutineDispatchers> analyticsProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<SensorScanManager> chatModuleProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportDialer> sessionProvider, Provider<AppPreferenceStorage> utilProvider) {
    return new SupportChatInteractorFactory(module, analyticsProvider, planRepositoryProvider, chatModuleProvider, supportChatUtilsProvider, sessionProvider, utilProvider);
  }

  public static MedicationDetailViewModel newInstance(MedicationDetailFactory module,
      CoroutineDispatchers analytics, PlanRepository planRepository,
      SensorScanManager chatModule, SupportChatUtils supportChatUtils, SupportDialer session,
      AppPreferenceStorage util) {
    // The module method must not return null; checkNotNullFromProvides throws NullPointerException
    // if it does. Argument order must match createViewModel's parameters.
    return Preconditions.checkNotNullFromProvides(module.createViewModel(analytics, planRepository, chatModule, supportChatUtils, session, util));
  }
}
