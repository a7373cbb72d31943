/*
 * Keeps the local GroupMedication table in step with the server's medication list for a group.
 * fetchAll downloads the group's medications, then replaces that group's stored rows and their
 * dose ranges inside one database transaction, then reads back the active ones.
 * getMedicationForGroupByCode reads one stored row, and deleteAllFromLocalDataStore clears the
 * rows of every group.
 */
package com.welnemex.data.medication;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.welnemex.api.common.exception.PropellerApiCallException;
import com.welnemex.data.medication.mappers.MedicationDataMapper;
import com.welnemex.rest.model.generated.GroupConfigMedications;
import com.welnemex.rest.model.generated.Medication;

import api.GroupConfigApi;

import app.util.text.StringHelper;

import java.util.List;

import logging.Logger;

public class GroupMedications
{
    private final GroupConfigApi mGroupWebService;

    public GroupMedications(GroupConfigApi groupWebService)
    {
        mGroupWebService = groupWebService;
    }

    public void deleteAllFromLocalDataStore()
    {
        new Delete().from(GroupMedication.class).execute();
    }

    public List<GroupMedication> fetchAll(String groupCode) throws PropellerApiCallException
    {
        // The network call runs before the transaction opens, so a failed fetch throws
        // PropellerApiCallException and leaves stored rows untouched.
        GroupConfigMedications medications = mGroupWebService.fetchGroupConfigMedications(groupCode);
        ActiveAndroid.beginTransaction();
        try
        {
            // Only this group's rows are removed; the medication_id link in MedicationDoseRange is
            // declared with cascade on delete.
            new Delete().from(GroupMedication.class).where("groupCode = ?", groupCode).execute();

            for (Medication medication : medications.getMedications())
            {
                MedicationDataMapper medicationDataMapper = new MedicationDataMapper(groupCode, medication);

                // Map Group Medication.
                GroupMedication dbGroupMedication = medicationDataMapper.map();
                // Saved before its dose ranges are mapped so that it has a database id for their
                // medication_id column to reference.
                dbGroupMedication.save();

                if (!medication.getDoseRanges().isEmpty())
                {
                    // Map DoseRange with the new medication.
                    List<MedicationDoseRange> doseRanges = medicationDataMapper.mapDoseRanges(dbGroupMedication);

                    for (MedicationDoseRange doseRange: doseRanges)
                    {
                        doseRange.save();
                    }
                }
            }

            // Without this call endTransaction rolls back, so an exception while mapping or saving
            // undoes both the delete and every insert for the group.
            ActiveAndroid.setTransactionSuccessful();

        } catch (Exception e)
        {
            Logger.error(e, "failed with GroupMedication");

        } finally
        {
            ActiveAndroid.endTransaction();
        }

        // Runs even after a failure and returns whatever rows are stored for the group, leaving
        // out discontinued ones, ordered by medication code.
        return new Select().from(GroupMedication.class)
                .where("discontinued = 0 AND groupCode = ?", groupCode)
                .orderBy("medicationCode ASC").execute();
    }

    public GroupMedication getMedicationForGroupByCode(String groupCode, String medicationCode)
    {
        // Null or empty codes return null without a query; executeSingle also gives null when no
        // row matches.
        if (StringHelper.isNullOrEmpty(groupCode) || StringHelper.isNullOrEmpty(medicationCode))
        {
            return null;
        }

        return new Select()
                .from(GroupMedication.class)
                .where("groupCode = ? AND medicationCode = ?", groupCode, medicationCode)
                .executeSingle();
    }
}
