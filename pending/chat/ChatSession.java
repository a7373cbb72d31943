/*
 * Sets up and runs one chat session for an Android app. A Builder fills every dependency left
 * unset with a default, and the private constructor wires the stores, poller, timer and pre-chat
 * flow together. startChatSession stops any earlier live instance's client and starts lifecycle
 * tracking. It then runs the pre-chat step or skips it, and asks the session factory for a core
 * session, which it hands to the message store, client, transcript store and poller. Activity
 * create and destroy callbacks keep chatFeedHolder pointing at the current chat feed, and endChat
 * ends the session and tears the components down.
 */
package chat;

import activitytracking.ActivityTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import async.Async;
import async.BasicAsync;

import chatclient.ChatClient;

import chatcore.CoreSession;
import chatcore.SessionFactory;
import chatcore.SessionListener;

import chatlifecycle.ChatEventRegistry;
import chatlifecycle.LifecycleNotifier;

import chatstore.AttachmentStore;
import chatstore.MessageStore;

import chatui.ChatAdapter;
import chatui.ChatConfiguration;
import chatui.ChatSettings;
import chatui.ChatStorage;
import chatui.ChatUi;
import chatui.SessionDetails;

import chatwrappers.ChatAdapterWrapper;
import chatwrappers.ChatSettingsWrapper;
import chatwrappers.ChatStorageWrapper;

import com.salesforce.android.chat.core.model.AppEventList;
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity;
import com.salesforce.android.chat.ui.internal.chatfeed.c_2;
import com.salesforce.android.chat.ui.model.QueueStyle;

import holders.ValueConsumer;
import holders.ValueHolder;

import java.lang.ref.WeakReference;

import prechatsource.PreChatFlowSource;

import push.PushRegistration;

import sessionstorage.SessionStorage;

import sessiontimer.SessionTimer;

import transcript.TranscriptPoller;
import transcript.TranscriptStore;

import validation.Arguments;

/**
 * The two ActivityTracker listener interfaces let this object receive create and destroy events
 * once initializeChat registers it with uiDelegate.
 */
public class ChatSession
        implements ChatUi, ActivityTracker.DestroyListener, ActivityTracker.CreateListener {

    /**
     * Shared by all instances and replaced in startChatSession, so a new start can stop the client
     * of the instance started before it. The weak reference does not keep an old session
     * reachable, and it reads as null once that session is collected.
     */
    private static WeakReference<ChatSession> activeInstance;

    /**
     * Always the application context, because the constructor calls getApplicationContext, so
     * holding it here never holds an Activity.
     */
    private final Context context;
    private final SessionFactory sessionFactory;
    private final ChatConfiguration configuration;
    private final ChatEventRegistry chatEventRegistry;
    /**
     * Starts empty, so sendMessage and stopTyping do nothing until a ChatFeedActivity is created.
     * onActivityCreated replaces the whole holder rather than setting a value inside it.
     */
    private ValueHolder<c_2> chatFeedHolder = new ValueHolder<>(null);

    private com.salesforce.android.chat.ui.internal.prechat.c_2 preChatFlow;
    private AttachmentStore attachmentStore;
    private MessageStore messageStore;
    private SessionTimer sessionTimer;
    /**
     * Holds a builder, not a built registration. initializeChat gives it the attachment store and
     * builds a registration each time it runs.
     */
    private PushRegistration.Builder pushRegistration;
    private ActivityTracker uiDelegate;
    private ChatAdapterWrapper chatAdapter;
    private SessionStorage sessionStorage;
    private LifecycleNotifier lifecycleNotifier;
    private ChatSettings chatSettings;
    private ChatStorage chatStorage;
    private TranscriptStore transcriptStore;
    private CoreSession session;
    private TranscriptPoller transcriptPoller;
    /**
     * Set only in initializeChat, so code that calls it, including endChat and stopTyping, expects
     * startChatSession to have run first.
     */
    private ChatClient chatClient;

    /**
     * Only context and configuration have setters here. build() supplies defaults for every other
     * field.
     */
    public static class Builder {
        private Context context;
        private SessionFactory sessionFactory;
        private AttachmentStore attachmentStore;
        private MessageStore messageStore;
        private ChatConfiguration configuration;
        private ChatEventRegistry chatEventRegistry;
        private SessionTimer.Builder sessionTimerBuilder;
        private TranscriptStore transcriptStore;
        private TranscriptPoller transcriptPoller;
        private PushRegistration.Builder pushRegistrationBuilder;
        private com.salesforce.android.chat.ui.internal.prechat.c_2.b_2 preChatFlowBuilder;
        private ActivityTracker uiDelegate;
        private ChatClient.Builder chatClientBuilder;
        private PreChatFlowSource preChatFlowSource;
        private ChatAdapter chatAdapterFactory;
        private SessionStorage sessionStorage;
        private LifecycleNotifier lifecycleNotifier;
        private ChatSettings chatSettings;
        private ChatStorage chatStorage;

        /**
         * Context and configuration must be non-null; every other null field gets a default. The
         * order matters: transcriptStore is defaulted before transcriptPoller and
         * preChatFlowSource, which take it, and uiDelegate before lifecycleNotifier and
         * preChatFlowSource, which take it.
         */
        public ChatSession build() {
            // Verify required values
            Arguments.checkNotNull(context);
            Arguments.checkNotNull(configuration);

            if (chatEventRegistry == null) {
                chatEventRegistry = new ChatEventRegistry();
            }

            // The default factory is made from the configuration's core configuration, the same
            // object that later supplies the pre-chat fields.
            if (sessionFactory == null) {
                sessionFactory = SessionFactory.create(configuration.getCoreConfiguration());
            }

            if (messageStore == null) {
                messageStore = new MessageStore();
            }

            if (attachmentStore == null) {
                attachmentStore = new AttachmentStore(context);
            }

            if (transcriptStore == null) {
                transcriptStore = new TranscriptStore();
            }

            if (transcriptPoller == null) {
                transcriptPoller = new TranscriptPoller.Builder()
                        .setTranscriptStore(transcriptStore)
                        .build();
            }

            if (sessionTimerBuilder == null) {
                sessionTimerBuilder = new SessionTimer.Builder();
            }

            if (pushRegistrationBuilder == null) {
                pushRegistrationBuilder = new PushRegistration.Builder();
            }

            if (uiDelegate == null) {
                uiDelegate = new ActivityTracker();
            }

            if (chatClientBuilder == null) {
                chatClientBuilder = new ChatClient.Builder();
            }

            if (preChatFlowBuilder == null) {
                preChatFlowBuilder = new com.salesforce.android.chat.ui.internal.prechat.c_2.b_2();
            }

            if (lifecycleNotifier == null) {
                lifecycleNotifier = LifecycleNotifier.create(uiDelegate);
            }

            // A pre-chat source is made only when none was supplied and the configuration enables
            // it; otherwise the field stays null.
            if (preChatFlowSource == null && configuration.isPreChatSourceEnabled()) {
                preChatFlowSource = new PreChatFlowSource.Builder()
                        .setTranscriptStore(transcriptStore)
                        .setActivityTracker(uiDelegate)
                        .setContext(context)
                        .build();
            }

            if (sessionStorage == null) {
                sessionStorage = new SessionStorage.Builder()
                        .setContext(context)
                        .setOptions(configuration.getSessionStorageOptions())
                        .build();
            }

            // The settings, storage and adapter defaults wrap objects read from the configuration
            // at build time.
            if (chatSettings == null) {
                chatSettings = ChatSettingsWrapper.wrap(configuration.getChatSettings());
            }

            if (chatStorage == null) {
                chatStorage = ChatStorageWrapper.wrap(configuration.getChatStorage());
            }

            if (chatAdapterFactory == null) {
                chatAdapterFactory = ChatAdapterWrapper.wrap(configuration.getChatAdapter());
            }

            return new ChatSession(this);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setConfiguration(ChatConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }
    }

    /**
     * Copies the dependencies that build() has already resolved, so none of the copied fields is
     * null here.
     */
    private ChatSession(Builder builder) {
        this.context = builder.context.getApplicationContext();
        this.sessionFactory = builder.sessionFactory;
        this.configuration = builder.configuration;
        this.chatEventRegistry = builder.chatEventRegistry;
        this.transcriptStore = builder.transcriptStore;
        this.transcriptPoller = builder.transcriptPoller;
        this.pushRegistration = builder.pushRegistrationBuilder;
        this.uiDelegate = builder.uiDelegate;
        this.sessionStorage = builder.sessionStorage;
        this.lifecycleNotifier = builder.lifecycleNotifier;
        this.chatSettings = builder.chatSettings;
        this.chatStorage = builder.chatStorage;

        // The same SessionDetails object is given to both the poller and the store.
        SessionDetails sessionDetails = builder.configuration.getSessionDetails();
        transcriptPoller.setSessionDetails(sessionDetails);
        transcriptStore.setSessionDetails(sessionDetails);

        // The timer is built with this session as its listener. It must exist before the pre-chat
        // builder below, because sessionTimer is passed into it.
        sessionTimer = builder.sessionTimerBuilder.setListener(this).build();

        // Message Store
        messageStore = builder.messageStore;

        this.attachmentStore = builder.attachmentStore;

        // Pre-chat flow
        this.preChatFlow = builder.preChatFlowBuilder
                .i(configuration.getCoreConfiguration().getPreChatFields())
                .g(context)
                .j(chatEventRegistry)
                .f(uiDelegate)
                .k(sessionTimer)
                .h();
    }

    /**
     * Starts lifecycle tracking and builds the chat client.
     */
    private void initializeChat() {

        // Paired with lifecycleNotifier.stop() in endChat. Because startChatSession calls
        // initializeChat on every start, each start creates a new chat client.
        lifecycleNotifier.start();

        // Listen for activity lifecycle events
        uiDelegate.addDestroyListener(this).addCreateListener(this);
        // This object is registered as both listeners before the tracker is attached to the
        // application context. The callbacks react only to ChatFeedActivity.
        uiDelegate.attach(context);

        // Create a chat client
        chatClient = new ChatClient.Builder()
                .setChatUi(this)
                .setConfiguration(configuration)
                .setActivityTracker(uiDelegate)
                .setPushRegistration(pushRegistration
                        .setAttachmentStore(attachmentStore)
                        .build())
                .setSessionTimer(sessionTimer)
                .setClientOptions(configuration.getClientOptions())
                .build();
    }

    /**
     * Pre-chat is skipped when it is disabled, or when it is enabled but the core configuration
     * lists no pre-chat fields. For example, an enabled flow with an empty field list is skipped
     * and counted as a success.
     */
    private boolean shouldSkipPreChat() {
        return configuration.isPreChatDisabled() ||
                    configuration.getCoreConfiguration().getPreChatFields().isEmpty();
    }

    /**
     * Re-wraps the configuration's settings on every call and stores the new wrapper, replacing
     * the one the builder made. getChatAdapter and getChatStorage work the same way.
     */
    public ChatSettings getChatSettings() {
        chatSettings = ChatSettingsWrapper.wrap(configuration.getChatSettings());
        return chatSettings;
    }

    public String getDeploymentId() {
        return configuration.getDeploymentId();
    }

    public int getPollIntervalSeconds() {
        return configuration.getPollIntervalSeconds();
    }

    public TranscriptStore getTranscriptStore() {
        return transcriptStore;
    }

    public TranscriptPoller getTranscriptPoller() {
        return transcriptPoller;
    }

    public int getWaitTimeSeconds() {
        return configuration.getWaitTimeSeconds();
    }

    public QueueStyle getQueueStyle() {
        return configuration.getQueueStyle();
    }

    public MessageStore getMessageStore() {
        return messageStore;
    }

    public ChatClient getChatClient() {
        return chatClient;
    }

    public boolean isAgentAvailable() {
        return configuration.isAgentAvailable();
    }

    public boolean isTranscriptEnabled() {
        return configuration.isTranscriptEnabled();
    }

    /**
     * The Intent comes from c_2.d, which is given the event registry, and it is started from the
     * application context, not from an Activity.
     */
    public void openChatFeed() {
        Intent chatFeed = c_2.d(context, chatEventRegistry);
        context.startActivity(chatFeed);
    }

    /**
     * Returns this so that listener registrations can be chained.
     */
    public ChatUi addMessageListener(SessionListener listener) {
        messageStore.addMessageListener(listener);
        return this;
    }

    /* LIFECYCLE COMPONENT */
    @Override
    public Async<Boolean> startChatSession(final Activity activity) {
        // When the factory reports an active session, a failed Async is returned before any state
        // changes, so the previous instance keeps running.
        if (SessionFactory.hasActiveSession()) {
            return BasicAsync.error(new IllegalStateException("Only one Chat instance may exist at a time."));
        }

        // If an earlier instance is still reachable, its client is stopped before this one takes
        // over activeInstance. When this same object was the one started last, its own old client
        // is stopped before initializeChat replaces it.
        final ChatSession existingChat = null == activeInstance ? null : activeInstance.get();
        if (null != existingChat) {
            existingChat.chatClient.stop();
        }
        activeInstance = new WeakReference<>(this);

        // initializeChat must run first because it creates chatClient, which the next lines use.
        initializeChat();
        uiDelegate.setCurrentActivity(activity);
        chatClient.attachActivity(activity);
        sessionTimer.setState(1);

        // Handle the pre-chat flow
        final BasicAsync<Boolean> started = new BasicAsync<>();

        // Either an already-completed true result or the result of the pre-chat flow. Both paths
        // continue in the same handler below.
        Async<Boolean> preChatResults;
        if(shouldSkipPreChat()) {
            // If we are skipping the pre chat we can consider it "successful" and continue along
            preChatResults = BasicAsync.immediate(true);
        } else {
            // Start the pre-chat flow
            preChatResults = preChatFlow.g();
        }

        // When pre-chat fails, the caller's future is completed with false before endChat runs. At
        // that point session is still null, so endChat skips session.end(). On success, a core
        // session is requested from the factory.
        preChatResults.onResult(new Async.ResultHandler<Boolean>() {
            @Override
            public void handleResult(Async<?> future, Boolean preChatSuccess) {
                if(!preChatSuccess) {
                    started.setResult(false).complete();
                    // Clean up after the chat
                    endChat();
                    return;
                }

                // Create a session
                sessionFactory.createSession(context)
                        .onResult(new Async.ResultHandler<CoreSession>() {
                            // The new session is stored first and then handed to the message
                            // store, client, transcript store and poller, and its storage is
                            // attached after that.
                            @Override
                            public void handleResult(Async<?> sessionFuture, CoreSession newSession) {
                                // Set current session
                                session = newSession;

                                // Update messages with the new session
                                messageStore.setSession(session);

                                // update processors with new session integration
                                chatClient.setSession(session);

                                // update pollers
                                transcriptStore.setSession(session);
                                transcriptPoller.setSession(session);

                                // Set the session's storage
                                session.setSessionStorage(ChatSession.this.sessionStorage);

                                // Completing with true only after all the wiring above means a
                                // caller that reacts to the result sees a fully connected session.
                                started.setResult(true).complete();
                            }
                        }).onError(new Async.ErrorHandler() {
                    // A failure to create the session is passed to the caller's future through
                    // setError, instead of a result.
                    @Override
                    public void handleError(Async<?> sessionFuture, Throwable throwable) {
                        // Propagate the exception
                        started.setError(throwable);
                    }
                });
            }
        });

        // return the future to the user
        return started;
    }

    /**
     * When a ChatFeedActivity is destroyed, the object returned by its e0() is released from
     * chatFeedHolder.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof ChatFeedActivity) {
            chatFeedHolder.release(((ChatFeedActivity) activity).e0());
        }
    }

    /**
     * When a ChatFeedActivity is created, sessionTimer is passed to its e0() object through x, and
     * that object becomes the held chat feed.
     */
    @Override
    public void onActivityCreated(Activity activity) {
        if (activity instanceof ChatFeedActivity) {
            c_2 chatFeed = ((ChatFeedActivity)activity).e0();
            chatFeed.x(sessionTimer);
            chatFeedHolder = new ValueHolder<>(chatFeed);
        }
    }

    public ChatUi addSessionListener(SessionListener listener) {
        messageStore.addSessionListener(listener);
        return this;
    }

    /**
     * Does nothing when no chat feed is held; message is final so the anonymous consumer can read
     * it.
     */
    public void sendMessage(final CharSequence message) {
        chatFeedHolder.ifPresent(new ValueConsumer<c_2>() {
            @Override
            public void accept(c_2 chatFeed) {
                chatFeed.a(message);
            }
        });
    }

    /**
     * Both the feed call and chatClient.stopTyping() run only when a feed is held, so the client
     * is not told to stop typing while no feed exists.
     */
    public void stopTyping() {
        chatFeedHolder.ifPresent(new ValueConsumer<c_2>() {
            @Override
            public void accept(c_2 chatFeed) {
                chatFeed.e();
                chatClient.stopTyping();
            }
        });
    }

    /* CHAT CLIENT CONTROL */
    public void handleChatEnded(Boolean isTransfer) {
        // Stop typing in case it was in progress
        stopTyping();

        // Stop the client
        if(isTransfer) {
            // The client is stopped only when isTransfer is true. endChat always passes true.
            chatClient.stop();
        }
    }

    /**
     * session.end() runs only if a core session was created. Then typing stops, the client stops,
     * lifecycle tracking stops, and the transcript store and poller are torn down, in that order.
     */
    public void endChat() {
        // Check if we have a current active session
        if(null != session) {
            // End the session
            session.end();
        }

        // Cleanup
        handleChatEnded(true);

        // Shutdown lifecycle listening
        lifecycleNotifier.stop();

        // Transcript teardown comes after the lifecycle notifier stops, so it is the last step of
        // endChat.
        transcriptStore.teardown();
        transcriptPoller.teardown();
    }

    public int getRetryCount() {
        return configuration.getRetryCount();
    }

    public int getRetryDelay() {
        return configuration.getRetryDelay();
    }

    public AppEventList pollAppEvents() {
        configuration.getAppEventList();
        return null;
    }

    /**
     * Wraps the configuration's adapter anew on every call and overwrites the chatAdapter field.
     */
    public ChatAdapter getChatAdapter() {
        chatAdapter = ChatAdapterWrapper.wrap(configuration.getChatAdapter());
        return chatAdapter;
    }

    public Context getContext() {
        return context;
    }

    public AttachmentStore getAttachmentStore() {
        return attachmentStore;
    }

    public LifecycleNotifier getLifecycleNotifier() {
        return lifecycleNotifier;
    }

    public SessionStorage getSessionStorage() {
        return sessionStorage;
    }

    /**
     * Wraps the configuration's storage anew on every call, replacing the wrapper the builder
     * made.
     */
    public ChatStorage getChatStorage() {
        chatStorage = ChatStorageWrapper.wrap(configuration.getChatStorage());
        return chatStorage;
    }
}
