/*
 * Opens support resources for the user. Two methods open web pages in a Custom Tab, adding the
 * device locale as a "language" query parameter. The third builds an in-app live chat session and
 * starts it. The FAQ and chat paths run in the injected external scope on the background
 * dispatcher, so they return at once and their work happens later; the help center path runs on
 * the caller's thread. The chat path reads the session user id from preferences and looks up the
 * support user in the repository. Only when that user is found does it add pre-chat user data and
 * record-linking rules to the chat configuration.
 */
package com.welnemex.android.util

import android.app.Activity
import android.net.Uri
import com.asthmapolis.mobile.R
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.model.PreChatTextInputField
import com.salesforce.android.chat.ui.model.QueueStyle
import coroutines.CoroutineDispatchers
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIConfiguration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.browser.customtabs.CustomTabsIntent
import app.user.SupportUser
import java.util.Locale

class SupportChatUtils(
    private val dispatchers: CoroutineDispatchers,
    private val externalScope: CoroutineScope,
    private val preferenceUtils: AppPreferenceStorage,
    private val userRepository: UserRepository,
) {

    fun openFaqs(activity: Activity) {
        // The preference read and the tab launch both happen later on the background dispatcher,
        // not on the caller's thread.
        externalScope.launch(CoroutineName("openFaqs") + dispatchers.background()) {
            val url: String = preferenceUtils.salesforceFaqUrl2

            // The tag is joined with a hyphen, so English in the US gives "en-US"; a locale with
            // an empty country gives "en-".
            val languageHyphenCountry = "${Locale.getDefault().language}-${Locale.getDefault().country}"
            val uriWithQueryParams = Uri.parse(url).buildUpon()
                .appendQueryParameter("language", languageHyphenCountry)
                .build()
            CustomTabsIntent.Builder().build().launchUrl(activity, uriWithQueryParams)
        }
    }

    fun openHelpCenter(activity: Activity) {
        // This uses an underscore, unlike openFaqs, so English in the US gives "en_US".
        val languageUnderscoreCountry = Locale.getDefault().language + "_" + Locale.getDefault().country
        val helpCenterUrl = "https://help.example/helpcenter/s/"
        // appendQueryParameter encodes the value, giving a URL such as
        // ".../helpcenter/s/?language=en_US".
        val uriWithQueryParams = Uri.parse(helpCenterUrl).buildUpon()
            .appendQueryParameter("language", languageUnderscoreCountry)
            .build()
        CustomTabsIntent.Builder().build().launchUrl(activity, uriWithQueryParams)
    }

    fun startSupportChat(activity: Activity) {
        externalScope.launch(CoroutineName("startSupportChat") + dispatchers.background()) {
            // The org, deployment, endpoint and tier-1 button ids come from string resources. This
            // first builder is the one used when no support user is found.
            val orgId = activity.getString(R.string.sf_org_id)
            val deploymentId = activity.getString(R.string.sf_deployment_id)
            val liveAgentPod = activity.getString(R.string.sf_live_agent_endpoint)
            var buttonId: String = activity.getString(R.string.sf_tier1_button_id)
            var config: ChatConfiguration.Builder = ChatConfiguration.Builder(
                orgId,
                buttonId,
                deploymentId,
                liveAgentPod
            )

            // If no session user id is stored, the coroutine returns here and no chat is opened.
            val sessionUserId = preferenceUtils.sessionUserId ?: return@launch
            val supportUser: SupportUser? = UserId(sessionUserId)
                .let { userId -> userRepository.getSupportUser(userId) }
            if (supportUser != null) {
                // Only the groups "es", "njhealth" and "welcome2" switch to the tier-2 button;
                // every other group keeps tier 1.
                if (supportUser.groupName in listOf("es", "njhealth", "welcome2")) {
                    // Tier 2
                    buttonId = activity.getString(R.string.sf_tier2_button_id)
                }
                // The builder is made again because the first one was built with the tier-1 button
                // id before buttonId could change.
                config = ChatConfiguration.Builder(
                    orgId,
                    buttonId,
                    deploymentId,
                    liveAgentPod
                )

                // This is a required subject field with a prefilled value, so a given name of Ana
                // gives "Chat with Ana".
                val preChatName: PreChatTextInputField = PreChatTextInputField.Builder()
                    .required(true)
                    .initialValue("Chat with ${supportUser.givenName}")
                    .build("Subject", "Subject")
                // A Case is created when the chat starts, with its Subject taken from the pre-chat
                // field and linked to the transcript's Case field.
                val preChatRelatedRecords: ChatEntity = ChatEntity.Builder()
                    .showOnCreate(true)
                    .linkToTranscriptField("Case")
                    .addChatEntityField(
                        ChatEntityField.Builder()
                            .doCreate(true)
                            .build("Subject", preChatName)
                    )
                    .build("Case")
                // This stays a builder so that fields can be added below. It links the Contact to
                // the transcript and to the Case through ContactId.
                val preChatCase: ChatEntity.Builder = ChatEntity.Builder()
                    .showOnCreate(true)
                    .linkToTranscriptField("Contact")
                    .linkToAnotherSalesforceObject(preChatRelatedRecords, "ContactId")
                val preChatEmail = ChatUserData("Email", supportUser.email, true)
                val preChatFirstName = ChatUserData(
                    "FirstName",
                    supportUser.givenName,
                    true
                )
                val preChatLastName = ChatUserData(
                    "LastName",
                    supportUser.familyName,
                    true
                )
                val preChatUserMPLS = ChatUserData(
                    "AMPLS_ID__c",
                    supportUser.userId.value,
                    true
                )
                // For each of first name, last name, email and user id, the code searches for an
                // exact match and creates a Contact when none is found.
                preChatCase
                    .addChatEntityField(
                        ChatEntityField.Builder()
                            .doFind(true)
                            .isExactMatch(true)
                            .doCreate(true)
                            .build("FirstName", preChatFirstName)
                    )
                    .addChatEntityField(
                        ChatEntityField.Builder()
                            .doFind(true)
                            .isExactMatch(true)
                            .doCreate(true)
                            .build("LastName", preChatLastName)
                    )
                    .addChatEntityField(
                        ChatEntityField.Builder()
                            .doFind(true)
                            .isExactMatch(true)
                            .doCreate(true)
                            .build("Email", preChatEmail)
                    )
                    .addChatEntityField(
                        ChatEntityField.Builder()
                            .doFind(true)
                            .isExactMatch(true)
                            .doCreate(true)
                            .build("AMPLS_ID__c", preChatUserMPLS)
                    )
                // All five values, including the subject field, go in as chat user data. The Case
                // entity is listed before the Contact built here.
                config.chatUserData(preChatEmail, preChatFirstName, preChatLastName, preChatUserMPLS, preChatName)
                config.chatEntities(preChatRelatedRecords, preChatCase.build("Contact"))
            }

            // The builder is built only here, so without a support user the plain tier-1
            // configuration is used.
            val chatIntent = ChatUI.configure(
                ChatUIConfiguration.Builder()
                    .chatConfiguration(config.build())
                    .defaultQueueStyle(QueueStyle.EstimatedWaitTime)
                    .defaultToMinimized(false)
                    .build()
            )

            // The client is created with the application context, and the session is started with
            // the activity once the result arrives.
            chatIntent.createClient(activity.applicationContext)
                .onResult { _, client ->
                    client.startChatSession(activity)
                }
        }
    }

    companion object
}
