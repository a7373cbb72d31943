/*
 * Binds view_item_aok_header_info, whose root is a CardView, to its single TextView. inflate
 * builds the view without attaching it and passes it to bind, which returns the binding or throws
 * naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SearchInfoHeaderBinding implements ViewBinding {
  /**
   * bind casts the given view to CardView, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView searchInfoTextView;

  private SearchInfoHeaderBinding(@NonNull CardView rootView, @NonNull TextView searchInfoTextView) {
    this.rootView = rootView;
    this.searchInfoTextView = searchInfoTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.view_item_aok_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInfoHeaderBinding bind(@NonNull View rootView) {
    // If searchInfoTextView is absent, id is still R.id.searchInfoTextView at the break, so the
    // message names that view.
    int id;
    missingId: {
      id = R.id.searchInfoTextView;
      TextView searchInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoTextView == null) {
        break missingId;
      }

      return new SearchInfoHeaderBinding((CardView) rootView, searchInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
