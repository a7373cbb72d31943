/*
 * Gives typed access to the refill-type choice screen's views. They are built either by inflate
 * from R.layout.fragment_dorvaza_choose_refill_type or by bind on a tree inflated elsewhere. bind
 * resolves twelve child ids in a fixed order, stops at the first one missing, and reports its
 * resource name. Only when all are present does it cast the root and call the private constructor,
 * which stores each reference in a final field. Each of the two choices contributes three
 * separately looked-up views: container, image and text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Holds the views of R.layout.fragment_dorvaza_choose_refill_type, whose root must be a ScrollView.
 * Both refill choices are ConstraintLayouts used as buttons, each with its own image and text.
 */
public final class ChooseRefillTypeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is a ScrollView because bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body1;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout inhalerOnlyButton;

  @NonNull
  public final ImageView inhalerOnlyImage;

  @NonNull
  public final TextView inhalerOnlyText;

  @NonNull
  public final ConstraintLayout sensorAndInhalerButton;

  @NonNull
  public final ImageView sensorAndInhalerImage;

  @NonNull
  public final TextView sensorAndInhalerText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so callers must go through bind, which passes only references it has already found.
   */
  private ChooseRefillTypeBinding(@NonNull ScrollView rootView, @NonNull TextView body1,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull ConstraintLayout inhalerOnlyButton, @NonNull ImageView inhalerOnlyImage,
      @NonNull TextView inhalerOnlyText, @NonNull ConstraintLayout sensorAndInhalerButton,
      @NonNull ImageView sensorAndInhalerImage, @NonNull TextView sensorAndInhalerText,
      @NonNull Guideline startGuideline, @NonNull TextView title, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.body1 = body1;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.inhalerOnlyButton = inhalerOnlyButton;
    this.inhalerOnlyImage = inhalerOnlyImage;
    this.inhalerOnlyText = inhalerOnlyText;
    this.sensorAndInhalerButton = sensorAndInhalerButton;
    this.sensorAndInhalerImage = sensorAndInhalerImage;
    this.sensorAndInhalerText = sensorAndInhalerText;
    this.startGuideline = startGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, parent only shapes the layout parameters and the view stays
   * detached. With true, a null parent makes addView throw NullPointerException before any binding
   * is made.
   */
  @NonNull
  public static ChooseRefillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dorvaza_choose_refill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, and the first null breaks out with id still set. For example, if
   * only inhalerOnlyImage is absent, the three lookups before it succeed, id equals
   * R.id.inhalerOnlyImage, and the later ids are never checked.
   */
  @NonNull
  public static ChooseRefillTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.body1;
      TextView body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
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

      // The image and text below are searched from the root, not from this button, so their ids
      // are matched anywhere in the tree rather than only inside it.
      id = R.id.inhalerOnlyButton;
      ConstraintLayout inhalerOnlyButton = ViewBindings.findChildViewById(rootView, id);
      if (inhalerOnlyButton == null) {
        break missingId;
      }

      id = R.id.inhalerOnlyImage;
      ImageView inhalerOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (inhalerOnlyImage == null) {
        break missingId;
      }

      id = R.id.inhalerOnlyText;
      TextView inhalerOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (inhalerOnlyText == null) {
        break missingId;
      }

      id = R.id.sensorAndInhalerButton;
      ConstraintLayout sensorAndInhalerButton = ViewBindings.findChildViewById(rootView, id);
      if (sensorAndInhalerButton == null) {
        break missingId;
      }

      id = R.id.sensorAndInhalerImage;
      ImageView sensorAndInhalerImage = ViewBindings.findChildViewById(rootView, id);
      if (sensorAndInhalerImage == null) {
        break missingId;
      }

      id = R.id.sensorAndInhalerText;
      TextView sensorAndInhalerText = ViewBindings.findChildViewById(rootView, id);
      if (sensorAndInhalerText == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null. The root cast comes last, so a wrong
      // root type surfaces as ClassCastException, not as a missing id.
      return new ChooseRefillTypeBinding((ScrollView) rootView, body1, bottomGuideline, endGuideline,
          inhalerOnlyButton, inhalerOnlyImage, inhalerOnlyText, sensorAndInhalerButton,
          sensorAndInhalerImage, sensorAndInhalerText, startGuideline, title, topGuideline);
    }
    // The message carries the resource's full name, so the failing id can be read from the
    // exception without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
