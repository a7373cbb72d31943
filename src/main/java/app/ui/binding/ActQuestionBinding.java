/*
 * Holds direct references to the views of the question layout so callers can skip repeated id
 * lookups. inflate always attaches the layout to a required parent and then binds that same
 * parent, while bind can also be called on any existing view tree that contains the twelve
 * required ids. bind either returns a fully populated object or throws, so every public field is
 * non-null once construction succeeds. The object keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.common.PillProgressView;

public final class ActQuestionBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the parent passed in, not a separate root
   * inflated from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * button0 through button6 are looked up one by one, each under its own id and in ascending
   * order; none of them is optional.
   */
  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final PillProgressView pillProgress;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView whoText;

  private ActQuestionBinding(@NonNull View rootView, @NonNull Button button0,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull LinearLayout innerLayout, @NonNull TextView instructionText,
      @NonNull PillProgressView pillProgress, @NonNull TextView question,
      @NonNull TextView whoText) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.innerLayout = innerLayout;
    this.instructionText = instructionText;
    this.pillProgress = pillProgress;
    this.question = question;
    this.whoText = whoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent choice here: the layout is always added to parent, so a null parent
   * throws NullPointerException with the message parent before anything is inflated.
   */
  @NonNull
  public static ActQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent and its return value is not
    // kept; the ids are then searched for beneath parent itself.
    inflater.inflate(R.layout.view_act_question, parent);
    return bind(parent);
  }

  /**
   * Each step stores the id before its lookup, so when a lookup returns null the id left behind
   * names that view. Lookups run in declaration order and the first gap wins: if button3 and
   * whoText are both absent, the message names button3.
   */
  @NonNull
  public static ActQuestionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button0;
      Button button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.pillProgress;
      PillProgressView pillProgress = ViewBindings.findChildViewById(rootView, id);
      if (pillProgress == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.whoText;
      TextView whoText = ViewBindings.findChildViewById(rootView, id);
      if (whoText == null) {
        break missingId;
      }

      return new ActQuestionBinding(rootView, button0, button1, button2, button3, button4, button5,
          button6, innerLayout, instructionText, pillProgress, question, whoText);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
