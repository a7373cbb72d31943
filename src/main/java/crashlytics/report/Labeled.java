package crashlytics.report;

/** Something that can be referred to by a short text label. */
public interface Labeled {

  /**
   * @return The label of this object.
   */
  String getLabel();
}
