/*
 * Holds typed references to the views of the fragment_dorvaza_attach_new_inhaler layout, whose
 * root is a ScrollView. inflate builds the view tree and hands its root to bind. bind looks up ten
 * required children by id in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first id it could not find. Every public field is final and set once in the
 * private constructor, so callers read views straight from the fields after a successful bind.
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

import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, so every field is non-null once a binding is returned.
 */
public final class FragmentDorvazaAttachNewInhalerBinding implements ViewBinding {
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

  @NonNull
  public final Button inhalerAttachedButton;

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

  private FragmentDorvazaAttachNewInhalerBinding(@NonNull ScrollView rootView,
      @NonNull TextView body1TextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull TextView headerTextView,
      @NonNull Button inhalerAttachedButton, @NonNull ProgressBar progressBar,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline, @NonNull WebView webView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.body1TextView = body1TextView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.headerTextView = headerTextView;
    this.inhalerAttachedButton = inhalerAttachedButton;
    this.progressBar = progressBar;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDorvazaAttachNewInhalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than parent,
    // while parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dorvaza_attach_new_inhaler, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDorvazaAttachNewInhalerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, so the
    // throw is reached only when a lookup failed. Lookups run in field order and the first missing
    // id wins: if both header and webView are absent, the message names header.
    missingId: {
      // Some id names differ from the field names: body1 fills body1TextView and header fills
      // headerTextView.
      id = R.id.body1;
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

      id = R.id.header;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.inhalerAttachedButton;
      Button inhalerAttachedButton = ViewBindings.findChildViewById(rootView, id);
      if (inhalerAttachedButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a ScrollView
      // raises ClassCastException here rather than the missing-view error.
      return new FragmentDorvazaAttachNewInhalerBinding((ScrollView) rootView, body1TextView,
          bottomGuideline, endGuideline, headerTextView, inhalerAttachedButton, progressBar,
          startGuideline, topGuideline, webView, webViewContainer);
    }
    // getResourceName turns the numeric id back into its package:id/entry name, such as
    // package:id/webView, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
