/*
 * Static helpers for the soft keyboard: hiding it for an activity's focused view, showing it for a
 * given view, and recognising an Enter key press from an editor action callback.
 */
package app.core;

import timber.log.Timber;
import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                // Focus is cleared before the keyboard is hidden, and with no focused view nothing
                // happens. Any exception is logged rather than thrown.
                focus.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            Timber.e(ex, "An Exception occurred hiding keyboard");
        }
    }

    public static boolean isEnterKeyDown(int actionId, KeyEvent event) {
        // IME_NULL is the action id reported for the Enter key. The event must be non-null
        // whenever actionId equals it, because isEnterKey reads it directly.
        return actionId == EditorInfo.IME_NULL && isEnterKey(event);
    }

    public static boolean isEnterKey(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
