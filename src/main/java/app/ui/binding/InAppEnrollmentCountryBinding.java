/*
 * Binds fragment_inapp_enrollment_country to eleven child views plus a nested
 * ProgressContainerBinding. bind checks seven plain lookups, then the progress container, then
 * four more lookups. Any null ends at a shared throw naming the missing ID; otherwise the private
 * constructor stores everything in public final fields. inflate produces the view and feeds it to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.component.DrawerView;

/**
 * Binding for fragment_inapp_enrollment_country. progressContainer is an included layout bound
 * through ProgressContainerBinding.
 */
public final class InAppEnrollmentCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final TextView countryTextView;

  /**
   * Looked up under R.id.endMargin, and startMarginGuideline under R.id.startMargin, not IDs
   * matching the field names.
   */
  @NonNull
  public final Guideline endMarginGuideline;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final ViewSwitcher progressErrorViewSwitcher;

  /**
   * The generic lookup's result is cast to DrawerView on assignment, so another view class at
   * R.id.selectCountryDrawerView throws ClassCastException.
   */
  @NonNull
  public final DrawerView selectCountryDrawerView;

  @NonNull
  public final Guideline startMarginGuideline;

  /**
   * Declared as a plain View, so any view class at R.id.topDividerLine satisfies bind.
   */
  @NonNull
  public final View topDividerLine;

  /**
   * Called only from bind, once every lookup and the nested binding have succeeded.
   */
  private InAppEnrollmentCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull ImageView chevronImageView,
      @NonNull TextView countryTextView, @NonNull Guideline endMarginGuideline,
      @NonNull TextView errorText, @NonNull TextView headerTextView, @NonNull Button nextButton,
      @NonNull ProgressContainerBinding progressContainer, @NonNull ViewSwitcher progressErrorViewSwitcher,
      @NonNull DrawerView selectCountryDrawerView, @NonNull Guideline startMarginGuideline,
      @NonNull View topDividerLine) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.chevronImageView = chevronImageView;
    this.countryTextView = countryTextView;
    this.endMarginGuideline = endMarginGuideline;
    this.errorText = errorText;
    this.headerTextView = headerTextView;
    this.nextButton = nextButton;
    this.progressContainer = progressContainer;
    this.progressErrorViewSwitcher = progressErrorViewSwitcher;
    this.selectCountryDrawerView = selectCountryDrawerView;
    this.startMarginGuideline = startMarginGuideline;
    this.topDividerLine = topDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppEnrollmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_inapp_enrollment_country, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppEnrollmentCountryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so it names the failing view at a break. For example, if
    // errorText is missing, id is R.id.errorText when control reaches the throw.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endMarginGuideline == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // The progress container is found as a plain View. If it is null, the if is skipped and
      // control leaves the block with id still R.id.progressContainer, so the message names it.
      View viewroot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewroot1 != null) {
        // The nested binding resolves the container's own children before the four remaining
        // lookups in this layout run.
        ProgressContainerBinding progressContainer = ProgressContainerBinding.bind(viewroot1);

        id = R.id.progressErrorViewSwitcher;
        ViewSwitcher progressErrorViewSwitcher = ViewBindings.findChildViewById(rootView, id);
        if (progressErrorViewSwitcher == null) {
          break missingId;
        }

        id = R.id.selectCountryDrawerView;
        DrawerView selectCountryDrawerView = ViewBindings.findChildViewById(rootView, id);
        if (selectCountryDrawerView == null) {
          break missingId;
        }

        id = R.id.startMargin;
        Guideline startMarginGuideline = ViewBindings.findChildViewById(rootView, id);
        if (startMarginGuideline == null) {
          break missingId;
        }

        id = R.id.topDividerLine;
        View topDividerLine = ViewBindings.findChildViewById(rootView, id);
        if (topDividerLine == null) {
          break missingId;
        }

        return new InAppEnrollmentCountryBinding((ConstraintLayout) rootView, bodyTextView,
            chevronImageView, countryTextView, endMarginGuideline, errorText, headerTextView,
            nextButton, progressContainer, progressErrorViewSwitcher, selectCountryDrawerView,
            startMarginGuideline, topDividerLine);
      }
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
