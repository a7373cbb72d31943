/*
 * Holds the views of R.layout.view_trends_rescue_use_month: a RelativeLayout root and views below
 * it. These are header and body TextView pairs for day, symptom, time, trigger, night-time and
 * preemptive usage, plus a header, an info button, a sensor image, a separator, two guidelines, an
 * inner ConstraintLayout and a loading layout. inflate builds the tree, attaches it only when
 * asked, and calls bind. bind resolves twenty children by id in declaration order and wraps the
 * loading layout in a nested UsageLoadingBinding. The first missing id stops binding with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.common.CircularSensorImageView;

public final class ViewTrendsRescueUseMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Guidelines are looked up like any other child. Removing one from the layout makes bind throw,
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Each usage category has a Body and a Header TextView. bind checks Body before Header in every
   * pair, so a layout missing both views of a pair reports the Body id.
   */
  @NonNull
  public final TextView mostCommonDayUsageBody;

  @NonNull
  public final TextView mostCommonDayUsageHeader;

  @NonNull
  public final TextView mostCommonSymptomUsageBody;

  @NonNull
  public final TextView mostCommonSymptomUsageHeader;

  @NonNull
  public final TextView mostCommonTimeUsageBody;

  @NonNull
  public final TextView mostCommonTimeUsageHeader;

  @NonNull
  public final TextView mostCommonTriggerUsageBody;

  @NonNull
  public final TextView mostCommonTriggerUsageHeader;

  @NonNull
  public final TextView nightTimeUsageBody;

  @NonNull
  public final TextView nightTimeUsageHeader;

  @NonNull
  public final TextView preemptiveUsageBody;

  @NonNull
  public final TextView preemptiveUsageHeader;

  @NonNull
  public final TextView rescueTrendsHeader;

  @NonNull
  public final ImageView rescueTrendsInfoButton;

  /**
   * A ConstraintLayout found below the root. It is a different object from the RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rescueTrendsLayout;

  /**
   * A nested binding, not a View. Its root is the view with id rescueTrendsLoadingLayout, so the
   * field name and the layout id differ.
   */
  @NonNull
  public final UsageLoadingBinding rescueTrendsLoading;

  @NonNull
  public final CircularSensorImageView rescueTrendsSensorImage;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separatorView;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned a
   * non-null view.
   */
  private ViewTrendsRescueUseMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView mostCommonDayUsageBody, @NonNull TextView mostCommonDayUsageHeader,
      @NonNull TextView mostCommonSymptomUsageBody,
      @NonNull TextView mostCommonSymptomUsageHeader,
      @NonNull TextView mostCommonTimeUsageBody, @NonNull TextView mostCommonTimeUsageHeader,
      @NonNull TextView mostCommonTriggerUsageBody,
      @NonNull TextView mostCommonTriggerUsageHeader, @NonNull TextView nightTimeUsageBody,
      @NonNull TextView nightTimeUsageHeader, @NonNull TextView preemptiveUsageBody,
      @NonNull TextView preemptiveUsageHeader, @NonNull TextView rescueTrendsHeader,
      @NonNull ImageView rescueTrendsInfoButton,
      @NonNull ConstraintLayout rescueTrendsLayout,
      @NonNull UsageLoadingBinding rescueTrendsLoading,
      @NonNull CircularSensorImageView rescueTrendsSensorImage, @NonNull View separatorView) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mostCommonDayUsageBody = mostCommonDayUsageBody;
    this.mostCommonDayUsageHeader = mostCommonDayUsageHeader;
    this.mostCommonSymptomUsageBody = mostCommonSymptomUsageBody;
    this.mostCommonSymptomUsageHeader = mostCommonSymptomUsageHeader;
    this.mostCommonTimeUsageBody = mostCommonTimeUsageBody;
    this.mostCommonTimeUsageHeader = mostCommonTimeUsageHeader;
    this.mostCommonTriggerUsageBody = mostCommonTriggerUsageBody;
    this.mostCommonTriggerUsageHeader = mostCommonTriggerUsageHeader;
    this.nightTimeUsageBody = nightTimeUsageBody;
    this.nightTimeUsageHeader = nightTimeUsageHeader;
    this.preemptiveUsageBody = preemptiveUsageBody;
    this.preemptiveUsageHeader = preemptiveUsageHeader;
    this.rescueTrendsHeader = rescueTrendsHeader;
    this.rescueTrendsInfoButton = rescueTrendsInfoButton;
    this.rescueTrendsLayout = rescueTrendsLayout;
    this.rescueTrendsLoading = rescueTrendsLoading;
    this.rescueTrendsSensorImage = rescueTrendsSensorImage;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendsRescueUseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. The add below runs on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_trends_rescue_use_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendsRescueUseMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each of the twenty lookups sets id first, so a break leaves id on the failed view. The
    // exception after the block reads it from there.
    missingId: {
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

      id = R.id.mostCommonDayUsageBody;
      TextView mostCommonDayUsageBody = ViewBindings.findChildViewById(rootView, id);
      if (mostCommonDayUsageBody == null) {
        break missingId;
      }

      id = R.id.mostCommonDayUsageHeader;
      TextView mostCommonDayUsageHeader = ViewBindings.findChildViewById(rootView, id);
      if (mostCommonDayUsageHeader == null) {
        break missingId;
      }

      id = R.id.mostCommonSymptomUsageBody;
      TextView mostCommonSymptomUsageBody = ViewBindings.findChildViewById(rootView, id);
      if (mostCommonSymptomUsageBody == null) {
        break missingId;
      }

      id = R.id.mostCommonSymptomUsageHeader;
      TextView mostCommonSymptomUsageHeader = ViewBindings.findChildViewById(rootView, id);
      if (mostCommonSymptomUsageHeader == null) {
        break missingId;
      }

      id = R.id.mostCommonTimeUsageBody;
      TextView mostCommonTimeUsageBody = ViewBindings.findChildViewById(rootView, id);
      if (mostCommonTimeUsageBody == null) {
        break missingId;
      }

      id = R.id.mostCommonTimeUsageHeader;
      TextView mostCommonTimeUsageHeader = ViewBindings.findChildViewById(rootView, id);
      if (mostCommonTimeUsageHeader == null) {
        break missingId;
      }

      id = R.id.mostCommonTriggerUsageBody;
      TextView mostCommonTriggerUsageBody = ViewBindings.findChildViewById(rootView, id);
      if (mostCommonTriggerUsageBody == null) {
        break missingId;
      }

      id = R.id.mostCommonTriggerUsageHeader;
      TextView mostCommonTriggerUsageHeader = ViewBindings.findChildViewById(rootView, id);
      if (mostCommonTriggerUsageHeader == null) {
        break missingId;
      }

      id = R.id.nightTimeUsageBody;
      TextView nightTimeUsageBody = ViewBindings.findChildViewById(rootView, id);
      if (nightTimeUsageBody == null) {
        break missingId;
      }

      id = R.id.nightTimeUsageHeader;
      TextView nightTimeUsageHeader = ViewBindings.findChildViewById(rootView, id);
      if (nightTimeUsageHeader == null) {
        break missingId;
      }

      id = R.id.preemptiveUsageBody;
      TextView preemptiveUsageBody = ViewBindings.findChildViewById(rootView, id);
      if (preemptiveUsageBody == null) {
        break missingId;
      }

      id = R.id.preemptiveUsageHeader;
      TextView preemptiveUsageHeader = ViewBindings.findChildViewById(rootView, id);
      if (preemptiveUsageHeader == null) {
        break missingId;
      }

      id = R.id.rescueTrendsHeader;
      TextView rescueTrendsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rescueTrendsHeader == null) {
        break missingId;
      }

      id = R.id.rescueTrendsInfoButton;
      ImageView rescueTrendsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (rescueTrendsInfoButton == null) {
        break missingId;
      }

      id = R.id.rescueTrendsLayout;
      ConstraintLayout rescueTrendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rescueTrendsLayout == null) {
        break missingId;
      }

      // The id searched is rescueTrendsLoadingLayout, not the field's name. Renaming that id in
      // the layout means changing this line.
      id = R.id.rescueTrendsLoadingLayout;
      View rescueTrendsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rescueTrendsLoadingLayout == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding, which resolves its own children. id
      // is not changed here, so an exception thrown inside UsageLoadingBinding.bind propagates as
      // it is, without the missing-view message below.
      UsageLoadingBinding rescueTrendsLoading = UsageLoadingBinding.bind(rescueTrendsLoadingLayout);

      id = R.id.rescueTrendsSensorImage;
      // The assignment casts to CircularSensorImageView. A view with this id but another class
      // throws ClassCastException rather than the missing-view error.
      CircularSensorImageView rescueTrendsSensorImage = ViewBindings.findChildViewById(rootView, id);
      if (rescueTrendsSensorImage == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException only when every child exists.
      return new ViewTrendsRescueUseMonthBinding((RelativeLayout) rootView, guidelineEnd,
          guidelineStart, mostCommonDayUsageBody, mostCommonDayUsageHeader,
          mostCommonSymptomUsageBody, mostCommonSymptomUsageHeader, mostCommonTimeUsageBody,
          mostCommonTimeUsageHeader, mostCommonTriggerUsageBody, mostCommonTriggerUsageHeader,
          nightTimeUsageBody, nightTimeUsageHeader, preemptiveUsageBody, preemptiveUsageHeader,
          rescueTrendsHeader, rescueTrendsInfoButton, rescueTrendsLayout, rescueTrendsLoading,
          rescueTrendsSensorImage, separatorView);
    }
    // For example, if separatorView is the only view missing, nineteen lookups and the nested bind
    // pass, and the message names separatorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
