/*
 * Binds the views of the sensor_sync_did_you_see_the_light_fragment layout to typed fields.
 * inflate builds the view tree and passes it to bind. bind looks up the four required children of
 * a ScrollView root by id, and only then calls the private constructor, so every public field of
 * an instance is non-null. A missing child stops binding with a NullPointerException that names
 * its resource.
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

public final class DraraTorDidYouSeeTheLightBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up under the id auxPressSensorImagView, whose name differs from this field's name.
   */
  @NonNull
  public final ImageView auxPressSensorImage;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button buttonPressedAgainButton;

  @NonNull
  public final TextView headerTextView;

  private DraraTorDidYouSeeTheLightBinding(@NonNull ScrollView rootView,
      @NonNull ImageView auxPressSensorImage, @NonNull TextView bodyTextView,
      @NonNull Button buttonPressedAgainButton, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.auxPressSensorImage = auxPressSensorImage;
    this.bodyTextView = bodyTextView;
    this.buttonPressedAgainButton = buttonPressedAgainButton;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DraraTorDidYouSeeTheLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the call still
    // returns the new root rather than parent; attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sensor_sync_did_you_see_the_light_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraraTorDidYouSeeTheLightBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view
    // in lookup order, and the code after the block runs only through a break.
    missingId: {
      id = R.id.auxPressSensorImagView;
      ImageView auxPressSensorImage = ViewBindings.findChildViewById(rootView, id);
      if (auxPressSensorImage == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.buttonPressedAgainButton;
      Button buttonPressedAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonPressedAgainButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if rootView
      // is not a ScrollView.
      return new DraraTorDidYouSeeTheLightBinding((ScrollView) rootView, auxPressSensorImage,
          bodyTextView, buttonPressedAgainButton, headerTextView);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing body text is
    // reported with a name ending in id/bodyTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
