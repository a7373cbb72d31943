/*
 * Provides a QuestionnaireWebService built by RemoteDataModule.provideQuestionnaireWebService from
 * an OkHttpClientManager and a DataSettingsStorage. Construction or create stores the module and
 * both providers. get() asks the manager provider, then the storage provider, and delegates to the
 * static provideQuestionnaireWebService, which also serves callers that already hold both values.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import questionnaire.QuestionnaireWebService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionnaireWebServiceFactory implements Factory<QuestionnaireWebService> {
    private final RemoteDataModule module;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * Only references are kept; no provider is called here.
     */
    public QuestionnaireWebServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static QuestionnaireWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new QuestionnaireWebServiceFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    public static QuestionnaireWebService provideQuestionnaireWebService(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // The module's return value is checked by checkNotNullFromProvides, which throws a
        // NullPointerException on null.
        return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireWebService(httpManager, storage));
    }

    @Override
    public QuestionnaireWebService get() {
        // No caching: repeated calls resolve both providers and call the module each time.
        return provideQuestionnaireWebService(module, managerProvider.get(), storageProvider.get());
    }
}
