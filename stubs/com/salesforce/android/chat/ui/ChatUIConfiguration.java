// Stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui, not served by the
// registry), written from the app's calls (SupportChatUtils) with only the members it calls.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.model.QueueStyle;

/** The chat UI's settings around a ChatConfiguration. */
public class ChatUIConfiguration {
  private final ChatConfiguration chatConfiguration;
  private final QueueStyle queueStyle;
  private final boolean defaultToMinimized;

  ChatUIConfiguration(Builder b) {
    chatConfiguration = b.chatConfiguration;
    queueStyle = b.queueStyle;
    defaultToMinimized = b.defaultToMinimized;
  }

  public ChatConfiguration getChatConfiguration() { return chatConfiguration; }
  public QueueStyle getQueueStyle() { return queueStyle; }
  public boolean isDefaultToMinimized() { return defaultToMinimized; }

  public static class Builder {
    private ChatConfiguration chatConfiguration;
    private QueueStyle queueStyle = QueueStyle.Position;
    private boolean defaultToMinimized = true;

    public Builder chatConfiguration(ChatConfiguration configuration) { this.chatConfiguration = configuration; return this; }
    public Builder defaultQueueStyle(QueueStyle style) { this.queueStyle = style; return this; }
    public Builder defaultToMinimized(boolean minimized) { this.defaultToMinimized = minimized; return this; }

    public ChatUIConfiguration build() {
      if (chatConfiguration == null) throw new IllegalStateException("chatConfiguration is required");
      return new ChatUIConfiguration(this);
    }
  }
}
