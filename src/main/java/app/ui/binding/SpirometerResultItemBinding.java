/*
 * Binds the view_zalsaren_result_item layout: a LinearLayout root holding a title TextView, a main
 * result TextView and six more result TextViews. bind checks these eight children in order and
 * throws naming the first one absent. The root is also exposed as the public layout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SpirometerResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Not a child: bind sets this to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView fef2575Result;

  @NonNull
  public final TextView fev1FvcResult;

  @NonNull
  public final TextView fev1Result;

  @NonNull
  public final TextView fev6Result;

  @NonNull
  public final TextView fvcResult;

  @NonNull
  public final TextView pefResult;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultTitle;

  /**
   * With eight TextView parameters in a row, a misordered argument still compiles. Keep the call
   * in bind in this order.
   */
  private SpirometerResultItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull TextView fef2575Result, @NonNull TextView fev1FvcResult,
      @NonNull TextView fev1Result, @NonNull TextView fev6Result, @NonNull TextView fvcResult,
      @NonNull TextView pefResult, @NonNull TextView result, @NonNull TextView resultTitle) {
    this.root = root;
    this.layout = layout;
    this.fef2575Result = fef2575Result;
    this.fev1FvcResult = fev1FvcResult;
    this.fev1Result = fev1Result;
    this.fev6Result = fev6Result;
    this.fvcResult = fvcResult;
    this.pefResult = pefResult;
    this.result = result;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpirometerResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below when attachToParent is true,
    // which then needs parent non-null.
    View root = inflater.inflate(R.layout.view_zalsaren_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpirometerResultItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once and never reaches the missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookups start with fef2575Result and end with resultTitle. When several views are absent,
      // the earliest in this order is the one reported.
      id = R.id.spirometerResultFef2575TextView;
      TextView fef2575Result = ViewBindings.findChildViewById(rootView, id);
      if (fef2575Result == null) {
        break missingId;
      }

      id = R.id.spirometerResultFev1FvcTextView;
      TextView fev1FvcResult = ViewBindings.findChildViewById(rootView, id);
      if (fev1FvcResult == null) {
        break missingId;
      }

      id = R.id.spirometerResultFev1TextView;
      TextView fev1Result = ViewBindings.findChildViewById(rootView, id);
      if (fev1Result == null) {
        break missingId;
      }

      id = R.id.spirometerResultFev6TextView;
      TextView fev6Result = ViewBindings.findChildViewById(rootView, id);
      if (fev6Result == null) {
        break missingId;
      }

      id = R.id.spirometerResultFvcTextView;
      TextView fvcResult = ViewBindings.findChildViewById(rootView, id);
      if (fvcResult == null) {
        break missingId;
      }

      id = R.id.spirometerResultPefTextView;
      TextView pefResult = ViewBindings.findChildViewById(rootView, id);
      if (pefResult == null) {
        break missingId;
      }

      id = R.id.spirometerResultTextView;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.spirometerResultTitleTextView;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // The root is cast again and passed as both root and layout.
      return new SpirometerResultItemBinding((LinearLayout) rootView, layout, fef2575Result,
          fev1FvcResult, fev1Result, fev6Result, fvcResult, pefResult, result, resultTitle);
    }
    // For example, if only spirometerResultPefTextView is missing, five lookups pass, the sixth
    // breaks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
