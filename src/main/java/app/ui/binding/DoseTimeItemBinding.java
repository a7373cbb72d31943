/*
 * Binds the view_dose_time_item layout into a caller-supplied parent. inflate adds the layout's
 * views straight into parent and then binds parent itself, so the binding's root is that parent
 * rather than a new view. The dose label, time label and separator are then found under it by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * A view binding used to find views from the {@code view_dose_time_item} layout file.
 */
public final class DoseTimeItemBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container inflate or bind was given.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView doseLabel;

  @NonNull
  public final TextView doseTimeLabel;

  @NonNull
  public final View separatorView;

  private DoseTimeItemBinding(
          @NonNull View rootView,
          @NonNull TextView doseLabel,
          @NonNull TextView doseTimeLabel,
          @NonNull View separatorView
  ) {
    this.root = rootView;
    this.doseLabel = doseLabel;
    this.doseTimeLabel = doseTimeLabel;
    this.separatorView = separatorView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DoseTimeItemBinding inflate(
          @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with a clear message before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload attaches the new content to parent, which is why
    // bind is called on parent and not on a returned view.
    inflater.inflate(R.layout.view_dose_time_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DoseTimeItemBinding bind(@NonNull View rootView) {
    // Order is doseLabel, doseTimeLabel, separatorView; at a failure id holds the first one that
    // was not found.
    int id = R.id.doseLabel;
    TextView doseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (doseLabel != null) {
      id = R.id.doseTimeLabel;
      TextView doseTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doseTimeLabel != null) {
        id = R.id.separatorView;
        final View separatorView = ViewBindings.findChildViewById(rootView, id);
        if (separatorView != null) {
          return new DoseTimeItemBinding(rootView, doseLabel, doseTimeLabel, separatorView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
