package app.animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Supplies the value to be displayed for an animated property.
 *
 * @param <T> Must match the data type from your animation.
 */
public class KeyframeValue<T> {
  /**
   * One helper is kept per instance and used for every getValueAt call.
   */
  private final LottieFrameInfo<T> valueHelper = new LottieFrameInfo<>();
  // Nullable
  protected T value = null;
  private BaseKeyframeAnimation<?, ?> animation;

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
  public T getValue(LottieFrameInfo<T> valueHelper) {
    return value;
  }

  /**
   * Final so subclasses change only getValue; the default ignores the helper and returns the fixed
   * value, which may be null.
   */
  public final T getValueAt(float startFrame, float endFrame, T startValue, T endValue, float p1,
                            float p2, float p3) {
    return getValue(valueHelper.set(startFrame, endFrame, startValue, endValue, p1, p2, p3));
  }

  public final void setAnimation(BaseKeyframeAnimation<?, ?> animation) {
    this.animation = animation;
  }
}
