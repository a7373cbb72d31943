/*
 * Binds the reports screen layout: a ConstraintLayout with a nested header layout, two guidelines,
 * three ReportsReferenceItemView entries, header and body texts, and a view-report button. inflate
 * inflates the layout without attaching it, adds it to the parent on request, and then binds it.
 * bind checks ten ids in a fixed order and builds the binding only when all ten resolve; otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.reports.ReportsReferenceItemView;

public final class ReportsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A ConstraintLayout nested under the root and distinct from it even though both share this
   * type; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * The three item fields share one view type and differ only by id, so swapping ids in the layout
   * would silently swap which field refers to which item.
   */
  @NonNull
  public final ReportsReferenceItemView reportsForYouItem;

  @NonNull
  public final ReportsReferenceItemView reportsForYourDoctorItem;

  @NonNull
  public final ReportsReferenceItemView reportsSampleReportItem;

  @NonNull
  public final TextView understandingTheReportHeader;

  @NonNull
  public final Button viewReportButton;

  @NonNull
  public final TextView yourLast30DaysBodyTextView;

  @NonNull
  public final TextView yourLast30DaysHeaderTextView;

  private ReportsFragmentBinding(@NonNull ConstraintLayout root, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout headerLayout,
      @NonNull ReportsReferenceItemView reportsForYouItem,
      @NonNull ReportsReferenceItemView reportsForYourDoctorItem,
      @NonNull ReportsReferenceItemView reportsSampleReportItem,
      @NonNull TextView understandingTheReportHeader, @NonNull Button viewReportButton,
      @NonNull TextView yourLast30DaysBodyTextView,
      @NonNull TextView yourLast30DaysHeaderTextView) {
    this.root = root;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerLayout = headerLayout;
    this.reportsForYouItem = reportsForYouItem;
    this.reportsForYourDoctorItem = reportsForYourDoctorItem;
    this.reportsSampleReportItem = reportsSampleReportItem;
    this.understandingTheReportHeader = understandingTheReportHeader;
    this.viewReportButton = viewReportButton;
    this.yourLast30DaysBodyTextView = yourLast30DaysBodyTextView;
    this.yourLast30DaysHeaderTextView = yourLast30DaysHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation still uses parent for the root's layout params, and the flag alone
    // controls whether the view is added.
    View root = inflater.inflate(R.layout.reports_fragment, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.reportsForYouItem;
      // If the layout reused an id, the lookup returns the first match found while walking the
      // root's children in order.
      ReportsReferenceItemView reportsForYouItem = ViewBindings.findChildViewById(rootView, id);
      if (reportsForYouItem == null) {
        break missingId;
      }

      id = R.id.reportsForYourDoctorItem;
      ReportsReferenceItemView reportsForYourDoctorItem = ViewBindings.findChildViewById(rootView, id);
      if (reportsForYourDoctorItem == null) {
        break missingId;
      }

      id = R.id.reportsSampleReportItem;
      ReportsReferenceItemView reportsSampleReportItem = ViewBindings.findChildViewById(rootView, id);
      if (reportsSampleReportItem == null) {
        break missingId;
      }

      id = R.id.understandingTheReportHeader;
      TextView understandingTheReportHeader = ViewBindings.findChildViewById(rootView, id);
      if (understandingTheReportHeader == null) {
        break missingId;
      }

      id = R.id.viewReportButton;
      // A view with this id that is not a Button fails with ClassCastException at this assignment
      // instead of the missing-id message.
      Button viewReportButton = ViewBindings.findChildViewById(rootView, id);
      if (viewReportButton == null) {
        break missingId;
      }

      id = R.id.yourLast30DaysBodyTextView;
      TextView yourLast30DaysBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourLast30DaysBodyTextView == null) {
        break missingId;
      }

      id = R.id.yourLast30DaysHeaderTextView;
      TextView yourLast30DaysHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourLast30DaysHeaderTextView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a wrongly typed root surfaces
      // as ClassCastException at this point.
      return new ReportsFragmentBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          headerLayout, reportsForYouItem, reportsForYourDoctorItem, reportsSampleReportItem,
          understandingTheReportHeader, viewReportButton, yourLast30DaysBodyTextView,
          yourLast30DaysHeaderTextView);
    }
    // For example, if only yourLast30DaysHeaderTextView is absent, the nine earlier lookups
    // succeed, their results are discarded, and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
