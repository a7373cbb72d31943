/*
 * Binds the layout holding the actions list, toolbar and progress bar. Both inflate overloads end
 * in bind on the freshly inflated root, which finds six required children and casts the root to
 * CoordinatorLayout. The binding keeps only these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class AlnoNexActionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The list view itself; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView actionsRecyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView editFavoritePharmacy;

  @NonNull
  public final ImageView pharmacyImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private AlnoNexActionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView actionsRecyclerView, @NonNull ConstraintLayout container,
      @NonNull ImageView editFavoritePharmacy, @NonNull ImageView pharmacyImageView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionsRecyclerView = actionsRecyclerView;
    this.container = container;
    this.editFavoritePharmacy = editFavoritePharmacy;
    this.pharmacyImageView = pharmacyImageView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * For callers without a parent: passes null and false, so no parent layout parameters are
   * applied and nothing is attached.
   */
  @NonNull
  public static AlnoNexActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root, not parent, is what gets bound. Passing attachToParent
   * as true then needs a non-null parent for addView.
   */
  @NonNull
  public static AlnoNexActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_pharmacy_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If actionsRecyclerView and toolbar are both missing, the thrown message names
   * actionsRecyclerView, since lookups stop at the first null in declaration order.
   */
  @NonNull
  public static AlnoNexActionsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionsRecyclerView;
      RecyclerView actionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editFavoritePharmacy;
      ImageView editFavoritePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritePharmacy == null) {
        break missingId;
      }

      id = R.id.pharmacyImageView;
      ImageView pharmacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all six lookups succeed, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new AlnoNexActionsBinding((CoordinatorLayout) rootView, actionsRecyclerView,
          container, editFavoritePharmacy, pharmacyImageView, progressBar, toolbar);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
