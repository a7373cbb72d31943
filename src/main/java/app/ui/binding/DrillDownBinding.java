/*
 * Binds the activity_drill_down layout, rooted in a CoordinatorLayout, to seven typed views: a
 * toolbar, two content containers, an image, title and text views, and a dismiss button. Callers
 * either inflate a fresh tree, through either inflate overload, or bind an existing root. Every
 * path ends in bind, which fails with a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class DrillDownBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button drillDownDismissButton;

  @NonNull
  public final ImageView drillDownImage;

  @NonNull
  public final TextView drillDownText;

  @NonNull
  public final TextView drillDownTitle;

  @NonNull
  public final Toolbar toolbar;

  private DrillDownBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout contentLayout, @NonNull Button drillDownDismissButton,
      @NonNull ImageView drillDownImage, @NonNull TextView drillDownText,
      @NonNull TextView drillDownTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.drillDownDismissButton = drillDownDismissButton;
    this.drillDownImage = drillDownImage;
    this.drillDownText = drillDownText;
    this.drillDownTitle = drillDownTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DrillDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the three-argument overload never touches
    // parent, so this entry point cannot reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Had true been passed,
    // inflate would return parent instead, and bind would search for these ids under the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_drill_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrillDownBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Each view's id is stored before its lookup, so breaking out of the block on null leaves id
    // pointing at the missing view. content is checked first and toolbar last.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.drillDownDismissButton;
      Button drillDownDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (drillDownDismissButton == null) {
        break missingId;
      }

      id = R.id.drillDownImage;
      ImageView drillDownImage = ViewBindings.findChildViewById(rootView, id);
      if (drillDownImage == null) {
        break missingId;
      }

      id = R.id.drillDownText;
      TextView drillDownText = ViewBindings.findChildViewById(rootView, id);
      if (drillDownText == null) {
        break missingId;
      }

      id = R.id.drillDownTitle;
      TextView drillDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (drillDownTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all seven lookups pass. A root of another
      // class therefore fails with a ClassCastException, not with the missing-view message below.
      return new DrillDownBinding((CoordinatorLayout) rootView, content, contentLayout,
          drillDownDismissButton, drillDownImage, drillDownText, drillDownTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
