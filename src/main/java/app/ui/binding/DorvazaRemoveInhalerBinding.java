/*
 * Binds the remove-inhaler screen's layout. inflate builds the tree from
 * fragment_dorvaza_remove_inhaler without attaching it, adds it to the parent only on request, and
 * hands the root to bind. bind resolves ten required children by id in a fixed order, from body1
 * to webViewContainer, and wraps them with the root ScrollView. The first missing child aborts the
 * whole bind with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the dorvaza remove-inhaler layout; every field is non-null once bind()
 * returns.
 */
public final class DorvazaRemoveInhalerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body1;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button inhalerRemovedButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so every instance goes through bind and its null checks; the parameter order must
   * match the call in bind.
   */
  private DorvazaRemoveInhalerBinding(@NonNull ScrollView rootView, @NonNull TextView body1,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull TextView header, @NonNull Button inhalerRemovedButton,
      @NonNull ProgressBar progressBar, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull WebView webView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.body1 = body1;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.header = header;
    this.inhalerRemovedButton = inhalerRemovedButton;
    this.progressBar = progressBar;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DorvazaRemoveInhalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root; attaching would
    // return the parent, which bind could not cast to ScrollView.
    View root = inflater.inflate(R.layout.fragment_dorvaza_remove_inhaler, parent, false);
    // A true attachToParent requires a non-null parent, despite the annotation, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorvazaRemoveInhalerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labelled block lands on the error path below, with id holding the last
    // lookup attempted, which is the missing one.
    missingId: {
      // body1 is checked first, so if it and later views are all absent, only body1's id appears
      // in the error.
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

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inhalerRemovedButton;
      Button inhalerRemovedButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (inhalerRemovedButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // webView and webViewContainer are each found by searching from the root, so bind does not
      // check that the WebView sits inside the container.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; another root type throws ClassCastException
      // after all lookups succeed.
      return new DorvazaRemoveInhalerBinding((ScrollView) rootView, body1, bottomGuideline,
          endGuideline, header, inhalerRemovedButton, progressBar, startGuideline, topGuideline,
          webView, webViewContainer);
    }
    // The numeric id is turned into its resource name so the message names the missing view, for
    // example the header view, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
