/*
 * Binds the sensor_order_enrollment_sponsorship_info_list_item_view layout: a ConstraintLayout
 * root with header, body and link text views. inflate creates the tree and optionally attaches it.
 * bind then finds the three text views in order and either builds the binding or throws naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SponsorshipInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView linkTextView;

  private SponsorshipInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull TextView headerTextView,
      @NonNull TextView linkTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.headerTextView = headerTextView;
    this.linkTextView = linkTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorshipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters. Attaching
    // happens next only if requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.sensor_order_enrollment_sponsorship_info_list_item_view, 
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorshipInfoItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // A null lookup breaks out while id still holds the searched ID, so the message after the
    // block names it. The body is checked before the header and the link.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new SponsorshipInfoItemBinding((ConstraintLayout) rootView, bodyTextView,
          headerTextView, linkTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
