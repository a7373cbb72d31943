/*
 * Binds the fragment_medication_get_dose_info layout to typed public fields. Its ScrollView root
 * holds a check box, two radio groups of four choices each with their title texts and container
 * layouts, a warning text, a button layout and a next button. inflate builds the tree and
 * delegates to bind. bind fetches all eighteen children by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming it; otherwise it passes them to the private
 * constructor. Every field of an instance is therefore final and non-null, and the root is reached
 * through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Holds view references only; it sets no listeners, text or selection of its own.
 */
public final class MedicationGetDoseInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as CheckBox but found under the id asNeededButton, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final CheckBox asNeededCheckBox;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * The four dosage buttons are stored apart from dosageRadioGroup; bind only checks that each id
   * exists somewhere under the root, not that these buttons sit inside that group.
   */
  @NonNull
  public final RadioButton dosage1RadioButton;

  @NonNull
  public final RadioButton dosage2RadioButton;

  @NonNull
  public final RadioButton dosage3RadioButton;

  @NonNull
  public final RadioButton dosage4RadioButton;

  @NonNull
  public final RadioGroup dosageRadioGroup;

  @NonNull
  public final LinearLayout dosesLayout;

  @NonNull
  public final TextView dosesTitleTextView;

  @NonNull
  public final TextView medicationRestrictionWarning;

  @NonNull
  public final Button nextButton;

  /**
   * Like the dosage set, puff1 to puff4 and puffsRadioGroup are independent lookups, and their
   * grouping comes from the layout rather than from this class.
   */
  @NonNull
  public final RadioButton puff1RadioButton;

  @NonNull
  public final RadioButton puff2RadioButton;

  @NonNull
  public final RadioButton puff3RadioButton;

  @NonNull
  public final RadioButton puff4RadioButton;

  @NonNull
  public final LinearLayout puffsLayout;

  @NonNull
  public final RadioGroup puffsRadioGroup;

  @NonNull
  public final TextView puffsTitleTextView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * found. Eight parameters are RadioButton and four are TextView, so a swapped argument in bind
   * would still compile and bind the wrong view.
   */
  private MedicationGetDoseInfoBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox asNeededCheckBox, @NonNull LinearLayout buttonLayout,
      @NonNull RadioButton dosage1RadioButton, @NonNull RadioButton dosage2RadioButton,
      @NonNull RadioButton dosage3RadioButton, @NonNull RadioButton dosage4RadioButton,
      @NonNull RadioGroup dosageRadioGroup, @NonNull LinearLayout dosesLayout,
      @NonNull TextView dosesTitleTextView, @NonNull TextView medicationRestrictionWarning,
      @NonNull Button nextButton, @NonNull RadioButton puff1RadioButton,
      @NonNull RadioButton puff2RadioButton, @NonNull RadioButton puff3RadioButton,
      @NonNull RadioButton puff4RadioButton, @NonNull LinearLayout puffsLayout,
      @NonNull RadioGroup puffsRadioGroup, @NonNull TextView puffsTitleTextView) {
    this.rootView = rootView;
    this.asNeededCheckBox = asNeededCheckBox;
    this.buttonLayout = buttonLayout;
    this.dosage1RadioButton = dosage1RadioButton;
    this.dosage2RadioButton = dosage2RadioButton;
    this.dosage3RadioButton = dosage3RadioButton;
    this.dosage4RadioButton = dosage4RadioButton;
    this.dosageRadioGroup = dosageRadioGroup;
    this.dosesLayout = dosesLayout;
    this.dosesTitleTextView = dosesTitleTextView;
    this.medicationRestrictionWarning = medicationRestrictionWarning;
    this.nextButton = nextButton;
    this.puff1RadioButton = puff1RadioButton;
    this.puff2RadioButton = puff2RadioButton;
    this.puff3RadioButton = puff3RadioButton;
    this.puff4RadioButton = puff4RadioButton;
    this.puffsLayout = puffsLayout;
    this.puffsRadioGroup = puffsRadioGroup;
    this.puffsTitleTextView = puffsTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationGetDoseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout parameters but returns the
    // inflated root; parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_medication_get_dose_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationGetDoseInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written, and the first failure wins. For example, if both
    // nextButton and puffsLayout were absent, the block breaks at nextButton, the eleventh lookup,
    // and only that id is reported.
    missingId: {
      id = R.id.asNeededButton;
      // findChildViewById is generic, so the result is cast to CheckBox at this assignment; a view
      // of another class under this id would throw ClassCastException here instead of breaking
      // out.
      CheckBox asNeededCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (asNeededCheckBox == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dosage1RadioButton;
      RadioButton dosage1RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dosage1RadioButton == null) {
        break missingId;
      }

      id = R.id.dosage2RadioButton;
      RadioButton dosage2RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dosage2RadioButton == null) {
        break missingId;
      }

      id = R.id.dosage3RadioButton;
      RadioButton dosage3RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dosage3RadioButton == null) {
        break missingId;
      }

      id = R.id.dosage4RadioButton;
      RadioButton dosage4RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dosage4RadioButton == null) {
        break missingId;
      }

      id = R.id.dosageRadioGroup;
      RadioGroup dosageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dosageRadioGroup == null) {
        break missingId;
      }

      id = R.id.dosesLayout;
      LinearLayout dosesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dosesLayout == null) {
        break missingId;
      }

      id = R.id.dosesTitleTextView;
      TextView dosesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dosesTitleTextView == null) {
        break missingId;
      }

      id = R.id.medicationRestrictionWarning;
      TextView medicationRestrictionWarning = ViewBindings.findChildViewById(rootView, id);
      if (medicationRestrictionWarning == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.puff1RadioButton;
      RadioButton puff1RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (puff1RadioButton == null) {
        break missingId;
      }

      id = R.id.puff2RadioButton;
      RadioButton puff2RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (puff2RadioButton == null) {
        break missingId;
      }

      id = R.id.puff3RadioButton;
      RadioButton puff3RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (puff3RadioButton == null) {
        break missingId;
      }

      id = R.id.puff4RadioButton;
      RadioButton puff4RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (puff4RadioButton == null) {
        break missingId;
      }

      id = R.id.puffsLayout;
      LinearLayout puffsLayout = ViewBindings.findChildViewById(rootView, id);
      if (puffsLayout == null) {
        break missingId;
      }

      id = R.id.puffsRadioGroup;
      RadioGroup puffsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (puffsRadioGroup == null) {
        break missingId;
      }

      id = R.id.puffsTitleTextView;
      TextView puffsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (puffsTitleTextView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null; the ScrollView cast throws
      // ClassCastException if the layout's root element is another view type.
      return new MedicationGetDoseInfoBinding((ScrollView) rootView, asNeededCheckBox, buttonLayout,
          dosage1RadioButton, dosage2RadioButton, dosage3RadioButton, dosage4RadioButton,
          dosageRadioGroup, dosesLayout, dosesTitleTextView, medicationRestrictionWarning,
          nextButton, puff1RadioButton, puff2RadioButton, puff3RadioButton, puff4RadioButton,
          puffsLayout, puffsRadioGroup, puffsTitleTextView);
    }
    // getResourceName yields a package:type/entry string, so a missing warning text is reported
    // with a name ending in id/medicationRestrictionWarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
