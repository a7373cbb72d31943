// Stand-in for the library ExpandableLayout (net.cachapa:expandablelayout), which is not served here:
// only the members the app calls. It shows or hides its children at once (no animation) and reports
// the new expansion fraction to the listener.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 3;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private OnExpansionUpdateListener listener;
    private float expansion;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public void expand() {
        setExpansion(1f, STATE_EXPANDED);
    }

    public void collapse() {
        setExpansion(0f, STATE_COLLAPSED);
    }

    private void setExpansion(float expansion, int state) {
        if (this.expansion == expansion) {
            return;
        }
        this.expansion = expansion;
        setVisibility(expansion == 0f ? View.GONE : View.VISIBLE);
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }
}
