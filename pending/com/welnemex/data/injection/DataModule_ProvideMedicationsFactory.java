package com.welnemex.data.injection;

import com.welnemex.data.medication.GroupMedications;

import api.GroupConfigApi;

import nm.a_2;

import vl.b_2;

/**
 * Produces GroupMedications from the GroupConfigApi provider. No instance is kept here; each get()
 * calls provideMedications again.
 */
public final class DataModule_ProvideMedicationsFactory implements a_2<GroupMedications> {
    private final a_2<GroupConfigApi> groupWebServiceProvider;
    private final DataModule module;

    public DataModule_ProvideMedicationsFactory(DataModule dataModule, a_2<GroupConfigApi> provider) {
        this.module = dataModule;
        this.groupWebServiceProvider = provider;
    }

    public static DataModule_ProvideMedicationsFactory create(DataModule dataModule, a_2<GroupConfigApi> provider) {
        return new DataModule_ProvideMedicationsFactory(dataModule, provider);
    }

    /**
     * Usable without a factory instance when a GroupConfigApi is already at hand.
     */
    public static GroupMedications provideMedications(DataModule dataModule, GroupConfigApi groupConfigApi) {
        return b_2.d(dataModule.provideMedications(groupConfigApi));
    }

    @Override
    public GroupMedications get() {
        return provideMedications(this.module, this.groupWebServiceProvider.get());
    }
}
