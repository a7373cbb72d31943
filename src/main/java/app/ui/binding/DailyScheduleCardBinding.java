/*
 * Binds the views of the daily schedule card layout, whose root is a MaterialCardView, into one
 * object of typed fields. inflate creates the view tree and passes its root to bind. bind looks up
 * ten required children by id in a fixed order, stops at the first absent one and throws with its
 * resource name, and otherwise builds the binding. The root is exposed twice: as the private
 * rootView returned by getRoot and as the public cardView field, which are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;
import com.welnemex.android.ui.common.CircularSensorImageView;

public final class DailyScheduleCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout card;

  /**
   * Never looked up by id. It is the root view itself, so it can never be reported as missing.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout cardviewDailyScheduleContainer;

  @NonNull
  public final FrameLayout dailyScheduleOverUseButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView lastSyncView;

  /**
   * The lookup result is assigned to this class, so a child with this id must be a
   * CircularSensorImageView or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircularSensorImageView sensorImage;

  @NonNull
  public final TextView sensorNameView;

  @NonNull
  public final LinearLayout usageContainer;

  @NonNull
  public final TextView usageScheduledTime;

  /**
   * Arguments are matched by position. Several parameters share a type (two FrameLayouts, two
   * Guidelines, three TextViews), so swapping them would still compile but would bind the wrong
   * views.
   */
  private DailyScheduleCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout card, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout cardviewDailyScheduleContainer,
      @NonNull FrameLayout dailyScheduleOverUseButton, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView lastSyncView,
      @NonNull CircularSensorImageView sensorImage, @NonNull TextView sensorNameView,
      @NonNull LinearLayout usageContainer, @NonNull TextView usageScheduledTime) {
    this.rootView = rootView;
    this.card = card;
    this.cardView = cardView;
    this.cardviewDailyScheduleContainer = cardviewDailyScheduleContainer;
    this.dailyScheduleOverUseButton = dailyScheduleOverUseButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lastSyncView = lastSyncView;
    this.sensorImage = sensorImage;
    this.sensorNameView = sensorNameView;
    this.usageContainer = usageContainer;
    this.usageScheduledTime = usageScheduledTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached separately below when
    // attachToParent is true, and bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.cardview_daily_schedule_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyScheduleCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw after it, leaving id set to the view
    // that was missing.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Cast before the remaining lookups but after card, so a missing card is reported first. A
      // root that is not a MaterialCardView fails here with a ClassCastException instead of the
      // missing-view message.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.cardview_daily_schedule_container;
      FrameLayout cardviewDailyScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDailyScheduleContainer == null) {
        break missingId;
      }

      id = R.id.dailyScheduleOverUseButton;
      FrameLayout dailyScheduleOverUseButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyScheduleOverUseButton == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.lastSyncView;
      TextView lastSyncView = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncView == null) {
        break missingId;
      }

      id = R.id.sensorImage;
      // findChildViewById returns a generic type that is cast on assignment. A view with this id
      // but of another class throws ClassCastException here rather than taking the missing-view
      // path.
      CircularSensorImageView sensorImage = ViewBindings.findChildViewById(rootView, id);
      if (sensorImage == null) {
        break missingId;
      }

      id = R.id.sensorNameView;
      TextView sensorNameView = ViewBindings.findChildViewById(rootView, id);
      if (sensorNameView == null) {
        break missingId;
      }

      id = R.id.usageContainer;
      LinearLayout usageContainer = ViewBindings.findChildViewById(rootView, id);
      if (usageContainer == null) {
        break missingId;
      }

      id = R.id.usageScheduledTime;
      TextView usageScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (usageScheduledTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public cardView field.
      return new DailyScheduleCardBinding((MaterialCardView) rootView, card, cardView,
          cardviewDailyScheduleContainer, dailyScheduleOverUseButton, guidelineEnd, guidelineStart,
          lastSyncView, sensorImage, sensorNameView, usageContainer, usageScheduledTime);
    }
    // For example, if every earlier view exists but usageContainer does not, id still holds the
    // usageContainer id, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
