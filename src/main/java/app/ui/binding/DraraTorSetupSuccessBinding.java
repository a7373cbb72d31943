/*
 * Binds sensor_sync_setup_success_fragment, a ScrollView-rooted screen with a header, two body
 * texts, left and right inhaler labels, a done button and a view with the id center. inflate
 * builds the view tree and passes it to bind. bind checks the seven ids in order and either
 * returns a binding with every field set or throws a NullPointerException naming the first absent
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class DraraTorSetupSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView body1TextView;

  @NonNull
  public final TextView body2TextView;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View center;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView leftInhalerTextView;

  @NonNull
  public final TextView rightInhalerTextView;

  private DraraTorSetupSuccessBinding(@NonNull ScrollView rootView,
      @NonNull TextView body1TextView, @NonNull TextView body2TextView, @NonNull View center,
      @NonNull Button doneButton, @NonNull TextView headerTextView,
      @NonNull TextView leftInhalerTextView, @NonNull TextView rightInhalerTextView) {
    this.root = rootView;
    this.body1TextView = body1TextView;
    this.body2TextView = body2TextView;
    this.center = center;
    this.doneButton = doneButton;
    this.headerTextView = headerTextView;
    this.leftInhalerTextView = leftInhalerTextView;
    this.rightInhalerTextView = rightInhalerTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DraraTorSetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout parameters; the addView call below
    // does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sensor_sync_setup_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraraTorSetupSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.body1TextView;
      TextView body1TextView = ViewBindings.findChildViewById(rootView, id);
      if (body1TextView == null) {
        break missingId;
      }

      id = R.id.body2TextView;
      TextView body2TextView = ViewBindings.findChildViewById(rootView, id);
      if (body2TextView == null) {
        break missingId;
      }

      id = R.id.center;
      // No class check applies here since the target type is View. The typed lookups around it
      // throw ClassCastException on a mismatched widget class.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.leftInhalerTextView;
      TextView leftInhalerTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftInhalerTextView == null) {
        break missingId;
      }

      // Last lookup, so a missing rightInhalerTextView is reported only when all six earlier ids
      // were found.
      id = R.id.rightInhalerTextView;
      TextView rightInhalerTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightInhalerTextView == null) {
        break missingId;
      }

      // Reached only once all seven locals are non-null; the root cast throws ClassCastException
      // if the layout's top element is not a ScrollView.
      return new DraraTorSetupSuccessBinding((ScrollView) rootView, body1TextView, body2TextView,
          center, doneButton, headerTextView, leftInhalerTextView, rightInhalerTextView);
    }
    // id still holds the failed lookup, so a missing doneButton after three found views yields
    // doneButton's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
