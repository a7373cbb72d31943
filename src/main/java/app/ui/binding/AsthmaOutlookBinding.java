/*
 * Wraps an outlook layout that has already been inflated and whose root must be a
 * ConstraintLayout, and exposes its four child views as final fields. Only bind creates instances.
 * It looks up each child by resource ID in a fixed order. The first child it cannot find ends the
 * search with a NullPointerException naming that ID, so a returned binding always has every field
 * filled. No inflate method exists here, so callers inflate the layout themselves and pass its
 * root in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AsthmaOutlookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View asthmaOutlookGradientView;

  @NonNull
  public final View asthmaOutlookProgressViewBox;

  @NonNull
  public final View asthmaOutlookProgressViewEndShade;

  @NonNull
  public final View asthmaOutlookProgressViewStartShade;

  private AsthmaOutlookBinding(@NonNull ConstraintLayout rootView,
      @NonNull View asthmaOutlookGradientView, @NonNull View asthmaOutlookProgressViewBox,
      @NonNull View asthmaOutlookProgressViewEndShade,
      @NonNull View asthmaOutlookProgressViewStartShade) {
    this.rootView = rootView;
    this.asthmaOutlookGradientView = asthmaOutlookGradientView;
    this.asthmaOutlookProgressViewBox = asthmaOutlookProgressViewBox;
    this.asthmaOutlookProgressViewEndShade = asthmaOutlookProgressViewEndShade;
    this.asthmaOutlookProgressViewStartShade = asthmaOutlookProgressViewStartShade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsthmaOutlookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the first missing view, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.asthmaOutlookGradientView;
      View asthmaOutlookGradientView = ViewBindings.findChildViewById(rootView, id);
      if (asthmaOutlookGradientView == null) {
        break missingId;
      }

      id = R.id.asthmaOutlookProgressViewBox;
      View asthmaOutlookProgressViewBox = ViewBindings.findChildViewById(rootView, id);
      if (asthmaOutlookProgressViewBox == null) {
        break missingId;
      }

      id = R.id.asthmaOutlookProgressViewEndShade;
      View asthmaOutlookProgressViewEndShade = ViewBindings.findChildViewById(rootView, id);
      if (asthmaOutlookProgressViewEndShade == null) {
        break missingId;
      }

      id = R.id.asthmaOutlookProgressViewStartShade;
      View asthmaOutlookProgressViewStartShade = ViewBindings.findChildViewById(rootView, id);
      if (asthmaOutlookProgressViewStartShade == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new AsthmaOutlookBinding((ConstraintLayout) rootView, asthmaOutlookGradientView,
          asthmaOutlookProgressViewBox, asthmaOutlookProgressViewEndShade,
          asthmaOutlookProgressViewStartShade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
