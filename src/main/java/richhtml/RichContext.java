package richhtml;

import app.contentful.richtext.RichBlockVisitor;

import com.contentful.java.cda.rich.CDARichBlock;
import com.contentful.java.cda.rich.CDARichNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rendering context for rich text: the path of blocks the renderer is currently inside, outermost
 * first. RichRendererRegistry.render enters and leaves each block around its rules.
 */
public class RichContext extends RichBlockVisitor<List<CDARichNode>> {

  private final List<CDARichNode> path = new ArrayList<>();

  @Override
  public void onBlockStart(CDARichBlock node) {
    path.add(node);
  }

  /**
   * Removes the last occurrence, which is the block being left.
   */
  @Override
  public void onBlockEnd(CDARichBlock node) {
    final int index = path.lastIndexOf(node);
    if (index >= 0) {
      path.remove(index);
    }
  }

  public List<CDARichNode> getPath() {
    return Collections.unmodifiableList(path);
  }
}
