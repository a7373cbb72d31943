package app.model.forms;

/**
 * Represents a section of a form, which may be required.
 */
public interface FormSection {
   /**
    * @return The title of the section
    */
   String getTitle();

   /**
    * @return the questions contained within this section
    */
   PatternedItem[] getQuestions();

   /**
    * @return true if this section is required, false otherwise.
    */
   boolean isRequired();
}
