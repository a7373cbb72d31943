/*
 * Holds the views of R.layout.sensor_sync_contact_support_fragment: a ScrollView root with an
 * image, header and body text, and a contact-support button. inflate builds the tree and calls
 * bind. bind finds the four children by id in the order the fields are declared and either returns
 * the binding or throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class DraraTorContactSupportFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView auxPressSensorImageView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button contactSupportButton;

  @NonNull
  public final TextView headerTextView;

  private DraraTorContactSupportFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView auxPressSensorImageView, @NonNull TextView bodyTextView,
      @NonNull Button contactSupportButton, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.auxPressSensorImageView = auxPressSensorImageView;
    this.bodyTextView = bodyTextView;
    this.contactSupportButton = contactSupportButton;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to bind. The four public fields are views found below it.
    return rootView;
  }

  @NonNull
  public static DraraTorContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. The add below runs only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.sensor_sync_contact_support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraraTorContactSupportFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order, and the first failure breaks out with id still set. If a
    // layout lacks both bodyTextView and headerTextView, only bodyTextView is reported, because it
    // is checked first.
    missingId: {
      id = R.id.auxPressSensorImageView;
      ImageView auxPressSensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (auxPressSensorImageView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.contactSupportButton;
      Button contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a ScrollView
      // therefore shows up as ClassCastException, and only when every child is present.
      return new DraraTorContactSupportFragmentBinding((ScrollView) rootView,
          auxPressSensorImageView, bodyTextView, contactSupportButton, headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
