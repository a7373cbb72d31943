/*
 * Binds the views of the account-confirmation layout to typed fields, either by inflating that
 * layout or by looking up children under an existing root. inflate always builds the tree
 * detached, adds it to the parent only on request, and then hands the root to bind. bind resolves
 * seven child ids in a fixed order and fails on the first one that is absent. The resulting object
 * holds only references into that tree and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class AccountConfirmationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button checkEmail;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Guideline startMargin;

  private AccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Button checkEmail, @NonNull Guideline endMargin,
      @NonNull TextView headerTextView, @NonNull ImageView imageView, @NonNull Button signInButton,
      @NonNull Guideline startMargin) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.checkEmail = checkEmail;
    this.endMargin = endMargin;
    this.headerTextView = headerTextView;
    this.imageView = imageView;
    this.signInButton = signInButton;
    this.startMargin = startMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static AccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while parent still supplies
    // layout parameters. Attaching is done separately, when asked, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_inapp_enrollment_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountConfirmationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Each lookup assigns id before searching and breaks out of this block on null. If control
    // reaches the code after the block, id names the first missing view. If all seven views are
    // found, the method returns from inside the block.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.checkEmail;
      Button checkEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkEmail == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A root of another
      // type therefore fails here with a ClassCastException rather than with a missing-view
      // message.
      return new AccountConfirmationBinding((ConstraintLayout) rootView, bodyTextView, checkEmail,
          endMargin, headerTextView, imageView, signInButton, startMargin);
    }
    // For example, if bodyTextView is found but checkEmail is not, id still holds R.id.checkEmail,
    // and the message ends with that resource's full name in package:id/checkEmail form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
