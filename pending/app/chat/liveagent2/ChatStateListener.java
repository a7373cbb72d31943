/*
 * Declares the four chat-state callbacks that ChatEventDispatcher both implements and fans out to
 * its chat-state set, including message receipt and agent status.
 */
package app.chat.liveagent2;

import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatState;
import com.salesforce.android.chat.core.model.ChatEndReason;

import app.model.forms.Labeled;

import ble.SynchronousBleManager;

public abstract interface ChatStateListener
{
  public abstract void onMessageReceived(SynchronousBleManager manager);
  
  public abstract void onAgentStatus(Labeled labeled);
  
  public abstract void onChatStateChanged(LiveAgentChatState chatState1, LiveAgentChatState chatState2);
  
  public abstract void onChatEnded(ChatEndReason reason);
}
