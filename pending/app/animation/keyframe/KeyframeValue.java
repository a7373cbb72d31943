package app.animation.keyframe;

import u4.a_2;

/**
 * Supplies the value to be displayed for an animated property.
 *
 * @param <T> Must match the data type from your animation.
 */
public class KeyframeValue<T> {
  /**
   * One helper is kept per instance and used for every getValueAt call.
   */
  private final ValueHelper<T> valueHelper = new ValueHelper<>();
  // Nullable
  protected T value = null;
  private a_2<?, ?> animation;

  public KeyframeValue() {
  }

  public KeyframeValue(T value) {
    this.value = value;
  }

  /**
   * Override this to return the value that you want to display at this frame.
   *
   * @param valueHelper Information about the current keyframe and interpolation.
   * @return The value to be displayed.
   */
  public T getValue(ValueHelper<T> valueHelper) {
    return value;
  }

  /**
   * Final so subclasses change only getValue; the default ignores the helper and returns the fixed
   * value, which may be null.
   */
  public final T getValueAt(float startFrame, float endFrame, T startValue, T endValue, float p1,
                            float p2, float p3) {
    return getValue(valueHelper.interpolate(startFrame, endFrame, startValue, endValue, p1, p2, p3));
  }

  public final void setAnimation(a_2<?, ?> animation) {
    this.animation = animation;
  }
}
