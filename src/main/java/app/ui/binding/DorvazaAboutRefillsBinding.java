/*
 * Binds the about-refills fragment layout, rooted at a ScrollView, to typed fields for its four
 * body texts, header, done button and four guidelines. Only the three-argument inflate exists; it
 * inflates R.layout.fragment_dorvaza_about_refills against the given parent and passes the result
 * to bind. bind checks the ten children one at a time and returns a binding only when all are
 * present, so no field is ever null. Otherwise it throws NullPointerException naming the first
 * missing ID.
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
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DorvazaAboutRefillsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyText1;

  @NonNull
  public final TextView bodyText2;

  @NonNull
  public final TextView bodyText3;

  @NonNull
  public final TextView bodyText4;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  private DorvazaAboutRefillsBinding(@NonNull ScrollView rootView, @NonNull TextView bodyText1,
      @NonNull TextView bodyText2, @NonNull TextView bodyText3, @NonNull TextView bodyText4,
      @NonNull Guideline bottomGuideline, @NonNull Button doneButton, @NonNull Guideline endGuideline,
      @NonNull TextView headerTextView, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyText1 = bodyText1;
    this.bodyText2 = bodyText2;
    this.bodyText3 = bodyText3;
    this.bodyText4 = bodyText4;
    this.bottomGuideline = bottomGuideline;
    this.doneButton = doneButton;
    this.endGuideline = endGuideline;
    this.headerTextView = headerTextView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DorvazaAboutRefillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the call returns the inflated ScrollView itself,
    // and attaching is done by hand. A null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dorvaza_about_refills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorvazaAboutRefillsBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its ID in id, so a break leaves id naming the missing
    // view; body1 to body4 are checked first, so a missing body2 is reported even if header is
    // also absent.
    missingId: {
      // Fields bodyText1 to bodyText4 come from IDs body1 to body4; headerTextView below comes
      // from header.
      id = R.id.body1;
      TextView bodyText1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText1 == null) {
        break missingId;
      }

      id = R.id.body2;
      TextView bodyText2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText2 == null) {
        break missingId;
      }

      id = R.id.body3;
      TextView bodyText3 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText3 == null) {
        break missingId;
      }

      id = R.id.body4;
      TextView bodyText4 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText4 == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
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

      // The ScrollView cast runs only after all ten children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new DorvazaAboutRefillsBinding((ScrollView) rootView, bodyText1, bodyText2, bodyText3,
          bodyText4, bottomGuideline, doneButton, endGuideline, headerTextView, startGuideline,
          topGuideline);
    }
    // The message carries the full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
