/*
 * Holds typed references to a button, two text views and four guidelines of a ScrollView-rooted
 * layout. inflate creates the tree and delegates to bind, which tries the seven ids in a fixed
 * order and builds the instance only after all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Binding for fragment_dorvaza_begin_sensor_setup, whose root is a ScrollView. bind either fills
 * every field or throws.
 */
public final class DorvazaBeginTelnoLinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ScrollView.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final Button beginButton;

  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  /**
   * The four guidelines are bound like any other child, so removing one from the layout makes bind
   * throw even if no caller reads it.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  private DorvazaBeginTelnoLinBinding(@NonNull ScrollView rootView, @NonNull Button beginButton,
      @NonNull TextView body1, @NonNull TextView body2, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline) {
    this.root = rootView;
    this.beginButton = beginButton;
    this.body1 = body1;
    this.body2 = body2;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DorvazaBeginTelnoLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true and a null parent, the addView
    // call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dorvaza_begin_sensor_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorvazaBeginTelnoLinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.beginButton;
      // findChildViewById is generic, so a view with this id but of another class fails the
      // implicit cast here with ClassCastException rather than the missing-view message.
      Button beginButton = ViewBindings.findChildViewById(rootView, id);
      if (beginButton == null) {
        break missingId;
      }

      id = R.id.body1;
      TextView body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2;
      TextView body2 = ViewBindings.findChildViewById(rootView, id);
      if (body2 == null) {
        break missingId;
      }

      // Order decides which id is reported: if both body2 and bottomGuideline are absent, only
      // body2's name appears in the exception.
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

      // The root cast assumes the layout's top element is a ScrollView; any other root throws
      // ClassCastException after all children were found.
      return new DorvazaBeginTelnoLinBinding((ScrollView) rootView, beginButton, body1, body2,
          bottomGuideline, endGuideline, startGuideline, topGuideline);
    }
    // getResourceName turns the last tried id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
