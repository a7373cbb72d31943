/*
 * Fronts a chat session: the public ChatService calls are logged where relevant and forwarded to
 * the d_2 instance, while every listener registration goes into one shared ChatEventDispatcher. At
 * construction that dispatcher is handed to both c_2 and d_2, and the controller also subscribes
 * itself to it as an EndListener. Through that subscription it keeps the last session state it was
 * told about, starting at Ready, and reacts to Disconnected by calling core.e with
 * chatService.q(). Instances come only from Builder, because the constructor is private.
 */
package chat.session;

import com.salesforce.android.chat.core.internal.service.c_2;
import com.salesforce.android.chat.core.internal.service.d_2;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import app.model.forms.DatedOptionGroup;
import app.model.forms.FormSection;
import app.model.forms.OptionGroupContainer;
import app.model.forms.OptionHolder;

import async.ChatFuture;

import client.AgentListener;
import client.ChatLogger;
import client.ChatService;
import client.ConnectionListener;
import client.EndListener;
import client.FileTransferListener;
import client.GeneralListener;
import client.TypingListener;

public class ChatController implements ChatService, EndListener {

  /**
   * Last state delivered through onSessionStateChanged; getSessionState returns it, so before any
   * event it reports Ready.
   */
  private ChatSessionState sessionState = ChatSessionState.Ready;
  private final c_2 core;
  private final d_2 chatService;
  private final ChatEventDispatcher listeners;

  /**
   * Only logs the reason; the controller takes no other action when a chat ends.
   */
  @Override
  public void onEnd(ChatEndReason cause) {
    ChatLogger.logChatEnded(cause);
  }

  @Override
  public void onSessionStateChanged(ChatSessionState newState) {
    ChatLogger.logSessionStateChanged(newState, sessionState);

    // Assigned after the log call so the log still receives the previous state alongside the new
    // one.
    sessionState = newState;
    // Only Disconnected triggers the core.e call; every other state just updates the field.
    if (newState == ChatSessionState.Disconnected) {
      core.e(chatService.q());
    }
  }

  /**
   * Each add method stores the listener in the shared dispatcher and returns this, so
   * registrations can be chained.
   */
  @Override
  public ChatService addGeneralListener(GeneralListener listener) {
    listeners.addGeneralListener(listener);
    return this;
  }

  @Override
  public ChatService addFileTransferListener(FileTransferListener listener) {
    listeners.addFileTransferListener(listener);
    return this;
  }

  /**
   * Unpacks the option's index and value and sends them through sendTransferAction to
   * chatService.v.
   */
  @Override
  public ChatFuture<Void> sendGroupOption(DatedOptionGroup.GroupOption option) {
    return sendTransferAction(option.getIndex(), option.getValue());
  }

  /**
   * Sends the choice's index and value through cancelFileAction, which passes them on to
   * chatService.r.
   */
  @Override
  public ChatFuture<Void> sendChoice(OptionHolder.Choice option) {
    return cancelFileAction(option.getIndex(), option.getValue());
  }

  @Override
  public ChatService addAgentListener(AgentListener listener) {
    listeners.addAgentListener(listener);
    return this;
  }

  @Override
  public ChatService addConnectionListener(ConnectionListener listener) {
    listeners.addConnectionListener(listener);
    return this;
  }

  @Override
  public ChatSessionState getSessionState() {
    return sessionState;
  }

  @Override
  public ChatService addTypingListener(TypingListener listener) {
    listeners.addTypingListener(listener);
    return this;
  }

  /**
   * The item's text goes in as the second argument, which sendChatMessage names formId, followed
   * by the value.
   */
  @Override
  public ChatFuture<Void> sendOptionGroupItem(OptionGroupContainer.OptionGroupItem optionGroupItem) {
    return sendChatMessage(optionGroupItem.getIndex(), optionGroupItem.getText(), optionGroupItem.getValue());
  }

  @Override
  public ChatFuture<Void> sendText(String text) {
    return chatService.w(text);
  }

  @Override
  public ChatService addEndListener(EndListener listener) {
    listeners.addEndListener(listener);
    return this;
  }

  @Override
  public void endChat() {
    ChatLogger.logEndChatRequested();
    chatService.p();
  }

  /**
   * Logs start or stop according to the flag, then returns the future from chatService.y for that
   * same flag.
   */
  @Override
  public ChatFuture<Void> setTyping(boolean isTyping) {
    if (isTyping) {
      ChatLogger.logTypingStarted();
    } else {
      ChatLogger.logTypingStopped();
    }
    return chatService.y(isTyping);
  }

  @Override
  public ChatFuture<FormSection> requestForm(String formId) {
    ChatLogger.logFormRequested();
    return chatService.s(formId);
  }

  public ChatFuture<Void> cancelFileAction(int lastMessageId, String selectedChoiceString) {
    return chatService.r(lastMessageId, selectedChoiceString);
  }

  public ChatFuture<Void> sendChatMessage(int lastMessageId, String formId, String optionGroupItemString) {
    return chatService.u(lastMessageId, formId, optionGroupItemString);
  }

  public ChatFuture<Void> sendTransferAction(int lastMessageId, String selectedGroupOptionString) {
    return chatService.v(lastMessageId, selectedGroupOptionString);
  }

  private ChatController(c_2 core, d_2 chatService, ChatEventDispatcher listeners) {
    this.core = core;
    this.chatService = chatService;
    this.listeners = listeners;

    // Subscribing itself first puts the controller in the end-listener set before the dispatcher
    // reaches c_2 and d_2, so state and end events sent through it reach onSessionStateChanged and
    // onEnd.
    listeners.addEndListener(this);

    core.d(listeners);
    chatService.x(listeners);
  }

  /**
   * Holds the dispatcher across builds: the first build creates it and later builds on the same
   * Builder reuse it, so those controllers share one set of listeners and each receives the
   * others' end and state events.
   */
  public static class Builder {

    private ChatEventDispatcher listeners;

    public ChatController build(c_2 core, d_2 chatService) {
      if (listeners == null) {
        listeners = new ChatEventDispatcher();
      }
      return new ChatController(core, chatService, listeners);
    }
  }
}
