/*
 * Shows a category either as presenter-supplied text over a presenter background or as an image,
 * and toggles a selection marker. The factory collects the row view and a CardPresenter, and build
 * passes both to the holder. bind asks the presenter, keyed by the model's category, which of the
 * two forms to show.
 */
package viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.service.common.ui.views.SalesforceTextView;

import models.ImageOrTextModel;

import presenters.CardPresenter;

import selection.Selectable;

import ui.R;

import util.Checks;

/**
 * Shows either a category text indicator with a background or an image.
 */
public class ImageOrTextViewHolder extends RecyclerView.ViewHolder implements Bindable, Selectable {


    public static class ImageOrTextViewHolderFactory implements PresenterViewHolderFactory<ImageOrTextViewHolder> {
        private View rootView;
        private CardPresenter presenter;

        @Override
        public ViewHolderFactory<ImageOrTextViewHolder> withView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.image_or_text_item;
        }

        @Override
        public ImageOrTextViewHolderFactory withPresenter(CardPresenter presenter) {
            this.presenter = presenter;
            return this;
        }

        @Override
        public ImageOrTextViewHolder build() {
            // Neither the view nor the presenter is cleared after building, so both carry over to
            // later builds from this factory unless they are replaced.
            Checks.checkNotNull(rootView);
            return new ImageOrTextViewHolder(rootView, presenter);
        }

        @Override
        public int getKey() {
            return 12;
        }
    }

    private CardPresenter presenter;
    private ImageView imageView;
    private SalesforceTextView textView;
    private View container;

    ImageOrTextViewHolder(View item, CardPresenter presenter) {
        super(item);
        this.presenter = presenter;
        container = item.findViewById(R.id.selection_indicator);
        imageView = item.findViewById(R.id.image);
        textView = item.findViewById(R.id.indicator_text);
    }

    @Override
    public void bind(Object model) {
    // With a null presenter, as when withPresenter was never called, bind returns early and leaves
    // the row as it was.
    if (!(model instanceof ImageOrTextModel && presenter != null)) {
      return;
    }
        final ImageOrTextModel itemModel = (ImageOrTextModel) model;
        final String categoryKey = itemModel.getCategory();

        final String staticIndicatorText = presenter.getIndicatorText(categoryKey);
        // Non-null indicator text selects the text form: the image is hidden and the text is shown
        // over the category background. Any category without such text falls back to the model's
        // image.
        if (staticIndicatorText != null) {
            textView.setText(presenter.getIndicatorText(categoryKey));
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setBackground(presenter.getBackground(categoryKey));
        } else {
            imageView.setImageDrawable(presenter.getImage( itemModel.getImage() ));
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSelection() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSelection() {
        // INVISIBLE keeps the marker's space in the layout, so toggling selection does not shift
        // the row's other views.
        container.setVisibility(View.INVISIBLE);
    }
}
