/*
 * Shows a card with a category background, a title built from the category name and the message
 * time, and the category's description beneath. The factory gathers the row view and a
 * CardPresenter, and build hands both to the holder. bind fills in the texts, and updateBackground
 * asks the presenter for the category's background.
 */
package viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import categories.CategoryLabels;

import java.text.SimpleDateFormat;
import java.util.Locale;

import models.TimestampedMessageModel;

import presenters.CardPresenter;

import ui.R;

import util.Checks;

public class TimestampedMessageViewHolder extends RecyclerView.ViewHolder implements Bindable {
    private TextView titleView;
    private TextView subtitleView;
    private View backgroundView;
    private CardPresenter presenter;
    public static class TimestampedMessageViewHolderFactory implements ViewHolderFactory<TimestampedMessageViewHolder> {
        private View rootView;
        private CardPresenter presenter;

        @Override
        public ViewHolderFactory<TimestampedMessageViewHolder> withView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.timestamped_message_item;
        }

        /**
         * This factory implements only ViewHolderFactory, so withPresenter is its own method and
         * callers must reach it through this concrete type.
         */
        public TimestampedMessageViewHolderFactory withPresenter(CardPresenter presenter) {
            this.presenter = presenter;
            return this;
        }

        @Override
        public TimestampedMessageViewHolder build() {
            Checks.checkNotNull(rootView);
            final TimestampedMessageViewHolder timestampedMessageViewHolder = new TimestampedMessageViewHolder(rootView, presenter);
            // Only the view is cleared; the presenter stays set for later builds.
            rootView = null;
            return timestampedMessageViewHolder;
        }

        @Override
        public int getKey() {
            return 14;
        }
    }

    private TimestampedMessageViewHolder(View item, CardPresenter presenter) {
        super(item);
        titleView = item.findViewById(R.id.title);
        subtitleView = item.findViewById(R.id.subtitle);
        backgroundView = item.findViewById(R.id.background);
        this.presenter = presenter;
    }

    @Override
    public void bind(Object model) {
        // Models of any other type leave the row unchanged.
        if (model instanceof TimestampedMessageModel) {
            // SimpleDateFormat is not thread-safe, so a fresh instance is made on each bind, using
            // the device default locale. For example, 14:05 renders as "2:05 PM" in English.
            SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a", Locale.getDefault());

            final TimestampedMessageModel item = (TimestampedMessageModel) model;
            final Resources resources = titleView.getResources();
            // The resource receives the category name and the formatted time as its two arguments.
            final String title = resources.getString(R.string.timestamped_message_title, CategoryLabels.getName(item.getCategory()), timeFormatter.format(item.getTime()));
            final String categoryKey = item.getCategory();
            // Title and subtitle both come from the category key, so two messages of the same
            // category differ only in their time.
            final String subtitle = CategoryLabels.getDescription(item.getCategory());

            updateBackground(categoryKey);
            subtitleView.setText(subtitle);
            titleView.setText(title);
        }
    }

    /**
     * A presenter is required here: the factory's withPresenter must run before build, because
     * this method uses the presenter on every matching bind.
     */
    private void updateBackground(String categoryKey) {
        backgroundView.setBackground(presenter.getBackground(categoryKey));
    }
}
