/*
 * Binds the forgot-password layout's labels and buttons, plus an included progress container, to
 * typed fields on a ConstraintLayout root. inflate creates fragment_authentication_forgot_password
 * and delegates to bind. bind checks each child in a fixed order and throws a NullPointerException
 * naming the first missing ID. The progress container is looked up as a plain View and then
 * wrapped by ProgressContainerBinding.bind, so this object holds a nested binding rather than the
 * container view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class FragmentAuthenticationForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView forgotPasswordLinkLabel;

  @NonNull
  public final Button forgotPasswordResetPassword;

  @NonNull
  public final TextView forgotPasswordResetPasswordLabel;

  @NonNull
  public final Button forgotPasswordSigninViewEmailLinkButton;

  /**
   * Built from the view found under R.id.progressContainer. Reach that container's children
   * through this nested object rather than through fields of this class.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  private FragmentAuthenticationForgotPasswordBinding(@NonNull ConstraintLayout root,
      @NonNull TextView errorLabel, @NonNull TextView forgotPasswordLinkLabel,
      @NonNull Button forgotPasswordResetPassword, @NonNull TextView forgotPasswordResetPasswordLabel,
      @NonNull Button forgotPasswordSigninViewEmailLinkButton,
      @NonNull ProgressContainerBinding progressContainer) {
    this.root = root;
    this.errorLabel = errorLabel;
    this.forgotPasswordLinkLabel = forgotPasswordLinkLabel;
    this.forgotPasswordResetPassword = forgotPasswordResetPassword;
    this.forgotPasswordResetPasswordLabel = forgotPasswordResetPasswordLabel;
    this.forgotPasswordSigninViewEmailLinkButton = forgotPasswordSigninViewEmailLinkButton;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAuthenticationForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from parent
    // without adding it, which leaves addView below as the only attach step.
    View root = inflater.inflate(R.layout.fragment_authentication_forgot_password, parent, false);
    // A true flag with a null parent reaches addView on null, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorLabel;
      TextView errorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.forgotPasswordLinkLabel;
      TextView forgotPasswordLinkLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLinkLabel == null) {
        break missingId;
      }

      id = R.id.forgotPasswordResetPassword;
      Button forgotPasswordResetPassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordResetPassword == null) {
        break missingId;
      }

      id = R.id.forgotPasswordResetPasswordLabel;
      TextView forgotPasswordResetPasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordResetPasswordLabel == null) {
        break missingId;
      }

      id = R.id.forgotPasswordSigninViewEmailLinkButton;
      Button forgotPasswordSigninViewEmailLinkButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSigninViewEmailLinkButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Looked up untyped because only its presence is checked here; its own children are resolved
      // by ProgressContainerBinding.bind.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // Runs only after the container was found, so a missing container is reported under
      // progressContainer's ID before any nested checks happen.
      ProgressContainerBinding binding_progressContainer = ProgressContainerBinding.bind(progressContainer);

      return new FragmentAuthenticationForgotPasswordBinding((ConstraintLayout) rootView, errorLabel,
          forgotPasswordLinkLabel, forgotPasswordResetPassword, forgotPasswordResetPasswordLabel,
          forgotPasswordSigninViewEmailLinkButton, binding_progressContainer);
    }
    // id still holds the last ID tried. If errorLabel is missing, no other view is searched and
    // the message names errorLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
