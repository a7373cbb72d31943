/*
 * Binds one selected-provider item: a ConstraintLayout root holding a name view, an address view,
 * two further value views with their labels, a remove button and four guidelines. inflate creates
 * the item detached, optionally attaches it, and then bind finds eleven required children and
 * casts the root. Nothing is wired up here, so the remove button has no listener until a caller
 * adds one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SelectedProviderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomGuideline, endMargin, startMargin and topGuideline are Guideline views that only
   * position other views, yet each is still required.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView doctorAddressTextView;

  /**
   * doctorBsnrTextView and doctorLanrTextView are separate from providerBsnrLabelTextView and
   * providerLanrLabelTextView; the label views and the value views each have their own required
   * id.
   */
  @NonNull
  public final TextView doctorBsnrTextView;

  @NonNull
  public final TextView doctorLanrTextView;

  @NonNull
  public final TextView doctorNameTextView;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView providerBsnrLabelTextView;

  @NonNull
  public final TextView providerLanrLabelTextView;

  /**
   * Its resource id is remove_button, not removeButton, so a search of layouts or code for the
   * field name alone will miss the id.
   */
  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  private SelectedProviderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView doctorAddressTextView,
      @NonNull TextView doctorBsnrTextView, @NonNull TextView doctorLanrTextView,
      @NonNull TextView doctorNameTextView, @NonNull Guideline endMargin,
      @NonNull TextView providerBsnrLabelTextView, @NonNull TextView providerLanrLabelTextView,
      @NonNull ImageButton removeButton, @NonNull Guideline startMargin,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.doctorAddressTextView = doctorAddressTextView;
    this.doctorBsnrTextView = doctorBsnrTextView;
    this.doctorLanrTextView = doctorLanrTextView;
    this.doctorNameTextView = doctorNameTextView;
    this.endMargin = endMargin;
    this.providerBsnrLabelTextView = providerBsnrLabelTextView;
    this.providerLanrLabelTextView = providerLanrLabelTextView;
    this.removeButton = removeButton;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so bind gets the item's own root. Passing attachToParent as true calls
   * addView on parent, so parent must then be non-null.
   */
  @NonNull
  public static SelectedProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_aok_selected_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null. If remove_button and topGuideline
   * are both absent, remove_button is named because it is looked up first.
   */
  @NonNull
  public static SelectedProviderItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.doctorAddressTextView;
      // A view of another type under this id would fail on the implicit cast of the generic lookup
      // with ClassCastException, not with the missing-view message.
      TextView doctorAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorAddressTextView == null) {
        break missingId;
      }

      id = R.id.doctorBsnrTextView;
      TextView doctorBsnrTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorBsnrTextView == null) {
        break missingId;
      }

      id = R.id.doctorLanrTextView;
      TextView doctorLanrTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorLanrTextView == null) {
        break missingId;
      }

      id = R.id.doctorNameTextView;
      TextView doctorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTextView == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.providerBsnrLabelTextView;
      TextView providerBsnrLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerBsnrLabelTextView == null) {
        break missingId;
      }

      id = R.id.providerLanrLabelTextView;
      TextView providerLanrLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerLanrLabelTextView == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all eleven lookups, so missing ids are reported
      // before a wrong root type could raise ClassCastException.
      return new SelectedProviderItemBinding((ConstraintLayout) rootView, bottomGuideline,
          doctorAddressTextView, doctorBsnrTextView, doctorLanrTextView, doctorNameTextView,
          endMargin, providerBsnrLabelTextView, providerLanrLabelTextView, removeButton,
          startMargin, topGuideline);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
