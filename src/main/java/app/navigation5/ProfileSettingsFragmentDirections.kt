/*
 * Builds NavDirections for the profileSettingsFragment actions declared in R.id. Each companion
 * factory either returns a plain action-id direction or wraps its parameters in a private data
 * class. That class's arguments getter packs the values into a fresh Bundle under the keys the
 * matching Args.fromBundle reads, so key names and value types here must stay in step with those
 * readers. Defaults for optional parameters mirror the Args defaults, and because the constructor
 * is private, callers use only the static factories.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.ProfileSettingsProgressDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.datautil.UserId
import java.io.Serializable

public class ProfileSettingsFragmentDirections private constructor() {
  private data class ActionProfileSettingsFragmentToDeleteAccountContactSupportDialogFragment(
    public val authenticatedUserId: UserId,
    public val showChat: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileSettingsFragment_to_deleteAccountContactSupportDialogFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect later reads.
        val result = Bundle()
        // Parcelable is tried before Serializable, so a UserId that implements both is written as
        // Parcelable. The reading side accepts either form through bundle.get.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showChat", this.showChat)
        return result
      }
  }

  private data class ActionProfileSettingsFragmentToEditTextDialogFragment(
    public val resultKey: String,
    public val analyticsScreenProperty: ScreenProperty,
    @StringRes
    public val titleId: Int,
    public val textValue: String? = null,
    public val maxLength: Int = -1,
    public val singleLine: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileSettingsFragment_to_editTextDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        if (Parcelable::class.java.isAssignableFrom(ScreenProperty::class.java)) {
          result.putParcelable("analyticsScreenProperty",
              this.analyticsScreenProperty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScreenProperty::class.java)) {
          result.putSerializable("analyticsScreenProperty",
              this.analyticsScreenProperty as Serializable)
        } else {
          throw UnsupportedOperationException(ScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("titleId", this.titleId)
        // This key is written even when textValue is null, so the reader finds it and yields null
        // rather than using its fallback, which is also null.
        result.putString("textValue", this.textValue)
        result.putInt("maxLength", this.maxLength)
        result.putBoolean("singleLine", this.singleLine)
        return result
      }
  }

  private data class ActionProfileSettingsFragmentToSingleChoiceDialogFragment(
    public val resultKey: String,
    public val analyticsScreenProperty: ScreenProperty,
    @StringRes
    public val titleId: Int,
    public val items: Array<String>,
    public val selectedItemIndex: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileSettingsFragment_to_singleChoiceDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        if (Parcelable::class.java.isAssignableFrom(ScreenProperty::class.java)) {
          result.putParcelable("analyticsScreenProperty",
              this.analyticsScreenProperty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScreenProperty::class.java)) {
          result.putSerializable("analyticsScreenProperty",
              this.analyticsScreenProperty as Serializable)
        } else {
          throw UnsupportedOperationException(ScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("titleId", this.titleId)
        // items is non-null by type, so the reader's null check on this key always passes for
        // Bundles built here.
        result.putStringArray("items", this.items)
        // This is always written, so the reader's -1 fallback applies only to Bundles built
        // elsewhere.
        result.putInt("selectedItemIndex", this.selectedItemIndex)
        return result
      }
  }

  public companion object {
    @JvmStatic
    public fun toMessageDialog(@StringRes messageId: Int): NavDirections =
        ProfileSettingsProgressDirections.profileSettingsProgress(messageId)

    @JvmStatic
    public fun toSignOutConfirmationDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_signOutConfirmationDialogFragment)

    @JvmStatic
    public fun toDeleteAccountContactSupportDialogFragment(authenticatedUserId: UserId,
        showChat: Boolean): NavDirections =
        ActionProfileSettingsFragmentToDeleteAccountContactSupportDialogFragment(authenticatedUserId, showChat)

    @JvmStatic
    public fun toEditTextDialogFragment(
      resultKey: String,
      analyticsScreenProperty: ScreenProperty,
      @StringRes
      titleId: Int,
      textValue: String? = null,
      maxLength: Int = -1,
      singleLine: Boolean = true,
    ): NavDirections = ActionProfileSettingsFragmentToEditTextDialogFragment(resultKey, analyticsScreenProperty, titleId,
        textValue, maxLength, singleLine)

    /**
     * selectedItemIndex defaults to -1, the same fallback SingleChoiceDialogFragmentArgs uses, so
     * leaving it out here or leaving it out of the Bundle gives the same value.
     */
    @JvmStatic
    public fun toSingleChoiceDialogFragment(
      resultKey: String,
      analyticsScreenProperty: ScreenProperty,
      @StringRes
      titleId: Int,
      items: Array<String>,
      selectedItemIndex: Int = -1,
    ): NavDirections = ActionProfileSettingsFragmentToSingleChoiceDialogFragment(resultKey, analyticsScreenProperty,
        titleId, items, selectedItemIndex)
  }
}
