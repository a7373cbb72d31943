package app.navigation4

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.AokFlowDirections
import com.asthmapolis.mobile.R

public class StartFragmentDirections private constructor() {
  public companion object {
    /**
     * The message actions delegate to the shared AokFlowDirections. Only the Kvnr action is
     * defined for this fragment.
     */
    public fun toDefaultMessage(): NavDirections = AokFlowDirections.toDefaultMessage()

    public fun toEnterKvnrFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_enterKvnrFragment)

    public fun toMessage(messageId: Int): NavDirections = AokFlowDirections.toMessage(messageId)
  }
}
