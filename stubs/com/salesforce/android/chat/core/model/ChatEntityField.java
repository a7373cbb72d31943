// Stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui, not served by the
// registry), written from the app's calls (SupportChatUtils) with only the members it calls.
package com.salesforce.android.chat.core.model;

/** Maps a pre-chat value to a field of a Salesforce record. */
public class ChatEntityField {
  private final String fieldName;
  private final ChatUserData chatUserData;
  private final boolean doFind;
  private final boolean isExactMatch;
  private final boolean doCreate;

  ChatEntityField(Builder b, String fieldName, ChatUserData chatUserData) {
    this.fieldName = fieldName;
    this.chatUserData = chatUserData;
    this.doFind = b.doFind;
    this.isExactMatch = b.isExactMatch;
    this.doCreate = b.doCreate;
  }

  public String getFieldName() { return fieldName; }
  public ChatUserData getChatUserData() { return chatUserData; }
  public boolean doFind() { return doFind; }
  public boolean isExactMatch() { return isExactMatch; }
  public boolean doCreate() { return doCreate; }

  public static class Builder {
    private boolean doFind;
    private boolean isExactMatch;
    private boolean doCreate;

    public Builder doFind(boolean doFind) { this.doFind = doFind; return this; }
    public Builder isExactMatch(boolean isExactMatch) { this.isExactMatch = isExactMatch; return this; }
    public Builder doCreate(boolean doCreate) { this.doCreate = doCreate; return this; }

    public ChatEntityField build(String fieldName, ChatUserData chatUserData) {
      return new ChatEntityField(this, fieldName, chatUserData);
    }
  }
}
