// Stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui, not served by the
// registry), written from the app's calls (SupportChatUtils) with only the members it calls.
package com.salesforce.android.chat.ui.model;

/** How the chat window shows the visitor's place in the queue. */
public enum QueueStyle { None, Position, EstimatedWaitTime }
