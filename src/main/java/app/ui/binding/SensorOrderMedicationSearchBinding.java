/*
 * Binds the medication search layout: a ScrollView with header and body text, a RecyclerView for
 * the medication list, a progress bar, a questions button and four guidelines. inflate creates the
 * layout and calls bind. bind finds each child by id in field order and constructs the binding
 * only when all nine are present. The object is a fixed set of references and performs no view
 * logic of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SensorOrderMedicationSearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body1TextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView headerTextView;

  /**
   * Found through the snake_case id medication_list_recycler_view; the field name is its
   * camel-case form.
   */
  @NonNull
  public final RecyclerView medicationListRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button questionsButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private; bind passes the cast root first and then the children in field order.
   */
  private SensorOrderMedicationSearchBinding(@NonNull ScrollView rootView,
      @NonNull TextView body1TextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull TextView headerTextView,
      @NonNull RecyclerView medicationListRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull Button questionsButton, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.body1TextView = body1TextView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.headerTextView = headerTextView;
    this.medicationListRecyclerView = medicationListRecyclerView;
    this.progressBar = progressBar;
    this.questionsButton = questionsButton;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorOrderMedicationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ScrollView itself. A given parent then only
    // supplies layout parameters, and attaching, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.sensor_order_enrollment_medication_search_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorOrderMedicationSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that failed. For
    // example, with body1TextView, bottomGuideline and endGuideline found but headerTextView
    // absent, id equals R.id.headerTextView and the message names it.
    missingId: {
      id = R.id.body1TextView;
      TextView body1TextView = ViewBindings.findChildViewById(rootView, id);
      if (body1TextView == null) {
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

      // A failure here is reported under the name medication_list_recycler_view, not
      // medicationListRecyclerView.
      id = R.id.medication_list_recycler_view;
      RecyclerView medicationListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medicationListRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionsButton;
      Button questionsButton = ViewBindings.findChildViewById(rootView, id);
      if (questionsButton == null) {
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

      // The root is cast without a type check, after all nine lookups, so a root of another type
      // fails here with ClassCastException.
      return new SensorOrderMedicationSearchBinding((ScrollView) rootView, body1TextView,
          bottomGuideline, endGuideline, headerTextView, medicationListRecyclerView, progressBar,
          questionsButton, startGuideline, topGuideline);
    }
    // Converts the failing id into its full resource name, so the exception text identifies the
    // layout id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
