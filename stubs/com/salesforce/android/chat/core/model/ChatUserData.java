// Stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui, not served by the
// registry), written from the app's calls (SupportChatUtils) with only the members it calls.
package com.salesforce.android.chat.core.model;

/** One pre-chat value sent to the agent under a label. */
public class ChatUserData {
  private final String agentLabel;
  private Object value;
  private final boolean displayedToAgent;

  public ChatUserData(String agentLabel, Object value, boolean displayedToAgent) {
    this.agentLabel = agentLabel;
    this.value = value;
    this.displayedToAgent = displayedToAgent;
  }

  public String getAgentLabel() { return agentLabel; }
  public Object getValue() { return value; }
  public void setValue(Object value) { this.value = value; }
  public boolean isDisplayedToAgent() { return displayedToAgent; }
}
