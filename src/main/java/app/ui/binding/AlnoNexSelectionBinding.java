/*
 * Binds the views of a screen layout that holds a toolbar, an instruction text and a recycler view
 * of pharmacies, so callers can reach them through typed fields. The inflate methods build the
 * view tree from the layout and pass its root to bind. bind looks up each required child by ID and
 * builds the binding only when all three are found. If one is missing, it throws instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * ViewBinding for activity_my_pharmacy_selection.xml
 */
public final class AlnoNexSelectionBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind fills it by casting the view it is given, so that view must
   * be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView pharmaciesRecyclerView;

  @NonNull
  public final TextView selectionInstructions;

  @NonNull
  public final Toolbar toolbar;

  private AlnoNexSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView pharmaciesRecyclerView, @NonNull TextView selectionInstructions,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pharmaciesRecyclerView = pharmaciesRecyclerView;
    this.selectionInstructions = selectionInstructions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlnoNexSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters are not worked out against
    // any container.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static AlnoNexSelectionBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it. Attaching is
    // always done separately below, so the inflater never returns the parent in place of the root.
    View root = inflater.inflate(R.layout.activity_my_pharmacy_selection, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlnoNexSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. id always holds the
    // ID being looked up, so the error names the first view that is missing.
    missingId: {
      id = R.id.pharmaciesRecyclerView;
      RecyclerView pharmaciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectionInstructions;
      TextView selectionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (selectionInstructions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a CoordinatorLayout. It
      // runs only after all three lookups have succeeded.
      return new AlnoNexSelectionBinding((CoordinatorLayout) rootView, pharmaciesRecyclerView,
          selectionInstructions, toolbar);
    }
    // For example, if only selectionInstructions is absent, id is still R.id.selectionInstructions
    // here. The message then ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
