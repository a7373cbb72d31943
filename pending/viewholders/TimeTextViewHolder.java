/*
 * Shows one line that combines a category's display name with a time taken from a TimeTextModel.
 * The factory follows the withView then build sequence and clears the view after building. bind
 * formats the model's time, looks up the category name through CategoryLabels and passes both into
 * a string resource.
 */
package viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import categories.CategoryLabels;

import java.text.SimpleDateFormat;
import java.util.Locale;

import models.TimeTextModel;

import ui.R;

import util.Checks;

public class TimeTextViewHolder extends RecyclerView.ViewHolder implements Bindable {
    private TextView textView;
    public static class TimeTextViewHolderFactory implements ViewHolderFactory<TimeTextViewHolder> {
        private View rootView;

        @Override
        public ViewHolderFactory<TimeTextViewHolder> withView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.time_text_item;
        }

        @Override
        public TimeTextViewHolder build() {
            Checks.checkNotNull(rootView);
            final TimeTextViewHolder viewHolder = new TimeTextViewHolder(rootView);
            rootView = null;
            return viewHolder;
        }

        @Override
        public int getKey() {
            return 15;
        }
    }

    public TimeTextViewHolder(View item) {
        super(item);
        textView = item.findViewById(R.id.time_text);
    }

    @Override
    public void bind(Object model) {
        if (model instanceof TimeTextModel) {
            // The pattern pads the hour to two digits on a 12-hour clock, so 14:05 becomes "02:05
            // PM" in an English locale. A new formatter is created on each bind.
            SimpleDateFormat timeFormatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            final Resources resources = textView.getResources();
            final TimeTextModel item = (TimeTextModel) model;
            final String formattedTime = timeFormatter.format(item.getTime());
            final String categoryName = CategoryLabels.getName(item.getCategory());
            // The category name and the formatted time are the first and second format arguments
            // of time_text_label.
            final String label = resources.getString(R.string.time_text_label, categoryName, formattedTime);
            textView.setText(label);
        }
    }
}
