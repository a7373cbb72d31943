/*
 * Binds the view_item_aok_provider_search layout, whose root is a CardView, to typed fields. Only
 * the three-argument inflate exists, so every caller must state the parent and whether to attach.
 * That method inflates without attaching, optionally adds the root to the parent itself, and then
 * hands the root to bind. bind looks up ten child views by ID in a fixed order. It either returns
 * an instance with every field set or throws on the first view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class AokProviderSearchItemBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to CardView, and is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The four Guideline fields are required just like the text views. Removing a guideline from the
   * layout therefore makes bind throw, even though a guideline shows no content.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView doctorAddressTextView;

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

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  private AokProviderSearchItemBinding(@NonNull CardView rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView doctorAddressTextView,
      @NonNull TextView doctorBsnrTextView, @NonNull TextView doctorLanrTextView,
      @NonNull TextView doctorNameTextView, @NonNull Guideline endMargin,
      @NonNull TextView providerBsnrLabelTextView, @NonNull TextView providerLanrLabelTextView,
      @NonNull Guideline startMargin, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.doctorAddressTextView = doctorAddressTextView;
    this.doctorBsnrTextView = doctorBsnrTextView;
    this.doctorLanrTextView = doctorLanrTextView;
    this.doctorNameTextView = doctorNameTextView;
    this.endMargin = endMargin;
    this.providerBsnrLabelTextView = providerBsnrLabelTextView;
    this.providerLanrLabelTextView = providerLanrLabelTextView;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * When parent is given and attachToParent is false, the root takes its layout params from parent
   * but is left for the caller to add. When attachToParent is true, parent must not be null, or
   * addView throws.
   */
  @NonNull
  public static AokProviderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated CardView rather than parent; bind below
    // needs that root.
    View root = inflater.inflate(R.layout.view_item_aok_provider_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AokProviderSearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Every step stores the ID in id before looking it up. When a break happens, id therefore
      // names exactly the view that was not found.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.doctorAddressTextView;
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

      // Runs only after all ten lookups returned non-null. The cast throws a ClassCastException if
      // the root handed to bind is not a CardView.
      return new AokProviderSearchItemBinding((CardView) rootView, bottomGuideline,
          doctorAddressTextView, doctorBsnrTextView, doctorLanrTextView, doctorNameTextView,
          endMargin, providerBsnrLabelTextView, providerLanrLabelTextView, startMargin,
          topGuideline);
    }
    // For example, if every view except endMargin is present, the five lookups before it pass and
    // the break leaves id as R.id.endMargin. The exception message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
