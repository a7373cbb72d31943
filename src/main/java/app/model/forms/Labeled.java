package app.model.forms;

/**
 * Represents an entity which has a label
 */
public interface Labeled {
    /**
     * @return the label associated with the implementing class
     */
    String getLabel();
}
