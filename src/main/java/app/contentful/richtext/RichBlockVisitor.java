package app.contentful.richtext;

import com.contentful.java.cda.rich.CDARichBlock;

/**
 * Because we have block nodes that may have their own state, we need to make
 * sure we visit them and let them know when we encounter them and leave them behind again.
 */
public class RichBlockVisitor<T> {

    /**
     * Subclasses must override both methods, because the base bodies throw NullPointerException.
     */
    public void onBlockStart(CDARichBlock node) {
        throw null;
    }

    public void onBlockEnd(CDARichBlock node) {
        throw null;
    }
}
