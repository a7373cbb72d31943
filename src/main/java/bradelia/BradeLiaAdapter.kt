/*
 * Shows the scores of one BradeLiaData as RecyclerView rows, inflating a score-item binding for
 * each new view holder. The first bind of a position animates that row up from the activity type's
 * minimum. Any later bind of the same position, such as after scrolling back, draws the final
 * state at once.
 */
package bradelia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BradeLiaScoreItemBinding
import com.welnemex.data.common.BradeLiaData

class BradeLiaAdapter(private val historyData: BradeLiaData) : RecyclerView.Adapter<BradeLiaViewHolder>() {

    /**
     * Positions whose animation has already run. The set is never cleared, so it lasts as long as
     * the adapter.
     */
    private val boundPositions = mutableSetOf<Int>()

    override fun onBindViewHolder(holder: BradeLiaViewHolder, position: Int) {
        val score = historyData.scores[position]
        if (position in boundPositions) {
            holder.bindScoreItem(score, historyData.actType)
        } else {
            holder.bindAnimated(
                start = historyData.actType.min,
                score = score.score,
                time = score.date,
                type = historyData.actType
            )
            boundPositions.add(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BradeLiaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BradeLiaScoreItemBinding.inflate(inflater, parent, false)
        return BradeLiaViewHolder(binding)
    }

    override fun getItemCount() = historyData.scores.size
}
