/*
 * Rebuilds the device whitelist from scratch for the given users. Every stored entry is removed,
 * then one entry is saved for each sensor of each medication in each user's plan. Each entry pairs
 * the user's database id with the sensor's MAC, formatted by the Bluetooth controller.
 */
package com.welnemex.data.plan;

import com.welnemex.data.user.model.User;
import com.welnemex.data.user.model.UserMedication;
import com.welnemex.data.user.model.UserMedicationSensor;
import com.welnemex.data.user.model.enums.MedicationFilter;

import java.util.List;

import app.bluetooth.BluetoothController;
import device.storage.DeviceDatabase;
import logging.Logger;

public class WhitelistUpdater
{
    private BluetoothController mBluetoothUtils;
    private DeviceDatabase mWhiteListDatabase;

    public WhitelistUpdater(BluetoothController bluetoothUtils, DeviceDatabase whiteListDatabase)
    {
        mBluetoothUtils = bluetoothUtils;
        mWhiteListDatabase = whiteListDatabase;
    }

    public void update(List<User> users)
    {
        try
        {
            // Clearing first means sensors or users no longer in the list drop out. If a later
            // step throws, the error is logged and entries saved before it remain, so the
            // whitelist can end up holding only some of the users.
            mWhiteListDatabase.deleteAll();

            for (User user : users)
            {
                // MedicationFilter.ALL is passed so the sensors of every medication the plan
                // returns under that filter are included.
                for (UserMedication medication : user.getPlan().getMedications(MedicationFilter.ALL))
                {
                    for (UserMedicationSensor sensor : medication.getSensors())
                    {
                        // The stored serial is the controller's formatted device name, not the raw
                        // MAC.
                        String serial = mBluetoothUtils.formatDeviceName(sensor.getMac());
                        DeviceDatabase.DeviceEntry entry =
                                new DeviceDatabase.DeviceEntry(user.getDatabaseId(), serial);

                        mWhiteListDatabase.save(entry);
                    }
                }
            }
        } catch (Exception e)
        {
            Logger.error(e, "Error updating whitelist");
        }
    }
}
