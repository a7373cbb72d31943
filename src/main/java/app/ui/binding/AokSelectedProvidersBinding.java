/*
 * Holds typed references to the views of the fragment_aok_selected_providers layout: a
 * ConstraintLayout root with an error text, a loading progress bar, next and save buttons, a
 * progress layout and a recycler view of selected providers. inflate builds the layout from the
 * resource and hands the new root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one it cannot find. All fields are final and set once in the private
 * constructor, so the binding reflects the view tree as it was when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class AokSelectedProvidersBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView selectedProvidersRecyclerView;

  private AokSelectedProvidersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull Button nextButton, @NonNull LinearLayout progressLayout,
      @NonNull Button saveButton, @NonNull RecyclerView selectedProvidersRecyclerView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.nextButton = nextButton;
    this.progressLayout = progressLayout;
    this.saveButton = saveButton;
    this.selectedProvidersRecyclerView = selectedProvidersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AokSelectedProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs to cast, while parent still supplies layout params. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_aok_selected_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AokSelectedProvidersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.errorTextView;
      // A null result means no view with this id was found; a view of the wrong class fails the
      // cast with ClassCastException and never reaches the missing-id path.
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectedProvidersRecyclerView;
      RecyclerView selectedProvidersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectedProvidersRecyclerView == null) {
        break missingId;
      }

      return new AokSelectedProvidersBinding((ConstraintLayout) rootView, errorTextView,
          loadingProgressBar, nextButton, progressLayout, saveButton,
          selectedProvidersRecyclerView);
    }
    // id still holds the id of the lookup that failed, because each id is assigned just before its
    // lookup; if errorTextView and saveButton were both absent, only errorTextView, the earlier
    // one, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
