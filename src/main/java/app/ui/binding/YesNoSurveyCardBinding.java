/*
 * View binding for the yes/no survey card. inflate builds the tree from
 * cardview_yesno_survey_card, attaches it only on request and passes the root to bind. bind looks
 * up thirteen children by id in a fixed order and reuses the root itself as cardView. The first
 * missing child stops binding with a NullPointerException naming its id, so a returned binding has
 * every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YesNoSurveyCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final FrameLayout bodyImageLayout;

  @NonNull
  public final TextView bodyTextBottom;

  @NonNull
  public final TextView bodyTextTop;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  /**
   * Always the same object as the private root; bind assigns it from the root rather than looking
   * it up.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  /**
   * Private, so instances come only from bind; rootView and cardView receive the same card.
   */
  private YesNoSurveyCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout actionLayout, @NonNull ImageView bodyImage,
      @NonNull FrameLayout bodyImageLayout, @NonNull TextView bodyTextBottom,
      @NonNull TextView bodyTextTop, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull Button button4, @NonNull MaterialCardView cardView,
      @NonNull ProgressBar progressBar, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bodyImage = bodyImage;
    this.bodyImageLayout = bodyImageLayout;
    this.bodyTextBottom = bodyTextBottom;
    this.bodyTextTop = bodyTextTop;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YesNoSurveyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card root itself, which bind needs; with true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.cardview_yesno_survey_card, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YesNoSurveyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and reaches the error path, with id set to
    // the lookup that failed.
    missingId: {
      // Field names drop the card prefix of their ids; for example, the view with id
      // cardActionLayout is stored as actionLayout.
      id = R.id.cardActionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.cardBodyImage;
      ImageView bodyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }

      id = R.id.cardBodyImageLayout;
      FrameLayout bodyImageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyImageLayout == null) {
        break missingId;
      }

      id = R.id.cardBodyTextBottom;
      TextView bodyTextBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextBottom == null) {
        break missingId;
      }

      id = R.id.cardBodyTextTop;
      TextView bodyTextTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextTop == null) {
        break missingId;
      }

      // The four buttons are each required, so a layout variant without cardButton4 cannot be
      // bound and fails here, naming that id.
      id = R.id.cardButton1;
      Button button1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.cardButton2;
      Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cardButton3;
      Button button3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.cardButton4;
      Button button4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      // The root serves as cardView without a lookup, so it can never trigger the missing-id path,
      // but the cast throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // id was last set to cardButton4 before the cardView step, and is reassigned here before the
      // next lookup, so an error still names the correct view.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as cardView.
      return new YesNoSurveyCardBinding((MaterialCardView) rootView, actionLayout, bodyImage,
          bodyImageLayout, bodyTextBottom, bodyTextTop, button1, button2, button3, button4, cardView,
          progressBar, space1, space2, space3);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
