package app.contentful.richtext;

import com.contentful.java.cda.rich.CDARichNode;

/**
 * Generic renderer step for a Contentful rich text node.
 *
 * @param <C> A context that could be used to render nested nodes.
 * @param <R> The output, or return value of the renderer.
 */
public interface RichNodeRenderer<C, R> {

  /**
   * Return null to let later matching rules in the registry try the node.
   */
  R renderNode(C context, CDARichNode node);
}
