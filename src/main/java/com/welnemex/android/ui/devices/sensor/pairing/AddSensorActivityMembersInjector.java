/*
 * Static helpers that each assign one dependency of AddSensorActivity directly onto one of its
 * fields, so those fields cannot be private. Each method only does its single assignment. None of
 * them depends on another having run first, so they can be called in any order. The field that a
 * method fills is set by its body, not by its name, so check the assignment before changing which
 * dependency a field receives.
 */
package com.welnemex.android.ui.devices.sensor.pairing;

import app.bluetooth.BluetoothController;
import app.core.ErrorMessageResolver;
import app.core.SupportDialer;

import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.data.card.CardDataManager;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.user.UserDataManager;

import dagger.MembersInjector;

public final class AddSensorActivityMembersInjector {

  public static void injectPreferences(
      AddSensorActivity instance, BluetoothController serverUtils) {
    // Fills serverUtils with the Bluetooth controller.
    instance.serverUtils = serverUtils;
  }

  public static void injectCardDataManager(
      AddSensorActivity instance, CardDataManager cardDataManager) {
    instance.cardDataManager = cardDataManager;
  }

  public static void injectSensorCatalog(
      AddSensorActivity instance, ErrorMessageResolver errorMessageResolver) {
    // Fills errorMessageResolver with the resolver passed in.
    instance.errorMessageResolver = errorMessageResolver;
  }

  public static void injectGroupDataManager(
      AddSensorActivity instance, GroupDataManager groupDataManager) {
    instance.groupDataManager = groupDataManager;
  }

  public static void injectNetworkUtils(AddSensorActivity instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPlanDataManager(
      AddSensorActivity instance, PlanDataManager planDataManager) {
    instance.planDataManager = planDataManager;
  }

  public static void injectAnalytics(AddSensorActivity instance,
                                     AppPreferenceStorage appPreferenceStorage) {
    // Fills userSessionUtils with the preference storage.
    instance.userSessionUtils = appPreferenceStorage;
  }

  public static void injectSupportChatUtils(
      AddSensorActivity instance, SupportChatUtils supportChatUtils) {
    instance.supportChatUtils = supportChatUtils;
  }

  public static void injectSessionStore(
      AddSensorActivity instance, SupportDialer supportDialer) {
    // Fills sensorNavigator with the support dialer.
    instance.sensorNavigator = supportDialer;
  }

  public static void injectUserDataManager(
      AddSensorActivity instance, UserDataManager userDataManager) {
    instance.userDataManager = userDataManager;
  }

}
