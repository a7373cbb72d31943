/*
 * Binds the fragment_medication_choose_medication layout, a RelativeLayout root with a title text
 * and a ListView of medications. inflate builds the tree without letting the inflater attach it,
 * adds it to the parent only if asked, and passes the root to bind. bind resolves the two children
 * by id, the list first, and throws NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class MedicationChooseMedicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView medicationsListView;

  @NonNull
  public final TextView titleTextView;

  private MedicationChooseMedicationBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView medicationsListView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.medicationsListView = medicationsListView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationChooseMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, parent is used only for layout params, and the returned view is the
    // layout's own RelativeLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_medication_choose_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationChooseMedicationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.medicationsListView;
      ListView medicationsListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (medicationsListView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; a root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      return new MedicationChooseMedicationBinding((RelativeLayout) rootView, medicationsListView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
