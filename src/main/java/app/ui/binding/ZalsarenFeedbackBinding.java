/*
 * Binds the zalsaren feedback layout, rooted at a RelativeLayout, to its go-to-results and retake
 * buttons, result image, and result text and description. inflate builds
 * R.layout.fragment_zalsaren_feedback against the optional parent, attaches it only when asked,
 * and passes the root to bind. bind looks up five children in order and returns a binding only
 * when all exist. Otherwise it throws NullPointerException carrying the resource name of the first
 * one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the zalsaren feedback screen. The root RelativeLayout is also exposed as
 * resultContainer.
 */
public final class ZalsarenFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goToResultsButton;

  @NonNull
  public final RelativeLayout resultContainer;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final Button retakeTestButton;

  @NonNull
  public final TextView testResultDescription;

  @NonNull
  public final TextView testResultTextView;

  private ZalsarenFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button goToResultsButton, @NonNull RelativeLayout resultContainer,
      @NonNull ImageView resultImageView, @NonNull Button retakeTestButton,
      @NonNull TextView testResultDescription, @NonNull TextView testResultTextView) {
    this.rootView = rootView;
    this.goToResultsButton = goToResultsButton;
    this.resultContainer = resultContainer;
    this.resultImageView = resultImageView;
    this.retakeTestButton = retakeTestButton;
    this.testResultDescription = testResultDescription;
    this.testResultTextView = testResultTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalsarenFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, not parent; a null parent
    // with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_zalsaren_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalsarenFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the missing view; if
    // goToResultsButton and retakeTestButton are both absent, goToResultsButton is reported.
    missingId: {
      id = R.id.goToResultsButton;
      Button goToResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToResultsButton == null) {
        break missingId;
      }

      // The cast sits between lookups and does not change id; a root that is not a RelativeLayout
      // throws ClassCastException here, before resultImageView and the later children are checked.
      RelativeLayout resultContainer = (RelativeLayout) rootView;

      id = R.id.resultImageView;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.retakeTestButton;
      Button retakeTestButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeTestButton == null) {
        break missingId;
      }

      id = R.id.testResultDescription;
      TextView testResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (testResultDescription == null) {
        break missingId;
      }

      id = R.id.testResultTextView;
      TextView testResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (testResultTextView == null) {
        break missingId;
      }

      return new ZalsarenFeedbackBinding((RelativeLayout) rootView, goToResultsButton,
          resultContainer, resultImageView, retakeTestButton, testResultDescription,
          testResultTextView);
    }
    // The message ends with the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
