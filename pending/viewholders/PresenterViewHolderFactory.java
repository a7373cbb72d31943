/*
 * Adds a step to the holder factory that supplies a CardPresenter before build.
 */
package viewholders;

import androidx.recyclerview.widget.RecyclerView;

import presenters.CardPresenter;

public interface PresenterViewHolderFactory<VH extends RecyclerView.ViewHolder> extends ViewHolderFactory<VH> {
    PresenterViewHolderFactory withPresenter(CardPresenter presenter);
}
