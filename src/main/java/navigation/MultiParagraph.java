package navigation;

import timber.log.Timber;

/**
 * The app's Timber tree. A message made of several paragraphs (separated by a blank line) is
 * written as one log entry per paragraph, so each stays readable in logcat.
 */
public class MultiParagraph extends Timber.DebugTree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String[] paragraphs = message.split("\n\\s*\n");
        if (paragraphs.length <= 1) {
            super.log(priority, tag, message, t);
            return;
        }
        // The throwable, if any, is attached to the last paragraph only.
        for (int i = 0; i < paragraphs.length; i++) {
            super.log(priority, tag, paragraphs[i], i == paragraphs.length - 1 ? t : null);
        }
    }
}
