/*
 * Binds the manual prescription-number entry screen from
 * R.layout.fragment_refill_rx_input_manually into five typed child views plus its ScrollView root.
 * inflate creates the tree and passes it to bind. bind resolves each id in turn and throws on the
 * first absent one. The input field is held as the app's own PrescriptionNumberEditText rather
 * than a stock widget, so callers get that class's methods without casting.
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
import com.welnemex.android.ui.alnonex.refills.calberel.pages.prescriptioninput.manual.PrescriptionNumberEditText;

public final class RefillRxInputManualBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final PrescriptionNumberEditText inputRxNumberEdit;

  @NonNull
  public final TextView inputRxNumberLabel;

  @NonNull
  public final ImageView pharmacyImage;

  @NonNull
  public final ImageView refillCalberelIcon;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private RefillRxInputManualBinding(@NonNull ScrollView rootView, @NonNull Button doneButton,
      @NonNull PrescriptionNumberEditText inputRxNumberEdit,
      @NonNull TextView inputRxNumberLabel, @NonNull ImageView pharmacyImage,
      @NonNull ImageView refillCalberelIcon) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.inputRxNumberEdit = inputRxNumberEdit;
    this.inputRxNumberLabel = inputRxNumberLabel;
    this.pharmacyImage = pharmacyImage;
    this.refillCalberelIcon = refillCalberelIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws. The view is added only
   * after inflation, because inflation always passes false.
   */
  @NonNull
  public static RefillRxInputManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refill_rx_input_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillRxInputManualBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.inputRxNumberEdit;
      // findChildViewById is generic, so the cast to PrescriptionNumberEditText happens at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of being reported as missing.
      PrescriptionNumberEditText inputRxNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputRxNumberEdit == null) {
        break missingId;
      }

      id = R.id.inputRxNumberLabel;
      TextView inputRxNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputRxNumberLabel == null) {
        break missingId;
      }

      // Field and id names differ. pharmacyImage comes from pharmacyImageView, and
      // refillCalberelIcon from refill_calberel_icon.
      id = R.id.pharmacyImageView;
      ImageView pharmacyImage = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyImage == null) {
        break missingId;
      }

      id = R.id.refill_calberel_icon;
      ImageView refillCalberelIcon = ViewBindings.findChildViewById(rootView, id);
      if (refillCalberelIcon == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a ScrollView
      // fails here.
      return new RefillRxInputManualBinding((ScrollView) rootView, doneButton, inputRxNumberEdit,
          inputRxNumberLabel, pharmacyImage, refillCalberelIcon);
    }
    // The id of the lookup that broke out is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
