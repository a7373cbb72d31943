/*
 * Binds a ScrollView root and its single body text view for an email-link sign-in screen. inflate
 * builds the layout and calls bind, which returns the holder when the text view is found and
 * otherwise throws, naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SignInViaEmailLinkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView signInViaEmailLinkBodyText;

  private SignInViaEmailLinkBinding(@NonNull ScrollView rootView,
      @NonNull TextView signInViaEmailLinkBodyText) {
    this.rootView = rootView;
    this.signInViaEmailLinkBodyText = signInViaEmailLinkBodyText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInViaEmailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters. Passing attachToParent as true with
    // a null parent fails at addView on the next step.
    View root = inflater.inflate(R.layout.fragment_authentication_sign_in_via_email_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInViaEmailLinkBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.signInViaEmailLinkBodyText;
      TextView signInViaEmailLinkBodyText = ViewBindings.findChildViewById(rootView, id);
      if (signInViaEmailLinkBodyText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after the lookup succeeds, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new SignInViaEmailLinkBinding((ScrollView) rootView, signInViaEmailLinkBodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
