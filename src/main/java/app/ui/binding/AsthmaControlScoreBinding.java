/*
 * Holds typed references to the views of the view_trends_asthma_control_score layout, so callers
 * can reach them without repeated lookups. inflate builds the view tree and passes it to bind.
 * bind finds each required child by ID in a fixed order, then either builds the binding or throws
 * an exception naming the first missing ID. All fields are final and set once in the private
 * constructor, so an instance never changes which views it points to. The only ways to get an
 * instance are inflate and bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AsthmaControlScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acsBody;

  @NonNull
  public final FrameLayout acsBodyLoadingLayout;

  @NonNull
  public final TextView acsHeader;

  @NonNull
  public final FrameLayout acsHeaderLoadingLayout;

  @NonNull
  public final ImageView acsInfoButton;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot()
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView acsLoadingBody;

  @NonNull
  public final TextView acsLoadingHeader;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View separatorView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is present.
   */
  private AsthmaControlScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acsBody,
      @NonNull FrameLayout acsBodyLoadingLayout, @NonNull TextView acsHeader,
      @NonNull FrameLayout acsHeaderLoadingLayout, @NonNull ImageView acsInfoButton,
      @NonNull ConstraintLayout container, @NonNull TextView acsLoadingBody,
      @NonNull TextView acsLoadingHeader, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View separatorView) {
    this.rootView = rootView;
    this.acsBody = acsBody;
    this.acsBodyLoadingLayout = acsBodyLoadingLayout;
    this.acsHeader = acsHeader;
    this.acsHeaderLoadingLayout = acsHeaderLoadingLayout;
    this.acsInfoButton = acsInfoButton;
    this.container = container;
    this.acsLoadingBody = acsLoadingBody;
    this.acsLoadingHeader = acsLoadingHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsthmaControlScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens separately below when requested, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_trends_asthma_control_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsthmaControlScoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that was searched,
    // so the code after the block knows which view was absent. Lookups run in the order below and
    // stop at the first miss, so only one missing ID is reported. For example, if both acsHeader
    // and acsInfoButton are absent, the message names acsHeader.
    missingId: {
      id = R.id.acsBody;
      // findChildViewById returns null when no child has this ID, and that null triggers the
      // break.
      TextView acsBody = ViewBindings.findChildViewById(rootView, id);
      if (acsBody == null) {
        break missingId;
      }

      id = R.id.acsBodyLoadingLayout;
      FrameLayout acsBodyLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (acsBodyLoadingLayout == null) {
        break missingId;
      }

      id = R.id.acsHeader;
      TextView acsHeader = ViewBindings.findChildViewById(rootView, id);
      if (acsHeader == null) {
        break missingId;
      }

      id = R.id.acsHeaderLoadingLayout;
      FrameLayout acsHeaderLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (acsHeaderLoadingLayout == null) {
        break missingId;
      }

      id = R.id.acsInfoButton;
      ImageView acsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (acsInfoButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This happens only after the five lookups above
      // succeed, and a root that is not a ConstraintLayout fails here with ClassCastException
      // instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.acsLoadingBody;
      TextView acsLoadingBody = ViewBindings.findChildViewById(rootView, id);
      if (acsLoadingBody == null) {
        break missingId;
      }

      id = R.id.acsLoadingHeader;
      TextView acsLoadingHeader = ViewBindings.findChildViewById(rootView, id);
      if (acsLoadingHeader == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new AsthmaControlScoreBinding((ConstraintLayout) rootView, acsBody,
          acsBodyLoadingLayout, acsHeader, acsHeaderLoadingLayout, acsInfoButton, container,
          acsLoadingBody, acsLoadingHeader, guidelineEnd, guidelineStart, separatorView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
