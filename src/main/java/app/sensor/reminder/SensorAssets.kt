/*
 * Maps each SensorModel to the Android drawable and string resource ids and the video URLs shown
 * for that sensor. Every function is a stateless lookup built on a when expression, so callers may
 * use them in any order, and most carry @JvmStatic so Java can call them statically. Several
 * models share assets: STINGRAY and MANTA use one image set, and JELLYFISH, BLE1, BARRACUDA,
 * SEACUCUMBER and UNKNOWN mostly fall back to the jellyfish set. A return of 0 or null means a
 * model has no asset for that screen, and the video lookups let a medication id take precedence
 * over the sensor model.
 */
package app.sensor.reminder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.asthmapolis.mobile.R
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId

/**
 * As a Kotlin object this is a single shared instance, but it holds no fields, so concurrent calls
 * cannot interfere.
 */
object SensorAssets {
    @JvmStatic
    fun getNotSyncedImageResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID -> R.drawable.img_squid_not_synced

        SensorModel.STINGRAY, SensorModel.MANTA -> R.drawable.img_manta_not_synced

        SensorModel.SUNFISH -> R.drawable.img_sunfish_not_synced

        SensorModel.DOLPHIN -> R.drawable.img_dolphin_not_synced

        SensorModel.LIMULUS -> R.drawable.img_limulus_not_synced

        SensorModel.WATERBEAR -> R.drawable.img_waterbear_not_synced

        SensorModel.REMORA -> R.drawable.img_remora_not_synced

        // UNKNOWN is grouped with the jellyfish image, so an unrecognised sensor still gets a
        // picture rather than 0.
        SensorModel.JELLYFISH,
        SensorModel.BLE1,
        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.drawable.img_jellyfish_not_synced
    }

    /**
     * Mirrors getNotSyncedImageResId case for case, so keep the two groupings in step when adding
     * a model, or a sensor's synced and not-synced images would come from different families.
     */
    @JvmStatic
    fun getSyncedImageResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID -> R.drawable.img_squid_synced

        SensorModel.STINGRAY, SensorModel.MANTA -> R.drawable.img_manta_synced

        SensorModel.SUNFISH -> R.drawable.img_sunfish_synced

        SensorModel.DOLPHIN -> R.drawable.img_dolphin_synced

        SensorModel.LIMULUS -> R.drawable.img_limulus_synced

        SensorModel.WATERBEAR -> R.drawable.img_waterbear_synced

        SensorModel.REMORA -> R.drawable.img_remora_synced

        SensorModel.JELLYFISH,
        SensorModel.BLE1,
        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.drawable.img_jellyfish_synced
    }

    /**
     * Only DOLPHIN has a done image; every other model yields 0, which Android never assigns to a
     * real resource, so callers must test for 0 before setting it on a view.
     */
    @DrawableRes
    fun getReminderDoneImageResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID,
        SensorModel.STINGRAY,
        SensorModel.MANTA,
        SensorModel.SUNFISH,
        SensorModel.LIMULUS,
        SensorModel.WATERBEAR,
        SensorModel.REMORA,
        SensorModel.JELLYFISH,
        SensorModel.BLE1,
        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> 0

        SensorModel.DOLPHIN -> R.drawable.ic_reminder_flow_done_dolphin
    }

    /**
     * The when has only an else branch and the function takes no sync state, so every model gets
     * its not-synced image; for example DOLPHIN yields the dolphin not-synced drawable. This is
     * also the one lookup that compiles unchanged when a model is added.
     */
    @JvmStatic
    @DrawableRes
    fun getSyncStatusImageResId(sensorModel: SensorModel): Int = when (sensorModel) {
        else -> getNotSyncedImageResId(sensorModel)
    }

    /**
     * Uses the same groupings as the sync images: STINGRAY and MANTA share one picture, and five
     * models share the jellyfish one.
     */
    @JvmStatic
    @DrawableRes
    fun getMacAddressImageResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID -> R.drawable.img_squid_mac_address

        SensorModel.STINGRAY, SensorModel.MANTA -> R.drawable.img_manta_mac_address

        SensorModel.SUNFISH -> R.drawable.img_sunfish_mac_address

        SensorModel.DOLPHIN -> R.drawable.img_dolphin_mac_address

        SensorModel.LIMULUS -> R.drawable.img_limulus_mac_address

        SensorModel.WATERBEAR -> R.drawable.img_waterbear_mac_address

        SensorModel.REMORA -> R.drawable.img_remora_mac_address

        SensorModel.JELLYFISH,
        SensorModel.BLE1,
        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.drawable.img_jellyfish_mac_address
    }

    /**
     * The groupings differ from the image lookups: BLE1 has its own description, JELLYFISH shares
     * only with BARRACUDA, and SEACUCUMBER and UNKNOWN share R.string.empty instead of a
     * model-specific text.
     */
    @JvmStatic
    @StringRes
    fun getPressButtonDescriptionResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.BLE1 -> R.string.pressButtonBle1ContentDescription
        SensorModel.DOLPHIN -> R.string.pressButtonDolphinContentDescription
        SensorModel.JELLYFISH,
        SensorModel.BARRACUDA -> R.string.pressButtonJellyfishContentDescription
        SensorModel.LIMULUS -> R.string.pressButtonLimulusContentDescription
        SensorModel.SQUID -> R.string.pressButtonSquidContentDescription
        SensorModel.STINGRAY,
        SensorModel.MANTA -> R.string.pressButtonStingrayContentDescription
        SensorModel.SUNFISH -> R.string.pressButtonSunfishContentDescription
        SensorModel.WATERBEAR -> R.string.pressButtonWaterbearContentDescription
        SensorModel.REMORA -> R.string.pressButtonRemoraContentDescription

        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.string.empty
    }

    /**
     * Each model resolves to a non-zero drawable, so callers need no 0 check here.
     */
    @JvmStatic
    @DrawableRes
    fun getPressImageResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID -> R.drawable.img_squid_press

        SensorModel.STINGRAY, SensorModel.MANTA -> R.drawable.img_manta_press

        SensorModel.SUNFISH -> R.drawable.img_sunfish_press

        SensorModel.DOLPHIN -> R.drawable.img_dolphin_press

        SensorModel.LIMULUS -> R.drawable.img_limulus_press

        SensorModel.WATERBEAR -> R.drawable.img_waterbear_press

        SensorModel.REMORA -> R.drawable.img_remora_press

        SensorModel.JELLYFISH,
        SensorModel.BLE1,
        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.drawable.img_jellyfish_press
    }

    /**
     * Groupings match getPressImageResId, so a model's press and aux press images come from the
     * same family.
     */
    @JvmStatic
    @DrawableRes
    fun getAuxPressImageResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID -> R.drawable.img_squid_aux_press

        SensorModel.STINGRAY, SensorModel.MANTA -> R.drawable.img_manta_aux_press

        SensorModel.SUNFISH -> R.drawable.img_sunfish_aux_press

        SensorModel.DOLPHIN -> R.drawable.img_dolphin_aux_press

        SensorModel.LIMULUS -> R.drawable.img_limulus_aux_press

        SensorModel.WATERBEAR -> R.drawable.img_waterbear_aux_press

        SensorModel.REMORA -> R.drawable.img_remora_press

        SensorModel.JELLYFISH,
        SensorModel.BLE1,
        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.drawable.img_jellyfish_aux_press
    }

    /**
     * Here JELLYFISH and BLE1 get their own icons, and only BARRACUDA, SEACUCUMBER and UNKNOWN
     * fall back to the generic medication placeholder, so the result is never 0.
     */
    @JvmStatic
    @DrawableRes
    fun getLargeSensorIconResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID -> R.drawable.ic_sensor_large_squid
        SensorModel.STINGRAY,
        SensorModel.MANTA -> R.drawable.ic_sensor_large_manta
        SensorModel.SUNFISH -> R.drawable.ic_sensor_large_sunfish
        SensorModel.DOLPHIN -> R.drawable.ic_sensor_large_dolphin
        SensorModel.LIMULUS -> R.drawable.ic_sensor_large_limulus
        SensorModel.WATERBEAR -> R.drawable.ic_sensor_large_waterbear
        SensorModel.REMORA -> R.drawable.ic_sensor_large_remora
        SensorModel.JELLYFISH -> R.drawable.ic_sensor_large_jellyfish
        SensorModel.BLE1 -> R.drawable.ic_sensor_large_ble
        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.drawable.ic_device_medication_placeholder
    }

    /**
     * Same groupings as getLargeSensorIconResId; keep the two in step so a model's large and small
     * icons match.
     */
    @JvmStatic
    @DrawableRes
    fun getSmallSensorIconResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID -> R.drawable.ic_sensor_small_squid

        SensorModel.STINGRAY, SensorModel.MANTA -> R.drawable.ic_sensor_small_manta

        SensorModel.SUNFISH -> R.drawable.ic_sensor_small_sunfish

        SensorModel.DOLPHIN -> R.drawable.ic_sensor_small_dolphin

        SensorModel.LIMULUS -> R.drawable.ic_sensor_small_limulus

        SensorModel.WATERBEAR -> R.drawable.ic_sensor_small_waterbear

        SensorModel.REMORA -> R.drawable.ic_sensor_small_remora

        SensorModel.JELLYFISH -> R.drawable.ic_sensor_small_jellyfish

        SensorModel.BLE1 -> R.drawable.ic_sensor_small_ble

        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.drawable.ic_device_medication_placeholder
    }

    /**
     * REMORA returns 0, meaning there is no illustration, so callers must skip the image on 0.
     * STINGRAY and MANTA use the stingray-named drawable here rather than the manta one.
     */
    @JvmStatic
    @DrawableRes
    fun getHowItWorksStep1ResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID -> R.drawable.ic_take_home_enrollment_how_propeller_works_step1_squid

        SensorModel.STINGRAY,
        SensorModel.MANTA -> R.drawable.ic_take_home_enrollment_how_propeller_works_step1_stingray

        SensorModel.SUNFISH -> R.drawable.ic_take_home_enrollment_how_propeller_works_step1_sunfish

        SensorModel.DOLPHIN -> R.drawable.ic_take_home_enrollment_how_propeller_works_step1_dolphin

        SensorModel.LIMULUS -> R.drawable.ic_take_home_enrollment_how_propeller_works_step1_limulus

        SensorModel.WATERBEAR -> R.drawable.ic_take_home_enrollment_how_propeller_works_step1_waterbear

        SensorModel.REMORA -> 0

        SensorModel.JELLYFISH,
        SensorModel.BLE1,
        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.drawable.ic_take_home_enrollment_how_propeller_works_step1_jellyfish
    }

    /**
     * Same mapping as step 1, including 0 for REMORA, so for each model the two step images are
     * either both present or both absent.
     */
    @JvmStatic
    @DrawableRes
    fun getHowItWorksStep2ResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID -> R.drawable.ic_take_home_enrollment_how_propeller_works_step2_squid

        SensorModel.STINGRAY,
        SensorModel.MANTA -> R.drawable.ic_take_home_enrollment_how_propeller_works_step2_stingray

        SensorModel.SUNFISH -> R.drawable.ic_take_home_enrollment_how_propeller_works_step2_sunfish

        SensorModel.DOLPHIN -> R.drawable.ic_take_home_enrollment_how_propeller_works_step2_dolphin

        SensorModel.LIMULUS -> R.drawable.ic_take_home_enrollment_how_propeller_works_step2_limulus

        SensorModel.WATERBEAR -> R.drawable.ic_take_home_enrollment_how_propeller_works_step2_waterbear

        SensorModel.REMORA -> 0

        SensorModel.JELLYFISH,
        SensorModel.BLE1,
        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.drawable.ic_take_home_enrollment_how_propeller_works_step2_jellyfish
    }

    /**
     * As with the how-it-works steps, REMORA is the only model that gets 0.
     */
    @JvmStatic
    @DrawableRes
    fun getSensorSearchImageResId(sensorModel: SensorModel): Int = when (sensorModel) {
        SensorModel.SQUID -> R.drawable.ic_take_home_enrollment_sensor_search_squid

        SensorModel.STINGRAY,
        SensorModel.MANTA -> R.drawable.ic_take_home_enrollment_sensor_search_stingray

        SensorModel.SUNFISH -> R.drawable.ic_take_home_enrollment_sensor_search_sunfish

        SensorModel.DOLPHIN -> R.drawable.ic_take_home_enrollment_sensor_search_dolphin

        SensorModel.LIMULUS -> R.drawable.ic_take_home_enrollment_sensor_search_limulus

        SensorModel.WATERBEAR -> R.drawable.ic_take_home_enrollment_sensor_search_waterbear

        SensorModel.REMORA -> 0

        SensorModel.JELLYFISH,
        SensorModel.BLE1,
        SensorModel.BARRACUDA,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> R.drawable.ic_take_home_enrollment_sensor_search_jellyfish
    }

    /**
     * The medication id is checked before the sensor model, with a case-insensitive comparison, so
     * for two specific ids the model is ignored; for example, a matching id with SQUID returns the
     * medication's URL, not the squid one. Otherwise the model picks the URL, mostly built by
     * buildVimeoUrl from an id and signature pair, and null means there is no video.
     */
    @JvmStatic
    fun getDemoVideoUrl(medicationId: MedicationId, sensorModel: SensorModel): String? = when {
        medicationId.value.equals("enerzair", ignoreCase = true) -> "https://player.vimeo.com/progressive_redirect/playback/672949029/rendition/360p?loc=external&signature=4914c41829befe6703b253f100df00e970db647e4e2992b3f5c4a3befd3890d0"

        medicationId.value.equals("atectura", ignoreCase = true) -> "https://player.vimeo.com/progressive_redirect/playback/672950367/rendition/360p?loc=external&signature=4807d9ee64ea1e5a512fa290f1de1bee6c5102cd8ebaba7fc2d4b441f14932f7"

        else -> when (sensorModel) {
            SensorModel.SQUID -> buildVimeoUrl("408414613", "761eea50132751f6bd87cbfb026c3544875b485e")

            SensorModel.STINGRAY, SensorModel.MANTA -> buildVimeoUrl("408129700", "7d45ed3197cd47bc9544e26cf796af0021682125")

            SensorModel.SUNFISH -> buildVimeoUrl("409779618", "95054847250e7d23d1ad2b2338958b2538ba75ed")

            // DOLPHIN uses a complete playback URL in a different format instead of buildVimeoUrl,
            // so changes to the builder do not affect it.
            SensorModel.DOLPHIN -> "https://player.vimeo.com/progressive_redirect/playback/408100403/rendition/360p?loc=external&signature=37ba57ab7ada2218b0a2bf12c4898eb4509603d4ecea7f0667713431a8ff78ef"

            SensorModel.LIMULUS -> buildVimeoUrl("410433349", "b0f51cc3688c377fa8e50af3b147a810b76ef1a3")

            SensorModel.WATERBEAR -> buildVimeoUrl("410433322", "047e58a50a06e3ffc74c5feab078a8ad2429f72d")

            // Returning null tells the caller there is no demo video for these models, so the
            // nullable result must be checked before playback.
            SensorModel.REMORA,
            SensorModel.SEACUCUMBER,
            SensorModel.UNKNOWN -> null

            SensorModel.JELLYFISH,
            SensorModel.BARRACUDA -> buildVimeoUrl("408553609", "86590c742d90e4b87c02fb42b23efc10d26de23e")

            SensorModel.BLE1 -> buildVimeoUrl("214568924", "5323f94f1dc4b2576adc6296767e5113f476496e")
        }
    }

    /**
     * There is no medication override here; the result depends on the model alone. BLE1 joins
     * REMORA, SEACUCUMBER and UNKNOWN in returning null, although the demo and usage lookups give
     * it a URL.
     */
    @JvmStatic
    fun getSensorVideoUrl(sensorModel: SensorModel): String? = when (sensorModel) {
        SensorModel.SQUID -> buildVimeoUrl("410433578", "52d526c7dedd65bf635ee47e4f434335a79a3dd3")

        SensorModel.STINGRAY, SensorModel.MANTA -> buildVimeoUrl("410433412", "248653d4fed31595e14a32e2a2a97b716980a1b3")

        SensorModel.SUNFISH -> buildVimeoUrl("410433449", "5f7286cddc3f01a9671c42e5bfdd1d46c1fc945f")

        SensorModel.DOLPHIN -> buildVimeoUrl("410433706", "923a9a649822020ae4150325695150d220b1a12e")

        SensorModel.LIMULUS -> buildVimeoUrl("410433681", "fd9d992fb0e18af0dc708b631ea72a7c8e4dde3e")

        SensorModel.WATERBEAR -> buildVimeoUrl("410433482", "c6a372decb96c6d01a6eb6059cc29ddaf8de9ebc")

        SensorModel.REMORA,
        SensorModel.BLE1,
        SensorModel.SEACUCUMBER,
        SensorModel.UNKNOWN -> null

        SensorModel.JELLYFISH,
        SensorModel.BARRACUDA -> buildVimeoUrl("410433740", "e090bf1c8ca103608744f919aa63d01ba06df9f2")
    }

    /**
     * Structured like getDemoVideoUrl: the same two medication ids win over the model with their
     * own URLs, and REMORA, SEACUCUMBER and UNKNOWN again return null.
     */
    @JvmStatic
    fun getUsageVideoUrl(medicationId: MedicationId, sensorModel: SensorModel): String? = when {
        medicationId.value.equals("enerzair", ignoreCase = true) -> "https://player.vimeo.com/progressive_redirect/playback/669582059/rendition/360p/360p.mp4?loc=external&signature=b166c454b60bca6dba57bab89eaaf408403945bcb63e498ac3533276f6ff4d3b"

        medicationId.value.equals("atectura", ignoreCase = true) -> "https://player.vimeo.com/progressive_redirect/playback/669582265/rendition/360p/360p.mp4?loc=external&signature=ac22deb5073b484921533625dc7ee70f28e47463123f43e655269179982e8c66"

        else -> when (sensorModel) {
            SensorModel.SQUID -> buildVimeoUrl("408427658", "4996d79865123d02ea869446def921cf2c946096")

            SensorModel.STINGRAY, SensorModel.MANTA -> buildVimeoUrl("408124633", "2ae000d4f5504b119441e6c8f4466df8635ce8e0")

            SensorModel.SUNFISH -> buildVimeoUrl("408606574", "f788dab18eecea9513e58dafe5b6b0ab5da6d91e")

            // As in getDemoVideoUrl, DOLPHIN bypasses buildVimeoUrl with a complete URL, so the
            // builder's fixed parameters do not apply to it.
            SensorModel.DOLPHIN -> "https://player.vimeo.com/progressive_redirect/playback/408114350/rendition/360p/360p.mp4?loc=external&signature=b24ef5fd63862bfcd9a0e08bbd82afc583749d816728022db52639a4178d1ac6"

            SensorModel.LIMULUS -> buildVimeoUrl("410433375", "01b0c6015b510dd64d62ac3b81c0f42daaefa0df")

            SensorModel.WATERBEAR -> buildVimeoUrl("667360343", "dd8633d2917fd2320b4d1665792c06a219179035")

            SensorModel.REMORA,
            SensorModel.SEACUCUMBER,
            SensorModel.UNKNOWN -> null

            SensorModel.JELLYFISH,
            SensorModel.BARRACUDA -> buildVimeoUrl("408556756", "2fbae68cdf87f2f64ba1769e7b34b0e81e9c9037")

            SensorModel.BLE1 -> buildVimeoUrl("214569053", "87d26d43b6740610e25ae94885e7e6e72a883455")
        }
    }

    /**
     * Puts the id into the path and the signature into the s query parameter, with one fixed
     * profile_id for every built URL. Neither argument is escaped, so both must already be
     * URL-safe.
     */
    @JvmStatic
    private fun buildVimeoUrl(id: String, signature: String) =
        "https://player.vimeo.com/external/$id.sd.mp4?s=$signature&profile_id=164"
}
