/*
 * Hands the edit-medication analytics flow object to the dependency graph by asking
 * AddMedicationModule for it. get() and direct callers of the static method both pass through the
 * module's non-null check.
 */
package com.welnemex.android.ui.common.medication;

import com.welnemex.android.analytics.generated.FlowAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class AddMedicationModule_ProvidesEditMedicationFlowFactory implements Factory<FlowAnalytics.EditMedicationFlow> {
  /**
   * The only state. With no other dependencies, each get() calls providesEditMedicationFlow on
   * this same module.
   */
  private final AddMedicationModule module;

  public AddMedicationModule_ProvidesEditMedicationFlowFactory(AddMedicationModule module) {
    this.module = module;
  }

  @Override
  public FlowAnalytics.EditMedicationFlow get() {
    return providesEditMedicationFlow(module);
  }

  public static AddMedicationModule_ProvidesEditMedicationFlowFactory create(
      AddMedicationModule module) {
    return new AddMedicationModule_ProvidesEditMedicationFlowFactory(module);
  }

  public static FlowAnalytics.EditMedicationFlow providesEditMedicationFlow(
      AddMedicationModule instance) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesEditMedicationFlow());
  }
}
