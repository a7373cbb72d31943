/*
 * Binds an empty-state layout whose root is a NestedScrollView containing a title, body text, a
 * view-example button and four guidelines. Only bind is offered, so the caller must already have
 * the inflated root. bind looks up the children by id in order and throws NullPointerException
 * naming the first absent one. The scrollView field is not a child but the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class EmptyStateNestedScrollBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Same object as rootView; it is public, while rootView stays private and is reached only
   * through getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView emptyTextBody;

  @NonNull
  public final TextView emptyTextTitle;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Button viewExampleButton;

  private EmptyStateNestedScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline bottomGuideline, @NonNull NestedScrollView scrollView,
      @NonNull TextView emptyTextBody, @NonNull TextView emptyTextTitle,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull Button viewExampleButton) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.scrollView = scrollView;
    this.emptyTextBody = emptyTextBody;
    this.emptyTextTitle = emptyTextTitle;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.viewExampleButton = viewExampleButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateNestedScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // bottomGuideline is looked up first, so when several views are absent it is the one named
      // in the exception.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. Because this cast follows the
      // bottomGuideline check, a root that is not a NestedScrollView and also lacks
      // bottomGuideline fails with the missing-id NullPointerException, while one that has it
      // fails here with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.emptyTextBody;
      TextView emptyTextBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextBody == null) {
        break missingId;
      }

      id = R.id.emptyTextTitle;
      TextView emptyTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTitle == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.viewExampleButton;
      Button viewExampleButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewExampleButton == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same
      // reference.
      return new EmptyStateNestedScrollBinding((NestedScrollView) rootView, bottomGuideline,
          scrollView, emptyTextBody, emptyTextTitle, endGuideline, startGuideline, topGuideline,
          viewExampleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
