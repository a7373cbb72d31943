/*
 * Declares the seven chat callbacks that ChatEventDispatcher both implements and relays to its
 * chat set, covering agent activity, chat start, connection and file-transfer requests.
 */
package app.chat.liveagent2;

import app.model.forms.DatedEntry;
import app.model.forms.TextOption;

public abstract interface ChatEventListener
{
  public abstract void onAgentMessage(String message);
  
  public abstract void onChatStarted();
  
  public abstract void onAgentTyping(String text);
  
  public abstract void onAgentJoined(TextOption textOption);
  
  public abstract void onAgentLeft(TextOption textOption);
  
  public abstract void onFileTransferRequested(DatedEntry datedEntry);
  
  public abstract void onConnectionChanged(boolean connected);
}
