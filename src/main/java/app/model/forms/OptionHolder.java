package app.model.forms;

/**
 * Holds an array of choices, each with an index and a label.
 */
public interface OptionHolder {
   Choice[] getOptions();

   interface Choice {
      /**
       * @return the index of the option
       */
      int getIndex();

      /**
       * @return the textual label
       */
      String getLabel();
   }
}
