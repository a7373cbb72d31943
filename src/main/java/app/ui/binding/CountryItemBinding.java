/*
 * Binds a list-row layout with a checkable text item, so an adapter or caller can reach that text
 * view and the row's root layout. inflate builds the row and passes its root to bind, which looks
 * up the one required child by ID. If that child is missing, bind throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * ViewBinding for view_item_country_list.xml
 */
public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView itemListText;

  @NonNull
  public final ConstraintLayout layout;

  private CountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView itemListText, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.itemListText = itemListText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_list_text;
      CheckedTextView itemListText = ViewBindings.findChildViewById(rootView, id);
      if (itemListText == null) {
        break missingId;
      }

      // layout is the root view itself under a second name, not a separate child. Both fields
      // refer to the same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new CountryItemBinding((ConstraintLayout) rootView, itemListText, layout);
    }
    // Reached only when the text view lookup failed, so id always holds R.id.item_list_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
