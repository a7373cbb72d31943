/*
 * Gives typed access to the views of R.layout.fragment_refill_select_rx_input_method: a
 * ConstraintLayout root with two ImageViews, two Buttons and a description TextView. inflate
 * builds the layout and hands the root to bind, which finds each view in turn and throws on the
 * first one absent, so every public field is set once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.asthmapolis.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefillSelectRxInputMethodBinding
  implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pharmacyImageView;

  @NonNull
  public final Button refillEnterRxManuallyButton;

  @NonNull
  public final Button refillEnterRxScanButton;

  @NonNull
  public final TextView refillRxInputMethodDescription;

  @NonNull
  public final ImageView refillPartnerIcon;

  /**
   * Only bind calls this, after every argument has passed its null check; the two Buttons and two
   * ImageViews could be swapped without a compile error.
   */
  private RefillSelectRxInputMethodBinding(ConstraintLayout rootView, ImageView pharmacyImageView,
      Button refillEnterRxManuallyButton, Button refillEnterRxScanButton,
      TextView refillRxInputMethodDescription, ImageView refillPartnerIcon) {
    this.rootView = rootView;
    this.pharmacyImageView = pharmacyImageView;
    this.refillEnterRxManuallyButton = refillEnterRxManuallyButton;
    this.refillEnterRxScanButton = refillEnterRxScanButton;
    this.refillRxInputMethodDescription = refillRxInputMethodDescription;
    this.refillPartnerIcon = refillPartnerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is never told to attach, so it returns the layout root that bind casts to
   * ConstraintLayout. Attaching happens afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static RefillSelectRxInputMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refill_select_rx_input_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillSelectRxInputMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the lines after this block; falling through to the return means
    // all five views exist.
    missingId: {
      id = R.id.pharmacyImageView;
      ImageView pharmacyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyImageView == null) {
        break missingId;
      }

      id = R.id.refillEnterRxManuallyButton;
      Button refillEnterRxManuallyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refillEnterRxManuallyButton == null) {
        break missingId;
      }

      id = R.id.refillEnterRxScanButton;
      Button refillEnterRxScanButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refillEnterRxScanButton == null) {
        break missingId;
      }

      id = R.id.refillRxInputMethodDescription;
      TextView refillRxInputMethodDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refillRxInputMethodDescription == null) {
        break missingId;
      }

      // The refillPartnerIcon field is filled from the view whose id is refill_calberel_icon, so
      // the field name and the id differ, and a search by field name will not find this lookup.
      id = R.id.refill_calberel_icon;
      ImageView refillPartnerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refillPartnerIcon == null) {
        break missingId;
      }

      return new RefillSelectRxInputMethodBinding((ConstraintLayout) rootView, pharmacyImageView,
          refillEnterRxManuallyButton, refillEnterRxScanButton, refillRxInputMethodDescription,
          refillPartnerIcon);
    }
    // Only the first missing view is reported, named from the id last assigned above. If
    // refillEnterRxScanButton is absent, its name appears in the message even when later views are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
