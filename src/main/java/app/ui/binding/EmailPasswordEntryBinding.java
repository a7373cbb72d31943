/*
 * Gathers the views of the in-app enrollment email and password entry layout, a ScrollView, into
 * one binding whose fields callers use directly. inflate builds the tree and passes the root to
 * bind. bind resolves twenty children by id in a fixed order and throws at the first one absent,
 * naming it. One child, progressContainer, is not kept as a plain view: bind finds it by id and
 * then wraps it with ProgressContainerBinding.bind, so the field holds that nested binding rather
 * than the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EmailPasswordEntryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of the four circle image views is looked up on its own id, independently of the four text
   * views that follow the same naming pattern. A missing one is reported by its own name.
   */
  @NonNull
  public final ImageView circleImageViewLowerCase;

  @NonNull
  public final ImageView circleImageViewMinimumCharacter;

  @NonNull
  public final ImageView circleImageViewOneNumber;

  @NonNull
  public final ImageView circleImageViewUpperCase;

  /**
   * The edit field and the input layout are fetched separately from the root by their own ids. The
   * binding does not depend on how the two are nested.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextView emailPasswordHeader;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final ConstraintLayout passwordValidationLayout;

  /**
   * This field is a nested binding, not a View. Code that needs the included view itself has to go
   * through this binding object.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  /**
   * Typed as ViewSwitcher, so the child with this id must be that class or a subclass for the cast
   * in bind to succeed.
   */
  @NonNull
  public final ViewSwitcher progressErrorViewSwitcher;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final TextView textViewLowerCaseLetter;

  @NonNull
  public final TextView textViewMinimumCharacter;

  @NonNull
  public final TextView textViewOneNumber;

  @NonNull
  public final TextView textViewUpperCaseLetter;

  /**
   * Arguments are matched by position, and many share a type (eleven TextView or ImageView
   * parameters). Reordering them would compile but would attach the wrong views to the fields, so
   * this list must match the call at the end of bind.
   */
  private EmailPasswordEntryBinding(@NonNull ScrollView rootView,
      @NonNull ImageView circleImageViewLowerCase,
      @NonNull ImageView circleImageViewMinimumCharacter, @NonNull ImageView circleImageViewOneNumber,
      @NonNull ImageView circleImageViewUpperCase, @NonNull TextInputEditText emailEditText,
      @NonNull TextView emailPasswordHeader, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull Guideline endMargin, @NonNull TextView errorText, @NonNull Button nextButton,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull ConstraintLayout passwordValidationLayout,
      @NonNull ProgressContainerBinding progressContainer,
      @NonNull ViewSwitcher progressErrorViewSwitcher, @NonNull Guideline startMargin,
      @NonNull TextView textViewLowerCaseLetter, @NonNull TextView textViewMinimumCharacter,
      @NonNull TextView textViewOneNumber, @NonNull TextView textViewUpperCaseLetter) {
    this.rootView = rootView;
    this.circleImageViewLowerCase = circleImageViewLowerCase;
    this.circleImageViewMinimumCharacter = circleImageViewMinimumCharacter;
    this.circleImageViewOneNumber = circleImageViewOneNumber;
    this.circleImageViewUpperCase = circleImageViewUpperCase;
    this.emailEditText = emailEditText;
    this.emailPasswordHeader = emailPasswordHeader;
    this.emailTextInputLayout = emailTextInputLayout;
    this.endMargin = endMargin;
    this.errorText = errorText;
    this.nextButton = nextButton;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordValidationLayout = passwordValidationLayout;
    this.progressContainer = progressContainer;
    this.progressErrorViewSwitcher = progressErrorViewSwitcher;
    this.startMargin = startMargin;
    this.textViewLowerCaseLetter = textViewLowerCaseLetter;
    this.textViewMinimumCharacter = textViewMinimumCharacter;
    this.textViewOneNumber = textViewOneNumber;
    this.textViewUpperCaseLetter = textViewUpperCaseLetter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailPasswordEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent without attaching. The
    // explicit addView below does the attaching, only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inapp_enrollment_email_password_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailPasswordEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips the constructor and reaches the throw with id
    // holding the failed lookup. Lookups before it have already succeeded, and lookups after it
    // are never tried.
    missingId: {
      id = R.id.circleImageViewLowerCase;
      ImageView circleImageViewLowerCase = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewLowerCase == null) {
        break missingId;
      }

      id = R.id.circleImageViewMinimumCharacter;
      ImageView circleImageViewMinimumCharacter = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewMinimumCharacter == null) {
        break missingId;
      }

      id = R.id.circleImageViewOneNumber;
      ImageView circleImageViewOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewOneNumber == null) {
        break missingId;
      }

      id = R.id.circleImageViewUpperCase;
      ImageView circleImageViewUpperCase = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewUpperCase == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailPasswordHeader;
      TextView emailPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailPasswordHeader == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordValidationLayout;
      ConstraintLayout passwordValidationLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationLayout == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Fetched as a plain View because here only its presence matters. Its own children are
      // resolved by the nested binding on the next step.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // This runs before the lookups that follow. Any exception it raises therefore surfaces
      // before a missing progressErrorViewSwitcher or any later view would be reported.
      ProgressContainerBinding binding_progressContainer = ProgressContainerBinding.bind(progressContainer);

      id = R.id.progressErrorViewSwitcher;
      ViewSwitcher progressErrorViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (progressErrorViewSwitcher == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.textViewLowerCaseLetter;
      TextView textViewLowerCaseLetter = ViewBindings.findChildViewById(rootView, id);
      if (textViewLowerCaseLetter == null) {
        break missingId;
      }

      id = R.id.textViewMinimumCharacter;
      TextView textViewMinimumCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumCharacter == null) {
        break missingId;
      }

      id = R.id.textViewOneNumber;
      TextView textViewOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneNumber == null) {
        break missingId;
      }

      id = R.id.textViewUpperCaseLetter;
      TextView textViewUpperCaseLetter = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpperCaseLetter == null) {
        break missingId;
      }

      // The nested binding_progressContainer is passed in place of the raw view found by id. The
      // argument order mirrors the constructor's parameter list.
      return new EmailPasswordEntryBinding((ScrollView) rootView, circleImageViewLowerCase,
          circleImageViewMinimumCharacter, circleImageViewOneNumber, circleImageViewUpperCase,
          emailEditText, emailPasswordHeader, emailTextInputLayout, endMargin, errorText,
          nextButton, passwordEditText, passwordTextInputLayout, passwordValidationLayout,
          binding_progressContainer, progressErrorViewSwitcher, startMargin, textViewLowerCaseLetter,
          textViewMinimumCharacter, textViewOneNumber, textViewUpperCaseLetter);
    }
    // For example, if every view through passwordValidationLayout exists but progressContainer
    // does not, id holds the progressContainer id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
