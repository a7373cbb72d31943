/*
 * Binds the views of R.layout.fragment_dorvaza_sensor_setup_success, whose root is a ScrollView,
 * to eight public fields: a header and body text, an image, a done button and four guidelines.
 * inflate builds the layout and forwards it to bind. bind fetches each view by id in field order
 * and throws a NullPointerException naming the first id it cannot find, so no binding is made with
 * a view missing.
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

import com.asthmapolis.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TelnoLinSuccessBinding
  implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body1;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView telnoLinImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, called only from bind with checked arguments. The four Guideline parameters are
   * positional and interchangeable to the compiler, so their order must match the call in bind.
   */
  private TelnoLinSuccessBinding(ScrollView rootView, TextView body1, Guideline bottomGuideline,
      Button doneButton, Guideline endGuideline, TextView header, ImageView telnoLinImage,
      Guideline startGuideline, Guideline topGuideline) {
    this.rootView = rootView;
    this.body1 = body1;
    this.bottomGuideline = bottomGuideline;
    this.doneButton = doneButton;
    this.endGuideline = endGuideline;
    this.header = header;
    this.telnoLinImage = telnoLinImage;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that bind receives the layout root, then adds it to parent only
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static TelnoLinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelnoLinSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block; later views are then not checked at all.
    missingId: {
      id = R.id.body1;
      TextView body1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Looked up by the id telnoLinImage and cast to ImageView. Changing that view's class in the
      // layout makes this cast throw ClassCastException.
      id = R.id.telnoLinImage;
      ImageView telnoLinImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (telnoLinImage == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast to ScrollView throws if the
      // layout root is another type.
      return new TelnoLinSuccessBinding((ScrollView) rootView, body1, bottomGuideline,
          doneButton, endGuideline, header, telnoLinImage, startGuideline, topGuideline);
    }
    // Turns the id of the failed lookup into its resource name, so the exception message names,
    // for example, header when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
