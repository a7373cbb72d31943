/*
 * Inflates a sensor search screen with header and body text, a progress bar with its own text view
 * and four guidelines, and gathers those views into one immutable holder. bind resolves each
 * required child by id in a fixed order, returning a holder only when all eight are found and
 * throwing with the missing resource name otherwise. inflate always delegates to bind, so the same
 * checks apply to freshly inflated and already inflated views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * The private constructor means every instance passed through the checks in bind.
 */
public final class SensorConfigFindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView headerTextView;

  /**
   * The progress bar and its paired text view are separate fields; updating one leaves the other
   * unchanged.
   */
  @NonNull
  public final ProgressBar draraTorProgressBar;

  @NonNull
  public final TextView draraTorProgressTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  private SensorConfigFindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull TextView headerTextView,
      @NonNull ProgressBar draraTorProgressBar, @NonNull TextView draraTorProgressTextView,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.headerTextView = headerTextView;
    this.draraTorProgressBar = draraTorProgressBar;
    this.draraTorProgressTextView = draraTorProgressTextView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorConfigFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_sensor_config_finding_sensor, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorConfigFindingBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failure path below can still read the id that was
    // being searched.
    int id;
    // The first null lookup ends the search; for example, a layout lacking
    // draraTorProgressTextView stops at that id and reports it, even if later views are also
    // missing.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The progress views are searched after the header, so a layout missing both the header and
      // the bar reports the header.
      id = R.id.draraTorProgressBar;
      ProgressBar draraTorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (draraTorProgressBar == null) {
        break missingId;
      }

      id = R.id.draraTorProgressTextView;
      TextView draraTorProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (draraTorProgressTextView == null) {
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

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new SensorConfigFindingBinding((ConstraintLayout) rootView, bodyTextView,
          bottomGuideline, endGuideline, headerTextView, draraTorProgressBar,
          draraTorProgressTextView, startGuideline, topGuideline);
    }
    // The exception message carries the full resource name of the absent view, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
