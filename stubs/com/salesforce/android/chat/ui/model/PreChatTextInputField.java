// Stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui, not served by the
// registry), written from the app's calls (SupportChatUtils) with only the members it calls.
package com.salesforce.android.chat.ui.model;

import com.salesforce.android.chat.core.model.ChatUserData;

/** A text field of the pre-chat form; it is also the value sent to the agent under its label. */
public class PreChatTextInputField extends ChatUserData {
  private final String displayLabel;
  private final boolean required;

  PreChatTextInputField(Builder b, String agentLabel, String displayLabel) {
    super(agentLabel, b.initialValue, true);
    this.displayLabel = displayLabel;
    this.required = b.required;
  }

  public String getDisplayLabel() { return displayLabel; }
  public boolean isRequired() { return required; }

  public static class Builder {
    private boolean required;
    private Object initialValue;

    public Builder required(boolean required) { this.required = required; return this; }
    public Builder initialValue(Object initialValue) { this.initialValue = initialValue; return this; }

    public PreChatTextInputField build(String agentLabel, String displayLabel) {
      return new PreChatTextInputField(this, agentLabel, displayLabel);
    }
  }
}
