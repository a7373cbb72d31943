/*
 * Draws one score row: a short date, a seek bar whose progress and thumb label show the score, and
 * content descriptions for accessibility. bindScoreItem sets the final state at once. bindAnimated
 * runs a ValueAnimator from 0 to 1, and on each frame updateAnimatedValue calls bindGraph with an
 * interpolated label and progress. Both paths cancel any running animator first, so a rebound
 * holder stops drawing its earlier row.
 */
package bradelia

import android.animation.ValueAnimator
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BradeLiaScoreItemBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.common.ScoreThumbBuilder
import com.welnemex.data.common.BradeLiaData
import com.welnemex.data.common.ActType
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class BradeLiaViewHolder(private val binding: BradeLiaScoreItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These resources are read once per holder, and every later bind reuses them.
     */
    private val animationDuration = binding.root.resources.getInteger(R.integer.act_history_graph_animation_duration)
    private val thumbSize = binding.root.resources.getDimensionPixelSize(R.dimen.act_history_item_thumb_size)
    private val goodColor = ContextCompat.getColor(binding.root.context, R.color.bradeLiaGood)
    private val badColor = ContextCompat.getColor(binding.root.context, R.color.bradeLiaBad)

    /**
     * Animator from the last bindAnimated call, kept so that the next bind can cancel it.
     */
    private var animator: ValueAnimator? = null

    fun bindAnimated(start: Int, score: Int, time: OffsetDateTime, type: ActType) {
        animator?.cancel()
        bindTimePeriod(time, score)
        // Starts at zero progress, with the start value as the thumb label, before the first
        // animation frame arrives.
        bindGraph(start, 0, PROGRESS_MAX, type)
        // Final progress on the PROGRESS_MAX scale. With min 5, max 25 and score 20, 10000 * 15 /
        // 20 gives 7500.
        val graph = (PROGRESS_MAX * ((score - type.min).toFloat() / (type.max - type.min))).toInt()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration.toLong()
            addUpdateListener {
                updateAnimatedValue(score, type, graph, this@BradeLiaViewHolder, it)
            }
            start()
        }
    }

    private fun bindScore(score: Int, time: OffsetDateTime, type: ActType) {
        animator?.cancel()
        bindTimePeriod(time, score)
        // Without animation the bar's range is just the type's span. With min 5, max 25 and score
        // 20, that is progress 15 of 20.
        bindGraph(score, score - type.min, type.max - type.min, type)
    }

    private fun bindTimePeriod(time: OffsetDateTime, score: Int) {
        // The short date is shown on screen, and the long form goes only into the row's content
        // description.
        binding.dateText.text = time.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        val type = time.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
        binding.root.contentDescription = binding.root.context.getString(
            R.string.bradeLiaScreenTimePeriodContentDescription,
            type.toString(),
            score
        )
    }

    /**
     * The score argument sets the thumb label, the colours and the alt text. Progress and splits
     * set the bar, so callers can use any scale.
     */
    private fun bindGraph(score: Int, progress: Int, splits: Int, type: ActType) {
        binding.seekBar.max = splits
        binding.seekBar.progress = progress
        val altText = itemView.resources.getString(BradeLiaAltText.altTextResource(score))
        val thumbBorderColor: Int
        val progressColor: Int
        when {
            // Scores at or above the type's threshold get the good colours. During animation the
            // colours can switch when the label crosses the threshold.
            score >= type.threshold -> {
                thumbBorderColor = goodColor
                progressColor = R.drawable.act_history_item_progress_good
            }
            else -> {
                thumbBorderColor = badColor
                progressColor = R.drawable.act_history_item_progress_bad
            }
        }
        val thumbDrawable = ScoreThumbBuilder.builder().beginConfig()
            .textColor(R.color.NightRider)
            .width(thumbSize)
            .height(thumbSize)
            .typeface(Typeface.DEFAULT_BOLD)
            .endConfig()
            .build(score.toString(), thumbBorderColor)
        binding.seekBar.thumb = thumbDrawable
        binding.seekBar.progressDrawable =
            ContextCompat.getDrawable(itemView.context, progressColor)
        binding.seekBar.contentDescription = itemView.resources.getString(
            R.string.bradeLiaScreenItemProgressAltText,
            score,
            type.max,
            altText
        )
    }

    fun bindScoreItem(score: BradeLiaData.ScoreItem, actType: ActType) {
        bindScore(score.score, score.date, actType)
    }

    companion object {

        // Progress resolution used while the graph is animated
        private const val PROGRESS_MAX = 10000

        /**
         * Its start argument receives the final score from bindAnimated. At value 0.5 with min 5
         * and score 20, the label is 7 + 5 = 12, and with graph 7500 the progress is 3750.
         */
        private fun updateAnimatedValue(
            start: Int,
            type: ActType,
            graph: Int,
            holder: BradeLiaViewHolder,
            animator: ValueAnimator
        ) {
            val value = animator.animatedValue as Float
            holder.bindGraph(
                ((value * (start - type.min)).toInt() + type.min),
                (value * graph).toInt(),
                PROGRESS_MAX,
                type
            )
        }
    }
}
