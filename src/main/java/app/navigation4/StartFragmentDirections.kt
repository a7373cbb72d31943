package app.navigation4

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.AokFlowDirections
import com.asthmapolis.mobile.R

public class StartFragmentDirections private constructor() {
  public companion object {
    /**
     * The message actions go to the flow's global error dialog; the default one passes no message,
     * so the dialog's default applies. Only the Kvnr action is defined for this fragment.
     */
    public fun toDefaultMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_errorDialogFragment)

    public fun toEnterKvnrFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_enterKvnrFragment)

    public fun toMessage(messageId: Int): NavDirections = AokFlowDirections.errorDialog(messageId)
  }
}
