/*
 * Binds the contact support dialog layout, whose root is a LinearLayout holding three buttons and
 * a message text. inflate builds the layout and hands its root to bind. bind looks up the four
 * children by ID, then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first ID it could not find.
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

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactSupportDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    public final Button callButton;
    public final Button chatButton;
    public final Button emailButton;
    public final TextView messageText;

    private ContactSupportDialogBinding(
            @NonNull LinearLayout rootView,
            Button callButton,
            Button chatButton,
            Button emailButton,
            TextView messageText
    ) {
        this.rootView = rootView;
        this.callButton = callButton;
        this.chatButton = chatButton;
        this.emailButton = emailButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactSupportDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with false makes the inflater use parent only for layout parameters and return
        // the inflated view itself. Attaching is then done by hand, so bind gets the dialog's root
        // rather than the parent.
        View root = inflater.inflate(R.layout.view_dialog_fragment_contact_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactSupportDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The four lookups run in field order. A break skips the return and lands on the throw
        // with id naming the view that was missing, e.g. R.id.emailButton when only that button is
        // absent.
        missingId: {
            id = R.id.callButton;
            // A view of another type under this ID makes the cast throw ClassCastException rather
            // than reach the null check.
            Button callButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.chatButton;
            Button chatButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            id = R.id.emailButton;
            Button emailButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (emailButton == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is called on a root that is not a
            // LinearLayout.
            return new ContactSupportDialogBinding((LinearLayout) rootView, callButton, chatButton,
                    emailButton, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
