/*
 * Turns the address lookup layout into one object with typed fields for its search area and its
 * list. inflate builds the view tree and passes it to bind. bind looks up each required child in a
 * fixed order. It either returns a filled instance or throws on the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class AddressLookupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the search view that bind found, not that view itself.
   */
  @NonNull
  public final AddressSearchBinding editLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private AddressLookupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressSearchBinding editLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLookupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply the root's layout params, and attaching happens
    // in the next step. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.address_lookup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLookupFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editLayout;
      View editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }
      AddressSearchBinding binding_editLayout = AddressSearchBinding.bind(editLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AddressLookupFragmentBinding((ConstraintLayout) rootView, binding_editLayout,
          recyclerView);
    }
    // This line is reached only by a break, so id still holds the lookup that came back null. If
    // both views are missing, only editLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
