package app.model.forms;

import java.util.Date;

/**
 * An entry associated with a date.
 */
public interface DatedEntry {
   /**
    * @return the date associated with the entry.
    */
   Date getDate();

   /**
    * @return the entry's summary text
    */
   String getSummary();

   /**
    * @return the human readable label or description for the entry.
    */
   String getDetail();

   /**
    * @return the textual representation of the entry.
    */
   String getText();
}
