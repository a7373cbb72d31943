package app.barchart;

/**
 * Base of the bar renderers: a float buffer that the subclasses fill with bar rectangles
 * (four floats each), the write position and the animation phases applied to the values.
 *
 * @param <T> what the subclass reads its entries from
 */
public abstract class BufferedRenderer<T> {
    /** The rectangles, as consecutive left, top, right, bottom values. */
    protected final float[] buffer;
    /** Next write position in the buffer. */
    protected int index = 0;
    /** Share of the entries that is drawn (1 draws all of them). */
    protected float phaseX = 1f;
    /** Factor applied to the bar heights (1 draws them at full height). */
    protected float phaseY = 1f;

    public BufferedRenderer(int size) {
        this.buffer = new float[size];
    }

    /** Called once the buffer holds every rectangle: the next pass writes from the start again. */
    protected void feed() {
        index = 0;
    }
}
