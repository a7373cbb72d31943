/*
 * Builds a SurveyViewModelFactory from five providers plus a stored SurveyFactory module. get
 * resolves each provider once per call, in argument order, and passes the values to
 * provideInstance. provideInstance calls createSurveyViewModel on the module and rejects a null
 * result. create is a static alternative to the constructor, and provideInstance can also be
 * called directly with resolved dependencies.
 */
package app.survey2;

import app.survey.SurveyViewModelFactory;

import com.welnemex.android.data.surveys.PartialSurveys;
import com.welnemex.repository.card.CardRepository;
import com.welnemex.repository.questionnaire.QuestionnaireRepository;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SurveyViewModelFactory by delegating to SurveyFactory rather than a constructor, so the
 * module controls construction.
 */
public final class PartialSurveysInteractorFactory implements Provider<SurveyViewModelFactory> {
  /**
   * Kept as a plain reference rather than a Provider, so the same module serves every get call.
   */
  private final SurveyFactory module;

  private final Provider<CoroutineDispatchers> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<PartialSurveys> partialSurveysProvider;

  public PartialSurveysInteractorFactory(SurveyFactory module,
      Provider<CoroutineDispatchers> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<PartialSurveys> partialSurveysProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.partialSurveysProvider = partialSurveysProvider;
  }

  @Override
  public SurveyViewModelFactory get() {
    // Every call reaches createSurveyViewModel again. Whether callers get a new or shared object
    // depends on the module and the providers, not on this class.
    return provideInstance(module, analyticsProvider.get(), userRepositoryProvider.get(), questionnaireRepositoryProvider.get(), cardRepositoryProvider.get(), partialSurveysProvider.get());
  }

  public static PartialSurveysInteractorFactory create(SurveyFactory module,
      Provider<CoroutineDispatchers> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<PartialSurveys> partialSurveysProvider) {
    return new PartialSurveysInteractorFactory(module, analyticsProvider, userRepositoryProvider, questionnaireRepositoryProvider, cardRepositoryProvider, partialSurveysProvider);
  }

  public static SurveyViewModelFactory provideInstance(SurveyFactory module,
      CoroutineDispatchers analytics, UserRepository userRepository,
      QuestionnaireRepository questionnaireRepository, CardRepository cardRepository,
      PartialSurveys partialSurveys) {
    // A null result from createSurveyViewModel becomes a NullPointerException via
    // checkNotNullFromProvides. The arguments must stay in the order of createSurveyViewModel's
    // parameters.
    return Preconditions.checkNotNullFromProvides(module.createSurveyViewModel(analytics, userRepository, questionnaireRepository, cardRepository, partialSurveys));
  }
}
