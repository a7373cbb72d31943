/*
 * Binds a ScrollView screen with a title, a message and three buttons for support calls, support
 * chat and finishing. inflate builds the layout and passes its root to bind. bind finds the five
 * children by ID in a fixed order and returns an instance only when every one is found; the first
 * missing ID ends the lookup with a NullPointerException naming it. Callers set the texts and
 * click listeners through the public fields.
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

public final class SensorTakenOrIncompatibleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button callSupportButton;

  @NonNull
  public final Button chatWithSupportButton;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private SensorTakenOrIncompatibleBinding(@NonNull ScrollView rootView,
      @NonNull Button callSupportButton, @NonNull Button chatWithSupportButton,
      @NonNull Button finishButton, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.callSupportButton = callSupportButton;
    this.chatWithSupportButton = chatWithSupportButton;
    this.finishButton = finishButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorTakenOrIncompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for its layout params; when attachToParent is
    // true, it is added by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_sensor_taken_or_incompatible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorTakenOrIncompatibleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs put the widget type first (buttonCallSupport, textViewTitle), while fields put it last
      // (callSupportButton, titleText), so searching the layout for a field name will not find its
      // ID.
      id = R.id.buttonCallSupport;
      Button callSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (callSupportButton == null) {
        break missingId;
      }

      id = R.id.buttonChatWithSupport;
      Button chatWithSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (chatWithSupportButton == null) {
        break missingId;
      }

      id = R.id.buttonFinish;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; if the layout's root type changes, both this cast and
      // the getRoot return type must change together.
      return new SensorTakenOrIncompatibleBinding((ScrollView) rootView, callSupportButton,
          chatWithSupportButton, finishButton, messageText, titleText);
    }
    // id holds the ID of the lookup that broke out of the block, so with both text views absent
    // the message names textViewMessage, which is checked before textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
