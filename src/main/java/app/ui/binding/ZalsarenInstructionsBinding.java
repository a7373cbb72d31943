/*
 * Binds fragment_zalsaren_instructions: a ConstraintLayout root holding a scrolling instructions
 * area, a header and body text, and a next button. inflate builds the tree and passes it to bind.
 * bind looks up four child ids in order and takes layout from the root itself. It either returns a
 * binding with every field set or throws NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Binding for fragment_zalsaren_instructions. The root and the layout field refer to the same
 * ConstraintLayout.
 */
public final class ZalsarenInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from the id layout_instructions; the field name does not match that resource id's
   * spelling.
   */
  @NonNull
  public final ScrollView layoutInstructions;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView txtSpirometerInstructions;

  @NonNull
  public final TextView txtSpirometerInstructionsHeader;

  private ZalsarenInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView layoutInstructions, @NonNull ConstraintLayout layout,
      @NonNull Button nextButton, @NonNull TextView txtSpirometerInstructions,
      @NonNull TextView txtSpirometerInstructionsHeader) {
    this.root = rootView;
    this.layoutInstructions = layoutInstructions;
    this.layout = layout;
    this.nextButton = nextButton;
    this.txtSpirometerInstructions = txtSpirometerInstructions;
    this.txtSpirometerInstructionsHeader = txtSpirometerInstructionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZalsarenInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with parent lets the inflater apply parent's layout parameters; addView
    // attaches only on request and needs parent non-null then.
    View root = inflater.inflate(R.layout.fragment_zalsaren_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalsarenInstructionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.layout_instructions;
      // A non-ScrollView child with this id fails the implicit generic cast with
      // ClassCastException.
      ScrollView layoutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstructions == null) {
        break missingId;
      }

      // No lookup step, so id keeps R.id.layout_instructions; a root that is not a
      // ConstraintLayout throws ClassCastException here before nextButton is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.txtSpirometerInstructions;
      TextView txtSpirometerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtSpirometerInstructions == null) {
        break missingId;
      }

      id = R.id.txtSpirometerInstructionsHeader;
      TextView txtSpirometerInstructionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSpirometerInstructionsHeader == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the new binding is
      // non-null.
      return new ZalsarenInstructionsBinding((ConstraintLayout) rootView, layoutInstructions,
          layout, nextButton, txtSpirometerInstructions, txtSpirometerInstructionsHeader);
    }
    // id names the failed lookup: a missing txtSpirometerInstructionsHeader after the other three
    // were found reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
