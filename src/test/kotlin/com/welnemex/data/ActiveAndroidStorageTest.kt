/*
 * Exercises the ActiveAndroid store the way the app opens it. Setup starts the content provider,
 * and savePatientWithSensor writes a user, one medication pointing at that user and one sensor
 * pointing at that medication. loadUser reads a user back by databaseId. The first test follows
 * the links from the loaded user to its medication and sensor, then deletes the user. The second
 * checks that a deleted user leaves no medication or sensor rows, and that two saves under one id
 * leave a single row holding the later one.
 */
package com.welnemex.data

import com.activeandroid.query.Select
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.UserMedication
import com.welnemex.data.user.model.UserMedicationSensor
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.data.user.model.enums.Role
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.util.sensor.SensorMac
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime

/** J05: the ActiveAndroid store as the app opens it, through the project's models and queries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActiveAndroidStorageTest {

    /**
     * The same MAC string is stored on the sensor and, once parsed by SensorMac.parseOrNull, is
     * used to find that sensor again.
     */
    private val mac = "F8:FE:5C:0A:1B:2C"

    @Before
    fun openDatabaseLikeTheApp() {
        // The manifest provider opens persistence.db from ActiveAndroidConfiguration in onCreate.
        Robolectric.setupContentProvider(ActiveAndroidContentProvider::class.java)
    }

    private fun savePatientWithSensor(userId: String): User {
        val user = User(userId).apply { role = Role.PATIENT; givenName = "Ada" }
        // Rows are saved parent first, user then medication then sensor, so each child points at a
        // row that is already saved.
        user.save()
        val medication = UserMedication().apply {
            this.user = user
            medicationCode = "med-1"
            name = "Inhaler"
            status = MedicationStatus.ACTIVE
        }
        medication.save()
        UserMedicationSensor(medication, OffsetDateTime.now(), null, null, mac, SensorModel.JELLYFISH,
            null, "1.0", false, false, false, true).save()
        return user
    }

    /**
     * executeSingle gives null when no row has that databaseId, which the checks after delete rely
     * on.
     */
    private fun loadUser(userId: String): User? =
        Select().from(User::class.java).where("databaseId = ?", userId).executeSingle<User>()

    @Test
    fun savesUserWithMedicationAndSensorQueriesThemBackAndDeletes() {
        savePatientWithSensor("user-1")

        val loaded = loadUser("user-1")
        assertNotNull(loaded)
        assertEquals("Ada", loaded!!.givenName)
        assertTrue(loaded.isPatient)
        val medication = loaded.findMedicationById("med-1")
        assertEquals("Inhaler", medication!!.name)
        // The one medication saved with status ACTIVE is the only match, so the filtered list
        // holds exactly that object.
        assertEquals(listOf(medication), loaded.getMedications(MedicationFilter.ACTIVE))
        val sensor = loaded.findSensorByMac(SensorMac.parseOrNull(mac))
        assertEquals(SensorModel.JELLYFISH, sensor!!.sensorModel)
        assertEquals(medication, sensor.userMedication)

        loaded.delete()
        assertNull(loadUser("user-1"))
    }

    @Test
    fun deletingUserCascadesToMedicationsAndSensorsAndSameIdReplacesTheRow() {
        // The medications (and through them the sensors) are declared ON DELETE CASCADE.
        savePatientWithSensor("user-2").delete()
        assertTrue(Select().from(UserMedication::class.java).execute<UserMedication>().isEmpty())
        assertTrue(Select().from(UserMedicationSensor::class.java).execute<UserMedicationSensor>().isEmpty())

        // databaseId is UNIQUE ON CONFLICT REPLACE: a second user with the same id takes the row.
        User("user-3").apply { role = Role.PATIENT }.save()
        User("user-3").apply { role = Role.CAREGIVER }.save()
        val users = Select().from(User::class.java).where("databaseId = ?", "user-3").execute<User>()
        assertEquals(1, users.size)
        assertTrue(users[0].isCaregiver)
    }
}
