/*
 * A Dagger members injector that assigns GetDoseInfoFragment's package-private mMedications field
 * from its provider each time injectMembers runs.
 */
package com.welnemex.android.ui.common.medication;

import com.welnemex.data.medication.GroupMedications;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetDoseInfoFragment_MembersInjector implements MembersInjector<GetDoseInfoFragment> {
  private final Provider<GroupMedications> mMedicationsProvider;

  public GetDoseInfoFragment_MembersInjector(Provider<GroupMedications> mMedicationsProvider) {
    this.mMedicationsProvider = mMedicationsProvider;
  }

  public static MembersInjector<GetDoseInfoFragment> create(
      Provider<GroupMedications> mMedicationsProvider) {
    return new GetDoseInfoFragment_MembersInjector(mMedicationsProvider);
  }

  @Override
  public void injectMembers(GetDoseInfoFragment instance) {
    // A value is fetched from the provider on every injection; whether that value is shared
    // depends on the provider's binding.
    injectMMedications(instance, mMedicationsProvider.get());
  }

  public static void injectMMedications(GetDoseInfoFragment instance,
      GroupMedications mMedications) {
    instance.mMedications = mMedications;
  }
}
