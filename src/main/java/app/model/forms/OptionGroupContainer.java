package app.model.forms;

/**
 * A collection of option group items.
 */
public interface OptionGroupContainer {
   /**
    * @return the {@link OptionGroupItem} items in this group.
    */
   OptionGroupItem[] getOptionGroups();

   /**
    * A single input within the containing option group.
    */
   interface OptionGroupItem {
      /**
       * @return the index of the option.
       */
      int getIndex();

      /**
       * @return The textual label which identifies the input.
       */
      String getLabel();

      /**
       * @return The textual representation of the input.
       */
      String getText();

   }
}
