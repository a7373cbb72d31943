/*
 * Supplies GroupMedications by passing a GroupConfigApi, fetched from its provider on each get, to
 * DataModule.provideMedications.
 */
package com.welnemex.data.injection;

import com.welnemex.data.medication.GroupMedications;

import api.GroupConfigApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideMedicationsFactory implements Provider<GroupMedications> {
    private final Provider<GroupConfigApi> groupWebServiceProvider;
    private final DataModule module;

    public DataModule_ProvideMedicationsFactory(DataModule dataModule, Provider<GroupConfigApi> provider) {
        this.module = dataModule;
        this.groupWebServiceProvider = provider;
    }

    public static DataModule_ProvideMedicationsFactory create(DataModule dataModule, Provider<GroupConfigApi> provider) {
        return new DataModule_ProvideMedicationsFactory(dataModule, provider);
    }

    public static GroupMedications provideMedications(DataModule dataModule, GroupConfigApi groupConfigApi) {
        // Throws NullPointerException if the module returns null instead of letting null into the
        // graph.
        return Preconditions.checkNotNullFromProvides(dataModule.provideMedications(groupConfigApi));
    }

    @Override
    public GroupMedications get() {
        // Nothing is cached here: every call fetches the dependency again and asks the module
        // again.
        return provideMedications(this.module, this.groupWebServiceProvider.get());
    }
}
