/*
 * Holds the three navigation arguments for the item detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "medication", "quote" and "navigatedFromCart". The
 * writers check the declared classes at runtime to choose Parcelable or Serializable storage, and
 * the readers repeat that check before casting. medication is required and must be non-null on
 * both read paths, while a missing quote becomes null and a missing navigatedFromCart becomes
 * false.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.data.group.Medication
import com.welnemex.repository.quotes.appmodel.Quote
import java.io.Serializable

public data class ItemDetailFragmentArgs(
    public val medication: Medication,
    public val quote: Quote? = null,
    public val navigatedFromCart: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Medication implementing both interfaces is stored as
    // Parcelable. If it implements neither, the method throws and returns no Bundle.
    if (Parcelable::class.java.isAssignableFrom(Medication::class.java)) {
      result.putParcelable("medication", this.medication as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Medication::class.java)) {
      result.putSerializable("medication", this.medication as Serializable)
    } else {
      throw UnsupportedOperationException(Medication::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike medication, a Quote type that is neither Parcelable nor Serializable is skipped
    // without error, so the key is absent and fromBundle yields null. A null quote is still
    // written, which leaves the key present with a null value.
    if (Parcelable::class.java.isAssignableFrom(Quote::class.java)) {
      result.putParcelable("quote", this.quote as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Quote::class.java)) {
      result.putSerializable("quote", this.quote as Serializable?)
    }
    result.putBoolean("navigatedFromCart", this.navigatedFromCart)
    return result
  }

  /**
   * Mirrors toBundle key for key, with the same Parcelable-first choice and the same exception for
   * an unsupported Medication, so fromSavedStateHandle can read its output.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Medication::class.java)) {
      result.set("medication", this.medication as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Medication::class.java)) {
      result.set("medication", this.medication as Serializable)
    } else {
      throw UnsupportedOperationException(Medication::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Quote::class.java)) {
      result.set("quote", this.quote as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Quote::class.java)) {
      result.set("quote", this.quote as Serializable?)
    }
    result.set("navigatedFromCart", this.navigatedFromCart)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ItemDetailFragmentArgs {
      // Lets the bundle find the app's classes when it unparcels Parcelable Medication and Quote
      // values in the get calls below.
      bundle.setClassLoader(ItemDetailFragmentArgs::class.java.getClassLoader())
      val __medication : Medication?
      if (bundle.containsKey("medication")) {
        if (Parcelable::class.java.isAssignableFrom(Medication::class.java) ||
            Serializable::class.java.isAssignableFrom(Medication::class.java)) {
          // bundle.get returns Any?, so the cast to Medication? passes a stored null through to
          // the null check below. A value of another type fails here with ClassCastException.
          __medication = bundle.get("medication") as Medication?
        } else {
          throw UnsupportedOperationException(Medication::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__medication == null) {
          throw IllegalArgumentException("Argument \"medication\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"medication\" is missing and does not have an android:defaultValue")
      }
      val __quote : Quote?
      if (bundle.containsKey("quote")) {
        if (Parcelable::class.java.isAssignableFrom(Quote::class.java) ||
            Serializable::class.java.isAssignableFrom(Quote::class.java)) {
          // A present key holding null gives the same null quote as a missing key.
          __quote = bundle.get("quote") as Quote?
        } else {
          throw UnsupportedOperationException(Quote::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __quote = null
      }
      val __navigatedFromCart : Boolean
      if (bundle.containsKey("navigatedFromCart")) {
        // getBoolean returns false when the stored value is not a Boolean, so a mistyped entry
        // reads as false rather than throwing.
        __navigatedFromCart = bundle.getBoolean("navigatedFromCart")
      } else {
        __navigatedFromCart = false
      }
      return ItemDetailFragmentArgs(__medication, __quote, __navigatedFromCart)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItemDetailFragmentArgs {
      val __medication : Medication?
      if (savedStateHandle.contains("medication")) {
        if (Parcelable::class.java.isAssignableFrom(Medication::class.java) ||
            Serializable::class.java.isAssignableFrom(Medication::class.java)) {
          __medication = savedStateHandle.get("medication")
        } else {
          throw UnsupportedOperationException(Medication::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__medication == null) {
          throw IllegalArgumentException("Argument \"medication\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"medication\" is missing and does not have an android:defaultValue")
      }
      val __quote : Quote?
      if (savedStateHandle.contains("quote")) {
        if (Parcelable::class.java.isAssignableFrom(Quote::class.java) ||
            Serializable::class.java.isAssignableFrom(Quote::class.java)) {
          __quote = savedStateHandle.get("quote")
        } else {
          throw UnsupportedOperationException(Quote::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __quote = null
      }
      // Declared nullable, unlike in fromBundle, because the handle can hold an explicit null
      // under this key. That case throws, while a missing key defaults to false.
      val __navigatedFromCart : Boolean?
      if (savedStateHandle.contains("navigatedFromCart")) {
        __navigatedFromCart = savedStateHandle["navigatedFromCart"]
        if (__navigatedFromCart == null) {
          throw IllegalArgumentException("Argument \"navigatedFromCart\" of type boolean does not support null values")
        }
      } else {
        __navigatedFromCart = false
      }
      return ItemDetailFragmentArgs(__medication, __quote, __navigatedFromCart)
    }
  }
}
