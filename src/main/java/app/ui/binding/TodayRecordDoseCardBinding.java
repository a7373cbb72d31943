/*
 * Binds the card layout R.layout.today_record_dose_card: a ConstraintLayout root holding an
 * add-dose button and a date header. inflate builds it and calls bind, which looks up the two
 * children by id, takes the card layout from the root itself, and throws on a missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.asthmapolis.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TodayRecordDoseCardBinding
  implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addDoseButton;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView todayDateHeader;

  private TodayRecordDoseCardBinding(ConstraintLayout rootView, Button addDoseButton,
      ConstraintLayout cardLayout, TextView todayDateHeader) {
    this.rootView = rootView;
    this.addDoseButton = addDoseButton;
    this.cardLayout = cardLayout;
    this.todayDateHeader = todayDateHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRecordDoseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_record_dose_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRecordDoseCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addDoseButton;
      Button addDoseButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addDoseButton == null) {
        break missingId;
      }

      // The card layout is the root itself, so it is taken by cast, not lookup, and cannot be
      // missing. id stays R.id.addDoseButton until the next line reassigns it, so the error path
      // never sees it.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.todayDateHeader;
      TextView todayDateHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayDateHeader == null) {
        break missingId;
      }

      return new TodayRecordDoseCardBinding((ConstraintLayout) rootView, addDoseButton, cardLayout,
          todayDateHeader);
    }
    // Names whichever of addDoseButton or todayDateHeader was checked last and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
