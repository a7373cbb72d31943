/*
 * Binds a success screen whose root is a ScrollView holding two text views, an image, a done
 * button and four guidelines. inflate builds the layout without attaching it, optionally adds it
 * to the parent, and then delegates to bind. bind resolves eight children by ID in a fixed order
 * and builds an instance only when all are found; otherwise it throws with the name of the first
 * missing ID. Callers then read the public fields directly, and getRoot returns the ScrollView for
 * use as the screen's content view.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class PrescriptionSetupSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body1Text;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView setupImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Several field names differ from their layout IDs: body1Text reads body1, headerText reads
   * header and setupImage reads telnoLinImage.
   */
  private PrescriptionSetupSuccessBinding(@NonNull ScrollView rootView,
      @NonNull TextView body1Text, @NonNull Guideline bottomGuideline, @NonNull Button doneButton,
      @NonNull Guideline endGuideline, @NonNull TextView headerText, @NonNull ImageView setupImage,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.body1Text = body1Text;
    this.bottomGuideline = bottomGuideline;
    this.doneButton = doneButton;
    this.endGuideline = endGuideline;
    this.headerText = headerText;
    this.setupImage = setupImage;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionSetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it yet; when attachToParent is true, parent must not be null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_dorvaza_prescription_setup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionSetupSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming exactly the
    // view that was missing. For example, a layout lacking header and doneButton reports
    // doneButton, because doneButton is checked first.
    missingId: {
      id = R.id.body1;
      TextView body1Text = ViewBindings.findChildViewById(rootView, id);
      if (body1Text == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.telnoLinImage;
      ImageView setupImage = ViewBindings.findChildViewById(rootView, id);
      if (setupImage == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, which is also the type getRoot
      // returns.
      return new PrescriptionSetupSuccessBinding((ScrollView) rootView, body1Text, bottomGuideline,
          doneButton, endGuideline, headerText, setupImage, startGuideline, topGuideline);
    }
    // getResourceName can itself throw if the ID is unknown to the view's resources, and in that
    // case the NullPointerException below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
