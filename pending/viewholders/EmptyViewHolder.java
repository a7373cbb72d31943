/*
 * Supplies a row holder that shows the empty_item layout and ignores any model passed to bind. Its
 * factory uses the same withView then build sequence as the other holders and clears its stored
 * view after each build.
 */
package viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.R;

import util.Checks;

public class EmptyViewHolder extends RecyclerView.ViewHolder implements Bindable {
    public static class EmptyViewHolderFactory implements ViewHolderFactory<EmptyViewHolder> {
        private View rootView;
        @Override
        public ViewHolderFactory<EmptyViewHolder> withView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.empty_item;
        }

        @Override
        public EmptyViewHolder build() {
            Checks.checkNotNull(rootView);
            final EmptyViewHolder viewHolder = new EmptyViewHolder(rootView);
            rootView = null;
            return viewHolder;
        }

        @Override
        public int getKey() {
            return 10;
        }
    }

    /**
     * No views are looked up because bind never touches the row.
     */
    EmptyViewHolder(View item) {
        super(item);
    }

    @Override
    public void bind(Object model) {
        // do nothing
    }

}
