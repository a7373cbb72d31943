/*
 * Places a layout named by the bound model inside a list row whose root view is the container. The
 * factory hands the row to build, and bind inflates the model's layout and adds it only while the
 * container is still empty.
 */
package viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import models.ContainerModel;

import ui.R;

import util.Checks;

public class ContainerViewHolder extends RecyclerView.ViewHolder implements Bindable {
    private ViewGroup container;

    public static class ContainerViewHolderFactory implements ViewHolderFactory<ContainerViewHolder> {
        private View rootView;

        @Override
        public ViewHolderFactory<ContainerViewHolder> withView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.container_item;
        }

        @Override
        public ContainerViewHolder build() {
            Checks.checkNotNull(rootView);
            ContainerViewHolder containerViewHolder = new ContainerViewHolder(rootView);
            rootView = null;
            return containerViewHolder;
        }

        @Override
        public int getKey() {
            return 8;
        }
    }

    ContainerViewHolder(View item) {
        super(item);
        // The root of container_item must itself be a ViewGroup, or this cast throws.
        container = (ViewGroup) item;
    }

    @Override
    public void bind(Object model) {
        if (model instanceof ContainerModel) {
            ContainerModel activityContext = (ContainerModel) model;

            View containerChild = LayoutInflater.from(this.itemView.getContext())
                    .inflate(activityContext.getLayoutId(), container, false);

            // Inflation runs on every bind, but only the first child is kept. Once the container
            // is filled, later binds discard the view they inflated, even when the model names
            // another layout id.
            if(container.getChildCount() == 0) {
                container.addView(containerChild);
            }
        }
    }
}
