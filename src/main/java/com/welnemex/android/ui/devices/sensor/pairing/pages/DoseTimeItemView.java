/*
 * Shows one scheduled dose time under a label and colors the time text by whether a time is set
 * and whether it has an error. The constructor inflates the layout into this view and resolves
 * three theme colors before anything else, because setDoseTime and setHasError read both the
 * binding and those colors. The chosen time survives configuration changes through SavedState,
 * which writes it into the view's saved-state parcel.
 */
package com.welnemex.android.ui.devices.sensor.pairing.pages;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.asthmapolis.mobile.R;

import app.ui.binding.DoseTimeItemBinding;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class DoseTimeItemView extends RelativeLayout {

  /**
   * Null means no time has been chosen yet; this drives both the placeholder text and the disabled
   * color.
   */
  LocalTime doseTime;
  private DoseTimeItemBinding binding;

  int disabledColor;
  int primaryColor;
  int fieldErrorColor;

  public DoseTimeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyThemeColors();
  }

  private void applyThemeColors() {
    binding = DoseTimeItemBinding.inflate(LayoutInflater.from(getContext()), this);

    Context themeContext = getContext();
    TypedValue typedValue = new TypedValue();

    // With reference resolution on, resolveAttribute yields the color resource id behind the theme
    // attribute, which getColor turns into a color value. The theme must therefore map each of the
    // three attributes to a color resource.
    themeContext.getTheme().resolveAttribute(R.attr.phFieldErrorTextColor, typedValue, true);
    fieldErrorColor = ContextCompat.getColor(themeContext, typedValue.resourceId);

    typedValue = new TypedValue();
    themeContext.getTheme().resolveAttribute(R.attr.phPrimaryTextDisabledColor, typedValue, true);
    disabledColor = ContextCompat.getColor(themeContext, typedValue.resourceId);

    typedValue = new TypedValue();
    themeContext.getTheme().resolveAttribute(R.attr.phPrimaryTextColor, typedValue, true);
    primaryColor = ContextCompat.getColor(themeContext, typedValue.resourceId);

    binding.doseTimeLabel.setTextColor(primaryColor);
  }

  public LocalTime getDoseTime() {
    return doseTime;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // The cast assumes the state came from onSaveInstanceState below. The parent's part is
    // restored first, then the time is reapplied through setDoseTime so the text and color match
    // it.
    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    setDoseTime(savedState.doseTime);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    return new SavedState(superState, doseTime);
  }

  public void setDoseLabel(int textResId) {
    binding.doseLabel.setText(textResId);
  }

  public void setDoseTime(LocalTime time) {
    doseTime = time;
    if (doseTime != null) {
      // Uses the locale's short time style; for example, 08:30 shows as "8:30 AM" in a US English
      // locale.
      binding.doseTimeLabel.setText(doseTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)));
      // Setting a time also resets the color, so any error color shown before is cleared.
      binding.doseTimeLabel.setTextColor(primaryColor);
    } else {
      binding.doseTimeLabel.setText(R.string.pairingWorkflowSetScheduleUnsetDoseTimeLabel);
      binding.doseTimeLabel.setTextColor(disabledColor);
    }
  }

  /**
   * The error color wins while hasError is true. Clearing the error falls back to the disabled
   * color when no time is set and to the primary color otherwise.
   */
  public void setHasError(boolean hasError) {
    if (hasError) {
      binding.doseTimeLabel.setTextColor(fieldErrorColor);
    } else {
      if (doseTime == null) {
        binding.doseTimeLabel.setTextColor(disabledColor);
      } else {
        binding.doseTimeLabel.setTextColor(primaryColor);
      }
    }
  }

  protected static class SavedState extends View.BaseSavedState {

    final LocalTime doseTime;

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      // The time is written as a Serializable and may be null, matching readSerializable in the
      // Parcel constructor below.
      out.writeSerializable(doseTime);
    }

    private SavedState(Parcelable superState, LocalTime doseTime) {
      super(superState);
      this.doseTime = doseTime;
    }

    private SavedState(Parcel in) {
      super(in);
      this.doseTime = (LocalTime) in.readSerializable();
    }

    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }
}
