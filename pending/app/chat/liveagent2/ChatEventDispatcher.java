/*
 * Relays chat, session, file-transfer and device callbacks to registered listeners, using one
 * listener set per kind of callback. Callers register through the package-private add methods.
 * Each callback method walks the matching set and calls the same method with the same arguments.
 * The sets are ConcurrentHashMap-backed, so listeners can be added while a dispatch is running on
 * another thread. A listener added during a dispatch may or may not receive that call, and
 * listeners are called in no guaranteed order.
 */
package app.chat.liveagent2;

import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.FileTransferStatus;

import app.model.forms.DatedEntry;
import app.model.forms.DatedOptionGroup;
import app.model.forms.Labeled;
import app.model.forms.OptionGroupContainer;
import app.model.forms.OptionHolder;
import app.model.forms.TextOption;

import ble.SynchronousBleManager;

import events.DeviceEvent;
import events.DeviceModel;
import events.TestSession;
import events.TransferEvent;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Forwards every callback it receives to all listeners registered for that kind of callback.
 */
public class ChatEventDispatcher
  implements ChatStateListener, ChatEventListener, DeviceEvent, TestSession, DeviceModel
{
  /**
   * Receives onAgentJoined, onAgentLeft, onAgentMessage, onAgentTyping, onChatStarted,
   * onConnectionChanged and onFileTransferRequested.
   */
  private Set<ChatEventListener> chatListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
  /**
   * Receives onFileTransferStatus and onTransferUpdate.
   */
  private Set<TestSession> fileTransferListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
  /**
   * Receives onDatedOptionGroup, onOptionGroupContainer, onOptionsUpdated and onSessionMessage.
   */
  private Set<DeviceModel> sessionListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
  /**
   * Receives onAgentStatus, onChatEnded, onChatStateChanged and onMessageReceived.
   */
  private Set<ChatStateListener> chatStateListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
  /**
   * Despite its name, this set receives both onEvent and onTypingCount.
   */
  private Set<DeviceEvent> typingListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
  
  void addChatListener(ChatEventListener listener)
  {
    // Set semantics make adding the same instance twice a no-op, so it is still called once per
    // event. Adding null throws NullPointerException because ConcurrentHashMap rejects null keys.
    this.chatListeners.add(listener);
  }
  
  void addChatStateListener(ChatStateListener listener)
  {
    this.chatStateListeners.add(listener);
  }
  
  void addFileTransferListener(TestSession listener)
  {
    this.fileTransferListeners.add(listener);
  }
  
  void addSessionListener(DeviceModel listener)
  {
    this.sessionListeners.add(listener);
  }
  
  void addTypingListener(DeviceEvent listener)
  {
    this.typingListeners.add(listener);
  }
  
  @Override
  public void onAgentJoined(TextOption textOption)
  {
    // The iterator is weakly consistent, so concurrent adds never cause
    // ConcurrentModificationException here. An exception thrown by one listener escapes this loop
    // and skips the listeners not yet reached.
    Iterator<ChatEventListener> iterator = this.chatListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onAgentJoined(textOption);
    }
  }
  
  @Override
  public void onAgentLeft(TextOption textOption)
  {
    Iterator<ChatEventListener> iterator = this.chatListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onAgentLeft(textOption);
    }
  }
  
  @Override
  public void onAgentMessage(String message)
  {
    Iterator<ChatEventListener> iterator = this.chatListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onAgentMessage(message);
    }
  }
  
  @Override
  public void onAgentStatus(Labeled labeled)
  {
    // Agent status goes to the chat-state set, not to the set that handles the other agent
    // callbacks.
    Iterator<ChatStateListener> iterator = this.chatStateListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onAgentStatus(labeled);
    }
  }
  
  @Override
  public void onAgentTyping(String text)
  {
    Iterator<ChatEventListener> iterator = this.chatListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onAgentTyping(text);
    }
  }
  
  @Override
  public void onChatEnded(ChatEndReason reason)
  {
    Iterator<ChatStateListener> iterator = this.chatStateListeners.iterator();
    while (iterator.hasNext()) {
      // Reason is passed through unchanged, null included, since the dispatcher does no checking
      // of its own.
      iterator.next().onChatEnded(reason);
    }
  }
  
  @Override
  public void onChatStarted()
  {
    Iterator<ChatEventListener> iterator = this.chatListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onChatStarted();
    }
  }
  
  @Override
  public void onChatStateChanged(LiveAgentChatState chatState1, LiveAgentChatState chatState2)
  {
    Iterator<ChatStateListener> iterator = this.chatStateListeners.iterator();
    while (iterator.hasNext()) {
      // Both states are forwarded in the order received, so listeners see the same argument order
      // as the caller used.
      iterator.next().onChatStateChanged(chatState1, chatState2);
    }
  }
  
  @Override
  public void onConnectionChanged(boolean connected)
  {
    Iterator<ChatEventListener> iterator = this.chatListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onConnectionChanged(connected);
    }
  }
  
  @Override
  public void onDatedOptionGroup(DatedOptionGroup datedOptionGroup)
  {
    Iterator<DeviceModel> iterator = this.sessionListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onDatedOptionGroup(datedOptionGroup);
    }
  }
  
  @Override
  public void onEvent(int value1, int value2)
  {
    // Both ints are passed through untouched; the dispatcher gives them no meaning.
    Iterator<DeviceEvent> iterator = this.typingListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onEvent(value1, value2);
    }
  }
  
  @Override
  public void onFileTransferRequested(DatedEntry datedEntry)
  {
    Iterator<ChatEventListener> iterator = this.chatListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onFileTransferRequested(datedEntry);
    }
  }
  
  @Override
  public void onFileTransferStatus(FileTransferStatus status)
  {
    Iterator<TestSession> iterator = this.fileTransferListeners.iterator();
    while (iterator.hasNext()) {
      // File-transfer status goes to the TestSession set, while onFileTransferRequested goes to
      // the chat set.
      iterator.next().onFileTransferStatus(status);
    }
  }
  
  @Override
  public void onMessageReceived(SynchronousBleManager manager)
  {
    Iterator<ChatStateListener> iterator = this.chatStateListeners.iterator();
    while (iterator.hasNext()) {
      // Message receipt is routed to the chat-state set rather than the chat set.
      iterator.next().onMessageReceived(manager);
    }
  }
  
  @Override
  public void onOptionGroupContainer(OptionGroupContainer container)
  {
    Iterator<DeviceModel> iterator = this.sessionListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onOptionGroupContainer(container);
    }
  }
  
  @Override
  public void onOptionsUpdated(OptionHolder optionHolder)
  {
    Iterator<DeviceModel> iterator = this.sessionListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onOptionsUpdated(optionHolder);
    }
  }
  
  @Override
  public void onSessionMessage(String message)
  {
    Iterator<DeviceModel> iterator = this.sessionListeners.iterator();
    while (iterator.hasNext()) {
      // Session messages are routed separately from onAgentMessage, even though both carry a
      // String.
      iterator.next().onSessionMessage(message);
    }
  }
  
  @Override
  public void onTransferUpdate(TransferEvent transferEvent)
  {
    Iterator<TestSession> iterator = this.fileTransferListeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onTransferUpdate(transferEvent);
    }
  }
  
  @Override
  public void onTypingCount(int count)
  {
    Iterator<DeviceEvent> iterator = this.typingListeners.iterator();
    while (iterator.hasNext()) {
      // Typing counts share a set with onEvent, so every DeviceEvent listener gets both.
      iterator.next().onTypingCount(count);
    }
  }
}
