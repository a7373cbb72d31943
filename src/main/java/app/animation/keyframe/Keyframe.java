package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * Keyframe class containing the keyframe data which is used for animation i.e. values, timing
 * function, start frame, end frame.
 *
 * {@link #startFrame} is the actual animation frame where {@link #startProgress}
 * is the ratio of the composition that progress is at. (See {@link #getEndProgress()}
 * for an example of how to translate between the two.)
 */
public class Keyframe<T> {
  /**
   * When null, start progress is always 0 and end progress is always 1.
   */
  @Nullable private final LottieComposition composition;

  public final T startValue;
  public T endValue;

  @Nullable public final Interpolator interpolator;

  @Nullable public final Interpolator xInterpolator;
  @Nullable public final Interpolator yInterpolator;

  public final float startFrame;
  @Nullable public Float endFrame;

  // Cached values; the sentinel literal marks "not computed yet".
  private float startValueFloat = -3.9876458E06F;
  private float endValueFloat = -3.9876458E06F;

  public PointF pathStart = null;
  public PointF pathEnd = null;

  /**
   * Ints use the same sentinel scheme, so a real value equal to the sentinel is just read again on
   * each call.
   */
  private int startValueInt = 784923401;
  private int endValueInt = 784923401;

  /**
   * Float.MIN_VALUE is the smallest positive float, not a negative one, so a computed progress
   * equal to it is recomputed on every call.
   */
  private float startProgress = Float.MIN_VALUE;
  private float endProgress = Float.MIN_VALUE;

  public Keyframe(
      LottieComposition composition,
      T startValue,
      T endValue,
      Interpolator interpolator,
      float startFrame,
      Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(
      LottieComposition composition,
      T startValue,
      T endValue,
      Interpolator xInterpolator,
      Interpolator yInterpolator,
      float startFrame,
      Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  protected Keyframe(
      @Nullable LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    // With no composition, this keyframe covers progress 0 to 1 whatever these frames say.
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * @return The end keyframe progress from the beginning of the animation. See {@link
   *     #getStartProgress()}.
   */
  public float getEndProgress() {
    // The result is cached on the first call, so later changes to endFrame are not seen.
    if (composition == null) {
      return 1f;
    } else if (endProgress == Float.MIN_VALUE) {
      // A null end frame means the keyframe runs to progress 1.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // Example: start frame 10, end frame 30, composition start frame 0 and duration 100 frames give start 0.1 and end 0.1 +
        // 0.2 = 0.3.
        float startProgress = getStartProgress();
        float endFrameProgress = (endFrame - startFrame) / composition.getDurationFrames();
        endProgress = startProgress + endFrameProgress;
      }
    }
    return endProgress;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3.9876458E06F) {
      // Throws ClassCastException unless endValue is a Float, and NullPointerException if it is
      // null.
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  /**
   * Gets the progress from the beginning of the animation to the start frame
   * relative to the entire animation.
   */
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      // Example: start frame 25, composition start frame 5 and duration 100 frames give (25 - 5) / 100 = 0.2.
      startProgress =
          (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  public float getStartValueFloat() {
    if (startValueFloat == -3.9876458E06F) {
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      // As with the float getters, a null or non-Integer value throws on the first call.
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  public boolean containsFrame(float frame) {
    // The range is half-open in progress units: start progress is included and end progress is
    // excluded.
    return frame >= getStartProgress() && frame < getEndProgress();
  }

  /**
   * True only when no interpolator of any kind was given.
   */
  public boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  @Override
  public String toString() {
    return "Keyframe{"
        + "startValue="
        + startValue
        + ", endValue="
        + endValue
        + ", startFrame="
        + startFrame
        + ", endFrame="
        + endFrame
        + ", interpolator="
        + interpolator
        + '}';
  }

}
