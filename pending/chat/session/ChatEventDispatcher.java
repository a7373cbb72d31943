/*
 * Fans chat events out to registered listeners: each callback it implements loops over the set for
 * that listener kind and forwards the same arguments. Session-state changes travel with end events
 * to the EndListener set, and g(), from c_2.c_3, is turned into onEnd with ChatEndReason.Unknown.
 * Listeners are added only through package-private methods, so registration goes through code in
 * chat.session such as ChatController. The sets are backed by ConcurrentHashMap, which lets
 * listeners be added from other threads while a dispatch loop is running.
 */
package chat.session;

import com.salesforce.android.chat.core.internal.service.c_2;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.FileTransferStatus;

import app.model.forms.DatedEntry;
import app.model.forms.DatedOptionGroup;
import app.model.forms.Labeled;
import app.model.forms.OptionGroupContainer;
import app.model.forms.OptionHolder;
import app.model.forms.TextOption;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import client.AgentListener;
import client.ConnectionListener;
import client.EndListener;
import client.FileTransferListener;
import client.FileTransferProgress;
import client.GeneralListener;
import client.TypingListener;

public class ChatEventDispatcher implements 
    GeneralListener,
    AgentListener,
    EndListener,
    TypingListener,
    ConnectionListener,
    FileTransferListener,
        c_2.c_3 {

  /**
   * Each set is a concurrent key set: adding the same listener twice keeps one entry, so it is
   * called once per event; ConcurrentHashMap rejects a null listener with a NullPointerException;
   * iteration order is not registration order; and a running loop may or may not see a listener
   * added meanwhile.
   */
  private Set<GeneralListener> generalListeners = Collections.newSetFromMap(new ConcurrentHashMap<GeneralListener, Boolean>());
  private Set<EndListener> endListeners = Collections.newSetFromMap(new ConcurrentHashMap<EndListener, Boolean>());
  private Set<TypingListener> typingListeners = Collections.newSetFromMap(new ConcurrentHashMap<TypingListener, Boolean>());
  private Set<ConnectionListener> connectionListeners = Collections.newSetFromMap(new ConcurrentHashMap<ConnectionListener, Boolean>());
  private Set<FileTransferListener> fileTransferListeners = Collections.newSetFromMap(new ConcurrentHashMap<FileTransferListener, Boolean>());
  private Set<AgentListener> agentListeners = Collections.newSetFromMap(new ConcurrentHashMap<AgentListener, Boolean>());
  
  /**
   * If a listener throws, the exception leaves the loop and the remaining listeners for that event
   * are not called; the same holds for every dispatch method here.
   */
  @Override
  public void onEnd(ChatEndReason reason) {
    for (EndListener endListener : endListeners) {
      endListener.onEnd(reason);
    }
  }

  @Override
  public void onOptionsChanged(OptionHolder options) {
    for (AgentListener agentListener : agentListeners) {
      agentListener.onOptionsChanged(options);
    }
  }

  @Override
  public void onOptionGroupChanged(DatedOptionGroup optionGroup) {
    for (AgentListener agentListener : agentListeners) {
      agentListener.onOptionGroupChanged(optionGroup);
    }
  }

  /**
   * State changes go to the end listeners rather than the general ones, which is how
   * ChatController, registered as an EndListener, tracks the session state.
   */
  @Override
  public void onSessionStateChanged(ChatSessionState newState) {
    for (EndListener endListener : endListeners) {
      endListener.onSessionStateChanged(newState);
    }
  }

  /**
   * Position and estimated time reach every connection listener unchanged; nothing is stored here.
   */
  @Override
  public void onQueueChanged(int position, int estimatedTime) {
    for (ConnectionListener connectionListener : connectionListeners) {
      connectionListener.onQueueChanged(position, estimatedTime);
    }
  }

  @Override
  public void onMessage(String message) {
    for (GeneralListener generalListener : generalListeners) {
      generalListener.onMessage(message);
    }
  }

  @Override
  public void onStart() {
    for (GeneralListener generalListener : generalListeners) {
      generalListener.onStart();
    }
  }

  @Override
  public void onError(String error) {
    for (GeneralListener generalListener : generalListeners) {
      generalListener.onError(error);
    }
  }

  @Override
  public void onOptionSelected(TextOption textOption) {
    for (GeneralListener generalListener : generalListeners) {
      generalListener.onOptionSelected(textOption);
    }
  }

  @Override
  public void onOptionDeselected(TextOption textOption) {
    for (GeneralListener generalListener : generalListeners) {
      generalListener.onOptionDeselected(textOption);
    }
  }

  @Override
  public void onEntryChanged(DatedEntry entry) {
    for (GeneralListener generalListener : generalListeners) {
      generalListener.onEntryChanged(entry);
    }
  }

  /**
   * Reports an end with reason Unknown through onEnd, so end listeners cannot tell this path from
   * an explicit Unknown end.
   */
  @Override
  public void g() {
    onEnd(ChatEndReason.Unknown);
  }

  @Override
  public void onFileTransferStatus(FileTransferStatus fileTransferStatus) {
    for (FileTransferListener fileTransferListener : fileTransferListeners) {
      fileTransferListener.onFileTransferStatus(fileTransferStatus);
    }
  }

  /**
   * Like the other add methods, visible only inside chat.session; a listener already in the set is
   * not added again.
   */
  void addGeneralListener(GeneralListener listener) {
    generalListeners.add(listener);
  }

  void addAgentListener(AgentListener listener) {
    agentListeners.add(listener);
  }

  void addFileTransferListener(FileTransferListener listener) {
    fileTransferListeners.add(listener);
  }

  @Override
  public void onFileTransferProgress(FileTransferProgress fileTransferProgress) {
    for (FileTransferListener fileTransferListener : fileTransferListeners) {
      fileTransferListener.onFileTransferProgress(fileTransferProgress);
    }
  }

  void addConnectionListener(ConnectionListener listener) {
    connectionListeners.add(listener);
  }

  @Override
  public void onAgentMessage(String message) {
    for (AgentListener agentListener : agentListeners) {
      agentListener.onAgentMessage(message);
    }
  }

  /**
   * The boolean is passed through as is to the general listeners and is not kept.
   */
  @Override
  public void onStateChanged(boolean doesSupport) {
    for (GeneralListener generalListener : generalListeners) {
      generalListener.onStateChanged(doesSupport);
    }
  }

  void addTypingListener(TypingListener listener) {
    typingListeners.add(listener);
  }

  void addEndListener(EndListener listener) {
    endListeners.add(listener);
  }

  @Override
  public void onTyping(Labeled labeled) {
    for (TypingListener typingListener : typingListeners) {
      typingListener.onTyping(labeled);
    }
  }

  /**
   * The attempt count is forwarded unchanged; no count is kept here.
   */
  @Override
  public void onReconnectAttempt(int attempts) {
    for (ConnectionListener connectionListener : connectionListeners) {
      connectionListener.onReconnectAttempt(attempts);
    }
  }

  @Override
  public void onOptionContainerChanged(OptionGroupContainer optionContainer) {
    for (AgentListener agentListener : agentListeners) {
      agentListener.onOptionContainerChanged(optionContainer);
    }
  }
}
