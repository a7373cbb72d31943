/*
 * Binds the header search item layout: inflate builds the ConstraintLayout root, and bind resolves
 * the four guidelines and the info text view by id. bind reuses the root itself as
 * headerSearchLayout. Lookups run in field order and stop at the first absent view, which is then
 * named in a NullPointerException. A returned binding therefore always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class HeaderSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endMargin;

  /**
   * headerSearchLayout is the root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout headerSearchLayout;

  @NonNull
  public final TextView searchInfoTextView;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  private HeaderSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endMargin,
      @NonNull ConstraintLayout headerSearchLayout, @NonNull TextView searchInfoTextView,
      @NonNull Guideline startMargin, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endMargin = endMargin;
    this.headerSearchLayout = headerSearchLayout;
    this.searchInfoTextView = searchInfoTextView;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout. A given parent only
    // provides layout parameters, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_item_aok_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the id of the view that was not
    // found. For example, if bottomGuideline and endMargin exist but searchInfoTextView does not,
    // the message names searchInfoTextView and the two later guidelines are never checked.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup, so id keeps endMargin's value and this
      // step never breaks out. A root of another type throws ClassCastException here instead.
      ConstraintLayout headerSearchLayout = (ConstraintLayout) rootView;

      id = R.id.searchInfoTextView;
      TextView searchInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoTextView == null) {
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

      return new HeaderSearchItemBinding((ConstraintLayout) rootView, bottomGuideline, endMargin,
          headerSearchLayout, searchInfoTextView, startMargin, topGuideline);
    }
    // The exception text uses the id's full resource name, so it identifies the layout id rather
    // than the Java field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
