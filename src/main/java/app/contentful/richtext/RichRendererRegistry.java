package app.contentful.richtext;

import com.contentful.java.cda.rich.CDARichBlock;
import com.contentful.java.cda.rich.CDARichNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules are tried in list order, and the first matching rule whose renderer returns non-null wins.
 */
public class RichRendererRegistry<C extends RichBlockVisitor, R> {
  private final List<Rule<C, R>> rules = new ArrayList<>();

  public RichRendererRegistry addRule(RichNodeMatcher<C> matcher, RichNodeRenderer<C, R> renderer) {
    rules.add(new Rule<>(matcher, renderer));
    return this;
  }

  /**
   * Puts the rule ahead of all existing ones, giving it top priority.
   */
  public RichRendererRegistry addRuleFirst(RichNodeMatcher<C> matcher, RichNodeRenderer<C, R> renderer) {
    rules.add(0, new Rule<>(matcher, renderer));
    return this;
  }

  public R render(C context, CDARichNode node) {
    // Let block renderers know if we enter/exit a block.
    boolean isBlock = node instanceof CDARichBlock;
    // The start is signalled before any matcher runs, so matchers and renderers see the block as
    // entered.
    if (isBlock) {
      context.onBlockStart((CDARichBlock) node);
    }

    R ret = null;
    for (Rule<C, R> rule : rules) {
      if (rule.matcher.matches(context, node)) {
        ret = rule.renderer.renderNode(context, node);

        // If the return value is null, it means that more renderers down the chain can maybe handle
        // this node better.
        if (ret != null) {
          break;
        }
      }
    }

    // Let block renderers know if we enter/exit a block.
    if (isBlock) {
      context.onBlockEnd((CDARichBlock) node);
    }

    // Null when no rule matched or every matching renderer returned null.
    return ret;
  }

  private static class Rule<C, R> {
    final RichNodeMatcher<C> matcher;
    final RichNodeRenderer<C, R> renderer;

    Rule(RichNodeMatcher<C> matcher, RichNodeRenderer<C, R> renderer) {
      this.matcher = matcher;
      this.renderer = renderer;
    }
  }
}
