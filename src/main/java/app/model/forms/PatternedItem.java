package app.model.forms;

import java.util.regex.Pattern;

/**
 * Represents an item whose values may be restricted by patterns.
 */
public interface PatternedItem {
   /**
    * @return the item's identifier
    */
   String getId();

   /**
    * @return the name associated with the item.
    */
   String getName();

   /**
    * @return the human readable label or description for the item.
    */
   String getDescription();

   /**
    * @return the hint which may be displayed as placeholder text.
    */
   String getPlaceholder();

   /**
    * @return the regular expression patterns that restrict the values which may be set for the item.
    */
   Pattern[] getPatterns();
}
