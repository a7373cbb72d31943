/*
 * Binds the prescription setup screen: a ScrollView holding a title, body text, an image, and two
 * buttons for the have-refill and don't-have-refill choices, laid out against four guidelines.
 * inflate creates the tree and passes its root to bind. bind resolves each child id in
 * alphabetical field order, casts it to the declared widget type, and throws a
 * NullPointerException naming the first absent id. A view of the wrong type fails with a
 * ClassCastException instead.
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
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BeginPrescriptionSetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body1;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button dontHaveRefillButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView haveRefillBox1;

  @NonNull
  public final Button haveRefillButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field
   * arrives already checked as non-null.
   */
  private BeginPrescriptionSetupBinding(@NonNull ScrollView rootView, @NonNull TextView body1,
      @NonNull Guideline bottomGuideline, @NonNull Button dontHaveRefillButton,
      @NonNull Guideline endGuideline, @NonNull ImageView haveRefillBox1,
      @NonNull Button haveRefillButton, @NonNull Guideline startGuideline, @NonNull TextView title,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.body1 = body1;
    this.bottomGuideline = bottomGuideline;
    this.dontHaveRefillButton = dontHaveRefillButton;
    this.endGuideline = endGuideline;
    this.haveRefillBox1 = haveRefillBox1;
    this.haveRefillButton = haveRefillButton;
    this.startGuideline = startGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeginPrescriptionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. When
    // attachToParent is true the root is added to parent afterwards, and a null parent then fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_dorvaza_begin_prescription_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeginPrescriptionSetupBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips the
    // constructor. Reaching the return means all nine views were found.
    missingId: {
      id = R.id.body1;
      TextView body1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.dontHaveRefillButton;
      Button dontHaveRefillButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dontHaveRefillButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.haveRefillBox1;
      ImageView haveRefillBox1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (haveRefillBox1 == null) {
        break missingId;
      }

      id = R.id.haveRefillButton;
      Button haveRefillButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (haveRefillButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is only cast to ScrollView here. A layout whose root is another type throws a
      // ClassCastException rather than the missing-view error.
      return new BeginPrescriptionSetupBinding((ScrollView) rootView, body1, bottomGuideline,
          dontHaveRefillButton, endGuideline, haveRefillBox1, haveRefillButton, startGuideline,
          title, topGuideline);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
