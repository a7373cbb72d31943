/*
 * Builds the list row that shows an action button with a fixed label and sends the button's clicks
 * to the bound model. A factory receives the inflated row through withView, and build wraps it in
 * a holder that looks up the button and text view once. Each bind then points the button at the
 * current model.
 */
package viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.service.common.ui.views.SalesforceTextView;

import models.ActionButtonModel;

import ui.R;

import util.Checks;

public class ActionButtonViewHolder extends RecyclerView.ViewHolder implements Bindable {
    private Context context;
    private Button button;
    private SalesforceTextView textView;

    public static class ActionButtonViewHolderFactory implements ViewHolderFactory<ActionButtonViewHolder> {
        private View rootView;
        @Override
        public ViewHolderFactory<ActionButtonViewHolder> withView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.action_button_item;
        }

        @Override
        public ActionButtonViewHolder build() {
            Checks.checkNotNull(rootView);
            final ActionButtonViewHolder viewHolder = new ActionButtonViewHolder(rootView);
            // Clearing the stored view means each build needs its own withView call first, so one
            // inflated row never backs two holders.
            rootView = null;
            return viewHolder;
        }

        @Override
        public int getKey() {
            return 9;
        }
    }

    private ActionButtonViewHolder(View item) {
        super(item);
        context = item.getContext();
        button = item.findViewById(R.id.action_button);
        textView = item.findViewById(R.id.action_text);
    }

    @Override
    public void bind(Object item) {
        // Items of any other type are ignored, and the listener and text from the previous bind
        // stay in place.
        if (item instanceof ActionButtonModel) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ActionButtonModel) item).onActionClicked();
                }
            });
            // The label comes from a string resource, not from the model, so every action row
            // shows the same text.
            textView.setText(context.getResources().getString(R.string.action_text));
        }
    }
}
