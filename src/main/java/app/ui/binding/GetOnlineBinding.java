/*
 * Gives typed access to the header text, body text and image of the get-online screen. inflate
 * builds R.layout.prep_for_success_get_online_fragment and hands the root to bind. bind finds each
 * view by id, returning a binding rooted at a ScrollView or throwing a NullPointerException that
 * names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

@SuppressWarnings("unused")
public final class GetOnlineBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final ImageView getOnlineImage;

    @NonNull
    public final TextView headerText;

    private GetOnlineBinding(@NonNull ScrollView root, @NonNull TextView bodyText,
            @NonNull ImageView getOnlineImage, @NonNull TextView headerText) {
        this.root = root;
        this.bodyText = bodyText;
        this.getOnlineImage = getOnlineImage;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static GetOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToParent) {
        // attachToRoot is always false here. A non-null group only supplies layout params, and a
        // true attachToParent with a null group makes addView throw.
        View view = inflater.inflate(R.layout.prep_for_success_get_online_fragment, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GetOnlineBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Lookups run bodyTextView, then getOnlineImageView, then headerTextView. The first null
        // breaks out to the error path, so later ids are not checked.
        missingId: {
            TextView bodyText;
            id = R.id.bodyTextView;
            bodyText = ViewBindings.findChildViewById(view, R.id.bodyTextView);
            if (bodyText == null) {
                break missingId;
            }
            ImageView getOnlineImage;
            id = R.id.getOnlineImageView;
            getOnlineImage = ViewBindings.findChildViewById(view, R.id.getOnlineImageView);
            if (getOnlineImage == null) {
                break missingId;
            }
            TextView headerText;
            id = R.id.headerTextView;
            headerText = ViewBindings.findChildViewById(view, R.id.headerTextView);
            if (headerText == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ScrollView, or a
            // ClassCastException is thrown.
            return new GetOnlineBinding((ScrollView) view, bodyText, getOnlineImage, headerText);
        }
        // Gives a message such as "Missing required view with ID: <package>:id/headerTextView".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
