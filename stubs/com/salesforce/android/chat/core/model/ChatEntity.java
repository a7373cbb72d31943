// Stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui, not served by the
// registry), written from the app's calls (SupportChatUtils) with only the members it calls.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A Salesforce record (Case, Contact...) found or created from the pre-chat fields. */
public class ChatEntity {
  private final String salesforceObjectType;
  private final boolean showOnCreate;
  private final String linkToTranscriptField;
  private final List<ChatEntityField> fields;
  private final ChatEntity linkedEntity;
  private final String linkedEntityField;

  ChatEntity(Builder b, String salesforceObjectType) {
    this.salesforceObjectType = salesforceObjectType;
    this.showOnCreate = b.showOnCreate;
    this.linkToTranscriptField = b.linkToTranscriptField;
    this.fields = Collections.unmodifiableList(new ArrayList<>(b.fields));
    this.linkedEntity = b.linkedEntity;
    this.linkedEntityField = b.linkedEntityField;
  }

  public String getSalesforceObjectType() { return salesforceObjectType; }
  public boolean showOnCreate() { return showOnCreate; }
  public String getLinkToTranscriptField() { return linkToTranscriptField; }
  public List<ChatEntityField> getChatEntityFields() { return fields; }
  public ChatEntity getLinkedEntity() { return linkedEntity; }
  public String getLinkedEntityField() { return linkedEntityField; }

  public static class Builder {
    private boolean showOnCreate;
    private String linkToTranscriptField;
    private final List<ChatEntityField> fields = new ArrayList<>();
    private ChatEntity linkedEntity;
    private String linkedEntityField;

    public Builder showOnCreate(boolean showOnCreate) { this.showOnCreate = showOnCreate; return this; }
    public Builder linkToTranscriptField(String field) { this.linkToTranscriptField = field; return this; }
    public Builder addChatEntityField(ChatEntityField field) { fields.add(field); return this; }
    public Builder linkToAnotherSalesforceObject(ChatEntity entity, String fieldName) {
      this.linkedEntity = entity;
      this.linkedEntityField = fieldName;
      return this;
    }

    public ChatEntity build(String salesforceObjectType) {
      return new ChatEntity(this, salesforceObjectType);
    }
  }
}
