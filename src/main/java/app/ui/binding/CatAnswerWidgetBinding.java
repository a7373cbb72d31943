/*
 * Binds a widget whose layout is inflated straight into a parent supplied by the caller. It
 * exposes six answer text views indexed 0 to 5, plus left and right bubble texts. The root here is
 * the parent itself: inflate attaches the layout's views to parent and then binds parent, so
 * getRoot returns the container that was passed in. bind searches beneath that root for each of
 * the eight ids and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatAnswerWidgetBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the layout was inflated into, not
   * a view declared in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView answerView0;

  @NonNull
  public final TextView answerView1;

  @NonNull
  public final TextView answerView2;

  @NonNull
  public final TextView answerView3;

  @NonNull
  public final TextView answerView4;

  @NonNull
  public final TextView answerView5;

  @NonNull
  public final TextView leftBubbleText;

  @NonNull
  public final TextView rightBubbleText;

  private CatAnswerWidgetBinding(@NonNull View rootView, @NonNull TextView answerView0,
      @NonNull TextView answerView1, @NonNull TextView answerView2, @NonNull TextView answerView3,
      @NonNull TextView answerView4, @NonNull TextView answerView5, @NonNull TextView leftBubbleText,
      @NonNull TextView rightBubbleText) {
    this.rootView = rootView;
    this.answerView0 = answerView0;
    this.answerView1 = answerView1;
    this.answerView2 = answerView2;
    this.answerView3 = answerView3;
    this.answerView4 = answerView4;
    this.answerView5 = answerView5;
    this.leftBubbleText = leftBubbleText;
    this.rightBubbleText = rightBubbleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CatAnswerWidgetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // The parent is required, not optional. A null parent throws at once with the message parent,
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views become children of parent. The return value is not needed because parent is bound
    // next.
    inflater.inflate(R.layout.view_cat_answer_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static CatAnswerWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answerView0;
      TextView answerView0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerView0 == null) {
        break missingId;
      }

      id = R.id.answerView1;
      TextView answerView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerView1 == null) {
        break missingId;
      }

      id = R.id.answerView2;
      TextView answerView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerView2 == null) {
        break missingId;
      }

      id = R.id.answerView3;
      TextView answerView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerView3 == null) {
        break missingId;
      }

      id = R.id.answerView4;
      TextView answerView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerView4 == null) {
        break missingId;
      }

      id = R.id.answerView5;
      TextView answerView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerView5 == null) {
        break missingId;
      }

      id = R.id.leftBubbleText;
      TextView leftBubbleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftBubbleText == null) {
        break missingId;
      }

      id = R.id.rightBubbleText;
      TextView rightBubbleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightBubbleText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View works as the root as long as all eight ids
      // are found beneath it.
      return new CatAnswerWidgetBinding(rootView, answerView0, answerView1, answerView2, answerView3,
          answerView4, answerView5, leftBubbleText, rightBubbleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
