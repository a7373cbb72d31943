/*
 * Binds a form layout whose root must be a ScrollView. The form has given name, family name, two
 * street lines, city, state or region, postal code and phone inputs, each a TextInputLayout field
 * paired with its own text field. It also has a next button, a RecyclerView, a nested progress
 * layout and four guidelines. inflate creates the view from one layout resource and hands its root
 * to bind. bind checks twenty-three ids in a fixed order, wraps the progress layout in its own
 * binding and uses the root as scrollView. It throws a NullPointerException naming the first id
 * that is absent; otherwise the private constructor stores every result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SensorOrderShippingDetailsBinding implements ViewBinding {
  /**
   * Same object as scrollView; kept private and exposed through getRoot().
   */
  private final ScrollView rootView;

  /**
   * Each of the four guideline fields is required like the inputs, so removing one from the layout
   * makes bind throw.
   */
  public final Guideline bottomGuideline;

  /**
   * Each input is bound twice, as a TextInputLayout wrapper field and as its text field. Both ids
   * must exist in the layout or bind fails.
   */
  public final TextInputEditText cityTextInputEditText;

  public final TextInputLayout cityTextInputLayout;

  public final Guideline endGuideline;

  public final TextInputEditText familyNameTextInputEditText;

  public final TextInputLayout familyNameTextInputLayout;

  public final TextInputEditText givenNameTextInputEditText;

  public final TextInputLayout givenNameTextInputLayout;

  /**
   * findChildViewById is generic, so assigning its result casts it. A view under nextButton that
   * is not a Button fails with ClassCastException rather than the missing-view message.
   */
  public final Button nextButton;

  public final TextInputEditText phoneTextInputEditText;

  public final TextInputLayout phoneTextInputLayout;

  public final TextInputEditText postalCodeTextInputEditText;

  public final TextInputLayout postalCodeTextInputLayout;

  /**
   * Holds a nested binding, not a view. bind passes the view found under progressLayout to
   * ProgressContainerBinding.bind and stores what that returns.
   */
  public final ProgressContainerBinding progressLayout;

  /**
   * The root itself, cast in bind; it is not looked up by id.
   */
  public final ScrollView scrollView;

  public final RecyclerView sponsorshipInfoRecyclerView;

  public final Guideline startGuideline;

  /**
   * The state field is an AutoCompleteTextView rather than a TextInputEditText. Its wrapper field
   * is stateOrRegionTextInputLayout.
   */
  public final AutoCompleteTextView stateAutoCompleteTextView;

  public final TextInputLayout stateOrRegionTextInputLayout;

  public final TextInputEditText street2TextInputEditText;

  public final TextInputLayout street2TextInputLayout;

  public final TextInputEditText streetTextInputEditText;

  public final TextInputLayout streetTextInputLayout;

  public final Guideline topGuideline;

  /**
   * Only bind calls this constructor. Arguments arrive in the same alphabetical order as the
   * fields, with the progress binding already resolved and scrollView equal to rootView.
   */
  private SensorOrderShippingDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextInputEditText cityTextInputEditText,
      @NonNull TextInputLayout cityTextInputLayout, @NonNull Guideline endGuideline,
      @NonNull TextInputEditText familyNameTextInputEditText,
      @NonNull TextInputLayout familyNameTextInputLayout,
      @NonNull TextInputEditText givenNameTextInputEditText,
      @NonNull TextInputLayout givenNameTextInputLayout, @NonNull Button nextButton,
      @NonNull TextInputEditText phoneTextInputEditText,
      @NonNull TextInputLayout phoneTextInputLayout,
      @NonNull TextInputEditText postalCodeTextInputEditText,
      @NonNull TextInputLayout postalCodeTextInputLayout,
      @NonNull ProgressContainerBinding progressLayout, @NonNull ScrollView scrollView,
      @NonNull RecyclerView sponsorshipInfoRecyclerView, @NonNull Guideline startGuideline,
      @NonNull AutoCompleteTextView stateAutoCompleteTextView,
      @NonNull TextInputLayout stateOrRegionTextInputLayout,
      @NonNull TextInputEditText street2TextInputEditText,
      @NonNull TextInputLayout street2TextInputLayout,
      @NonNull TextInputEditText streetTextInputEditText,
      @NonNull TextInputLayout streetTextInputLayout, @NonNull Guideline topGuideline) {
    // Assignments only. No view is checked here because bind has already found every argument.
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cityTextInputEditText = cityTextInputEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.endGuideline = endGuideline;
    this.familyNameTextInputEditText = familyNameTextInputEditText;
    this.familyNameTextInputLayout = familyNameTextInputLayout;
    this.givenNameTextInputEditText = givenNameTextInputEditText;
    this.givenNameTextInputLayout = givenNameTextInputLayout;
    this.nextButton = nextButton;
    this.phoneTextInputEditText = phoneTextInputEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.postalCodeTextInputEditText = postalCodeTextInputEditText;
    this.postalCodeTextInputLayout = postalCodeTextInputLayout;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.sponsorshipInfoRecyclerView = sponsorshipInfoRecyclerView;
    this.startGuideline = startGuideline;
    this.stateAutoCompleteTextView = stateAutoCompleteTextView;
    this.stateOrRegionTextInputLayout = stateOrRegionTextInputLayout;
    this.street2TextInputEditText = street2TextInputEditText;
    this.street2TextInputLayout = street2TextInputLayout;
    this.streetTextInputEditText = streetTextInputEditText;
    this.streetTextInputLayout = streetTextInputLayout;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, the same object as scrollView.
    return rootView;
  }

  @NonNull
  public static SensorOrderShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind expects. If parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.sensor_order_enrollment_shipping_details_fragment, parent, false);
    // parent is dereferenced only here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view tree; nothing is inflated here.
   */
  @NonNull
  public static SensorOrderShippingDetailsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If cityTextInputLayout and
      // nextButton are both absent, the lookup stops at cityTextInputLayout and the message names
      // that resource.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cityTextInputEditText;
      TextInputEditText cityTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInputEditText == null) {
        break missingId;
      }

      id = R.id.cityTextInputLayout;
      TextInputLayout cityTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.familyNameTextInputEditText;
      TextInputEditText familyNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (familyNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.familyNameTextInputLayout;
      TextInputLayout familyNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.givenNameTextInputEditText;
      TextInputEditText givenNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (givenNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.givenNameTextInputLayout;
      TextInputLayout givenNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (givenNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneTextInputEditText;
      TextInputEditText phoneTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputEditText == null) {
        break missingId;
      }

      id = R.id.phoneTextInputLayout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.postalCodeTextInputEditText;
      TextInputEditText postalCodeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.postalCodeTextInputLayout;
      TextInputLayout postalCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Fetched as a plain View because it gets a binding of its own on the next line. Only its
      // presence is checked here.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything this call throws surfaces ahead of a
      // missing-id error for sponsorshipInfoRecyclerView or later views.
      ProgressContainerBinding binding_progressLayout = ProgressContainerBinding.bind(progressLayout);

      // findChildViewById only searches below the root, so the ScrollView is obtained by casting
      // the root. A root of another type fails here with ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sponsorshipInfoRecyclerView;
      RecyclerView sponsorshipInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.stateAutoCompleteTextView;
      AutoCompleteTextView stateAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.stateOrRegionTextInputLayout;
      TextInputLayout stateOrRegionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateOrRegionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.street2TextInputEditText;
      TextInputEditText street2TextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (street2TextInputEditText == null) {
        break missingId;
      }

      id = R.id.street2TextInputLayout;
      TextInputLayout street2TextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (street2TextInputLayout == null) {
        break missingId;
      }

      id = R.id.streetTextInputEditText;
      TextInputEditText streetTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetTextInputEditText == null) {
        break missingId;
      }

      id = R.id.streetTextInputLayout;
      TextInputLayout streetTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetTextInputLayout == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is passed as both rootView and scrollView. binding_progressLayout goes where the
      // constructor expects the nested binding.
      return new SensorOrderShippingDetailsBinding((ScrollView) rootView, bottomGuideline,
          cityTextInputEditText, cityTextInputLayout, endGuideline, familyNameTextInputEditText,
          familyNameTextInputLayout, givenNameTextInputEditText, givenNameTextInputLayout,
          nextButton, phoneTextInputEditText, phoneTextInputLayout, postalCodeTextInputEditText,
          postalCodeTextInputLayout, binding_progressLayout, scrollView, sponsorshipInfoRecyclerView,
          startGuideline, stateAutoCompleteTextView, stateOrRegionTextInputLayout,
          street2TextInputEditText, street2TextInputLayout, streetTextInputEditText,
          streetTextInputLayout, topGuideline);
    }
    // getResourceName gives the full package:type/entry name, so a missing nextButton is reported
    // with nextButton as the entry at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
