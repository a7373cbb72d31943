package app.model.forms;

import java.util.Date;

/**
 * A collection of inputs bounded by a single date
 */
public interface DatedOptionGroup {
   /**
    * @return The group's description
    */
   String getTitle();

   /**
    * @return the date associated with the group.
    */
   Date getDate();

   /**
    * @return the {@link GroupOption} items in this group.
    */
   GroupOption[] getOptions();

   /**
    * A single input within the containing option group.
    */
   interface GroupOption {

      /**
       * @return The textual label which identifies the input.
       */
      String getLabel();

      /**
       * @return the index of the option within the containing option group.
       */
      int getIndex();
   }
}
