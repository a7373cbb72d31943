// Stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui, not served by the
// registry), written from the app's calls (SupportChatUtils) with only the members it calls.
package com.salesforce.android.chat.ui;

import android.content.Context;
import com.salesforce.android.service.common.utilities.control.Async;

/** Entry point: configure, then create a client that starts the chat. */
public class ChatUI {
  static volatile ChatUIConfiguration lastStarted;

  private final ChatUIConfiguration configuration;

  private ChatUI(ChatUIConfiguration configuration) {
    this.configuration = configuration;
  }

  public static ChatUI configure(ChatUIConfiguration configuration) {
    return new ChatUI(configuration);
  }

  public Async<ChatUIClient> createClient(Context context) {
    return Async.completed(new ChatUIClient(configuration));
  }

  /** The configuration of the last session started through a client, or null. */
  public static ChatUIConfiguration lastStartedSession() {
    return lastStarted;
  }
}
