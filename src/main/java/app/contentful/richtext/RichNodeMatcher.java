/*
 * Predicate the renderer registry uses to decide whether a rule handles a node.
 */
package app.contentful.richtext;

import com.contentful.java.cda.rich.CDARichNode;

public interface RichNodeMatcher<C> {
  boolean matches(C context, CDARichNode node);
}
