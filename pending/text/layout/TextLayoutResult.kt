/*
 * Bundles a finished multi-paragraph layout with the input that produced it and a packed size, and
 * answers cursor, hit-test, line, direction and path queries by forwarding each one to
 * multiParagraph unchanged. Baselines and placeholder rectangles are read once from multiParagraph
 * when an instance is built. The overflow checks compare multiParagraph's own values against size
 * through the o_2 helpers. Equality and hashing cover all six stored properties, so results behave
 * as values.
 */
package text.layout

import androidx.compose.ui.text.style.ResolvedTextDirection
import f2.o_2
import v0.h_2
import w0.t0_2

/**
 * The constructor is private, so within this class copyWith is the way to derive a new result.
 * Within this class, size is read only through o_2 helpers.
 */
class TextLayoutResult private constructor(
    val layoutInput: TextLayoutInput,
    val multiParagraph: MultiParagraph,
    @Suppress("CanBeParameter") val size: Long // PackedIntSize.
) {
    /**
     * Reuses the same multiParagraph instance instead of laying out again, so only the input and
     * size change; init then re-reads the baselines and placeholders from that shared object.
     */
    fun copyWith(layoutInput: TextLayoutInput, size: Long): TextLayoutResult {
        return TextLayoutResult(layoutInput, multiParagraph, size)
    }

    fun getParagraphDirection(offset: Int): ResolvedTextDirection {
        return multiParagraph.b(offset)
    }

    fun getBidiRunDirection(offset: Int): ResolvedTextDirection {
        return multiParagraph.u(offset)
    }

    fun getOffsetForPosition(position: Long): Int {
        return multiParagraph.t(position)
    }

    fun getCursorRect(offset: Int): h_2 {
        return multiParagraph.c(offset)
    }

    fun getPathForRange(start: Int, end: Int): t0_2? {
        return multiParagraph.w(start, end)
    }

    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float {
        return multiParagraph.h(offset, usePrimaryDirection)
    }

    fun getLineForVerticalPosition(vertical: Float): Int {
        return multiParagraph.o(vertical)
    }

    val lineCount: Int
        get() {
            return multiParagraph.l()
        }

    fun getLineForOffset(offset: Int): Int {
        return multiParagraph.n(offset)
    }

    fun getLineEnd(lineIndex: Int, visibleEnd: Boolean = false): Int {
        return multiParagraph.m(lineIndex, visibleEnd)
    }

    fun getLineTop(lineIndex: Int): Float {
        return multiParagraph.k(lineIndex)
    }

    fun getLineBottom(lineIndex: Int): Float {
        return multiParagraph.s(lineIndex)
    }

    fun getLineStart(lineIndex: Int): Int {
        return multiParagraph.r(lineIndex)
    }

    fun getLineLeft(lineIndex: Int): Float {
        return multiParagraph.p(lineIndex)
    }

    fun getLineRight(lineIndex: Int): Float {
        return multiParagraph.q(lineIndex)
    }

    fun getCharacterPosition(offset: Int): Long {
        return multiParagraph.z(offset)
    }

    fun getCharacterRect(offset: Int): h_2 {
        return multiParagraph.d(offset)
    }

    /**
     * These have no initializers and are assigned in the init block at the end of the class, so
     * they hold what multiParagraph returned at construction.
     */
    val firstBaseline: Float
    val lastBaseline: Float
    val placeholderRects: List<h_2>

    /**
     * True if the multi paragraph reports an overflow or is larger than the laid-out size.
     */
    fun isOverflowWidth(): Boolean {
        return multiParagraph.e() ||
            o_2.f(size) < multiParagraph.g()
    }

    /** True if the multi paragraph is larger than the laid-out size.
     */
    fun isOverflowHeight(): Boolean {
        return o_2.g(size) < multiParagraph.y()
    }

    /** True if either of the overflow checks holds.
     */
    fun hasVisualOverflow(): Boolean {
        // Because || short-circuits, the width check is skipped whenever the height check already
        // returns true.
        return isOverflowHeight() || isOverflowWidth()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutResult) return false
        if (layoutInput != other.layoutInput) return false
        if (multiParagraph != other.multiParagraph) return false
        // size is compared through o_2.e rather than ==, while the other fields use their own
        // equality.
        if (!o_2.e(size, other.size)) return false
        if (firstBaseline != other.firstBaseline) return false
        if (lastBaseline != other.lastBaseline) return false
        if (placeholderRects != other.placeholderRects) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same six properties that equals compares, using the multiplier 31, so equal
        // results hash alike; for example, a running value of 2 followed by a field hash of 5
        // gives 31 * 2 + 5 = 67.
        var result = layoutInput.hashCode()
        result = 31 * result + multiParagraph.hashCode()
        result = 31 * result + o_2.h(size)
        result = 31 * result + firstBaseline.hashCode()
        result = 31 * result + lastBaseline.hashCode()
        result = 31 * result + placeholderRects.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextLayoutResult(" +
            "layoutInput=$layoutInput, " +
            "multiParagraph=$multiParagraph, " +
            "size=${o_2.i(size)}, " +
            "firstBaseline=$firstBaseline, " +
            "lastBaseline=$lastBaseline, " +
            "placeholderRects=$placeholderRects" +
            ")"
    }

    init {
        this.firstBaseline = multiParagraph.f()
        this.lastBaseline = multiParagraph.j()
        this.placeholderRects = multiParagraph.x()
    }
}
