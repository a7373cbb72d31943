// Stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui, not served by the
// registry), written from the app's calls (SupportChatUtils) with only the members it calls.
package com.salesforce.android.chat.ui;

import android.app.Activity;

/**
 * Starts chat sessions. No chat server can be reached here, so a started session is only kept as
 * {@link ChatUI#lastStartedSession()} (the configuration it was started with).
 */
public class ChatUIClient {
  private final ChatUIConfiguration configuration;

  ChatUIClient(ChatUIConfiguration configuration) {
    this.configuration = configuration;
  }

  public void startChatSession(Activity activity) {
    ChatUI.lastStarted = configuration;
  }
}
