/*
 * Static helpers that toggle the enabled state and visibility of views, many of them returning the
 * view so calls can be chained. Every visibility helper goes through setVisibilityOf, which
 * tolerates null views and skips redundant updates.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

public class ViewUtils {

    public static void disableAll(View... views) {
        for (View view : views) {
            // Unlike the visibility helpers, a null entry here throws NullPointerException.
            view.setEnabled(false);
        }
    }

    public static void enableAll(View... views) {
        for (View view : views) {
            view.setEnabled(true);
        }
    }

    public static <T extends View> T setGone(T view) {
        return setVisibilityOf(view, View.GONE);
    }

    public static <T extends View> T setInvisible(T view) {
        return setVisibilityOf(view, View.INVISIBLE);
    }

    public static void setAllInvisible(View... views) {
        for (View view : views) {
            setVisibilityOf(view, View.INVISIBLE);
        }
    }

    public static <T extends TextView> T setTextOrGone(T textView, String text) {
        // Null or empty text hides the view with GONE and leaves its previous text in place.
        // Otherwise the text is set and the view is shown.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            return setVisible(textView);
        }
        return setGone(textView);
    }

    private static <T extends View> T setVisibilityOf(T view, int visibility) {
        // Calls setVisibility only when the value differs, and returns the view (possibly null)
        // unchanged so calls can be chained.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
        return view;
    }

    public static void showChild(ViewAnimator animator, View view) {
        // A null view leaves the displayed child as it is. Otherwise the view's index among the
        // children picks the displayed child.
        if (view != null) {
            int index = animator.indexOfChild(view);
            animator.setDisplayedChild(index);
        }
    }

    public static <T extends View> T setVisible(T view) {
        return setVisibilityOf(view, View.VISIBLE);
    }

    public static <T extends View> T setVisibleOrGone(T view, boolean visible) {
        return setVisibilityOf(view, visible ? View.VISIBLE : View.GONE);
    }

    public static void setAllVisible(View... views) {
        for (View view : views) {
            setVisibilityOf(view, View.VISIBLE);
        }
    }

    public static <T extends View> T setVisibleOrInvisible(T view, boolean visible) {
        return setVisibilityOf(view, visible ? View.VISIBLE : View.INVISIBLE);
    }

}
