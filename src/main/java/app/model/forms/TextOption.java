package app.model.forms;

/**
 * An option with a label and a value.
 */
public interface TextOption {
   /**
    * Returns the label.
    */
   String getLabel();

   /**
    * Returns the underlying value for this option.
    */
   String getValue();

   /**
    * @return true if this option has been selected, false otherwise.
    */
   boolean isSelected();

   /**
    * @return true if this option is enabled as a selection, false otherwise.
    */
   boolean isEnabled();
}
