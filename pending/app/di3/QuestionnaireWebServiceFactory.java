package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import questionnaire.QuestionnaireWebService;

/**
 * Builds a QuestionnaireWebService through the module from an OkHttpClientManager and
 * DataSettingsStorage.
 */
public final class QuestionnaireWebServiceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public QuestionnaireWebServiceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static QuestionnaireWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new QuestionnaireWebServiceFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * Static form for callers that already hold the manager and the storage; it passes them to the
     * module in that order.
     */
    public static QuestionnaireWebService provideQuestionnaireWebService(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideQuestionnaireWebService(httpManager, storage));
    }

    @Override
    public QuestionnaireWebService get() {
        // Both providers are queried anew on each call, the manager first.
        return provideQuestionnaireWebService(module, managerProvider.get(), storageProvider.get());
    }
}
