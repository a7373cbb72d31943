/*
 * Reads the contact-support dialog's arguments out of a navigation Bundle into a typed value.
 * fromBundle hands the Bundle to one shared Factory, which checks each key in turn and either
 * throws or builds the data class. The keys it reads are the ones written by
 * ActionToContactSupportDialog in MedicationDetailsFragmentDirections.
 */
package app.medication.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ContactSupportDialogFragmentArgs(
  public val titleId: Int,
  public val messageId: Int,
  public val userId: String? = null,
) : NavArgs {
  public companion object {
    private val factory: Factory = ContactSupportDialogFragmentArgs.Factory()

    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContactSupportDialogFragmentArgs = factory.create(bundle)
  }

  public class Factory {
    public fun create(bundle: Bundle): ContactSupportDialogFragmentArgs {
      bundle.classLoader = ContactSupportDialogFragmentArgs::class.java.classLoader
      // containsKey is checked first because getInt returns 0 for a missing key, so an absent
      // title would otherwise pass as resource id 0.
      val __titleId : Int
      if (bundle.containsKey("titleId")) {
        __titleId = bundle.getInt("titleId")
      } else {
        throw IllegalArgumentException("Required argument \"titleId\" is missing and does not have an android:defaultValue")
      }
      val __messageId : Int
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getInt("messageId")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      // userId is optional, and both an absent key and a key stored with a null value give null.
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
      } else {
        __userId = null
      }
      return ContactSupportDialogFragmentArgs(__titleId, __messageId, __userId)
    }
  }
}
