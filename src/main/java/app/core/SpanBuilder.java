package app.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A simple helper class used to make construction of marked up Spannables easier when
 * starting and ending the Spans is determined while appending so that followup calls to
 * mark up nested Spans are easier to manage.
 * <p>
 * When {@link #startSpan(Object)} is called, the next appended text begins the Span and
 * {@link #endSpan()} causes the Span to end at the end of the previously appended text.
 * <p>
 * When {@link #endSpan()} is called, it removes the Span Object from the stack of Span
 * Objects that have been started but not yet closed. If {@link #build()} is called
 * while the stack contains Spans, they are all ended at the end of the text so that
 * even erroneously omitted endSpan()s get cleaned up.
 */
public class SpanBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<SpanMark> spanStack = new ArrayDeque<>();

    public SpanBuilder append(String text) {
        builder.append(text);
        return this;
    }

    public CharSequence build() {
        // Leftover Spans close innermost first, each ending at the full text length.
        while (!spanStack.isEmpty())
            endSpan();
        return builder;
    }

    public SpanBuilder endSpan() {
        // Spans close last in, first out, so nested Spans must end innermost first. With no open
        // Span, removeLast throws NoSuchElementException.
        SpanMark mark = spanStack.removeLast();
        // INCLUSIVE_EXCLUSIVE: text inserted at the start joins the Span, text inserted at its end
        // does not. Example: start 3 with length 8 covers characters 3 to 7.
        builder.setSpan(mark.span, mark.start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanBuilder startSpan(Object span) {
        // The current length is the start, so the Span begins with whatever is appended next.
        spanStack.addLast(new SpanMark(builder.length(), span));
        return this;
    }

    private static final class SpanMark {
        final int start;
        final Object span;

        public SpanMark(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
