/*
 * Configures a Gson builder so that each polymorphic v4 API model family is read and written as
 * its concrete subclass, chosen by a discriminator field in the JSON. Every family goes through
 * the same three steps: create a RuntimeTypeAdapterFactory for the base type and field name, walk
 * every constant of the matching enum and register the subclass mapped to it under the constant's
 * value string, then register the factory on the builder. Factories for request types also add
 * their exclusion strategy to the builder. The base JsonHelper's registrations run first, and all
 * of this must happen before the builder creates its Gson instance.
 */
package com.welnemex.data.api.v4

import com.welnemex.api.common.service.JsonHelper
import com.welnemex.api.common.service.RuntimeTypeAdapterFactory
import com.welnemex.api.v4.model.Action
import com.welnemex.api.v4.model.ActionType
import com.welnemex.api.v4.model.ActionTypeAnswerDate
import com.welnemex.api.v4.model.ActionTypeDismiss
import com.welnemex.api.v4.model.ActionTypeDrillDown
import com.welnemex.api.v4.model.ActionTypeExternalUrl
import com.welnemex.api.v4.model.ActionTypeInternalUrl
import com.welnemex.api.v4.model.Card
import com.welnemex.api.v4.model.CardType
import com.welnemex.api.v4.model.CardTypeAdultAsthmaControlTest
import com.welnemex.api.v4.model.CardTypeAdultAsthmaControlTestHistory
import com.welnemex.api.v4.model.CardTypeChildhoodAsthmaControlTest
import com.welnemex.api.v4.model.CardTypeChildhoodAsthmaControlTestHistory
import com.welnemex.api.v4.model.CardTypeCopdAssessmentTest
import com.welnemex.api.v4.model.CardTypeDailyPrediction
import com.welnemex.api.v4.model.CardTypeDailySchedule
import com.welnemex.api.v4.model.CardTypeDailyScheduleV2
import com.welnemex.api.v4.model.CardTypeEnvironmentalConditions
import com.welnemex.api.v4.model.CardTypeExternalInfo
import com.welnemex.api.v4.model.CardTypeInfo
import com.welnemex.api.v4.model.CardTypeInternalInfo
import com.welnemex.api.v4.model.CardTypeMultipleActions
import com.welnemex.api.v4.model.CardTypeMultipleChoiceSurvey
import com.welnemex.api.v4.model.CardTypeRescueUsageReport
import com.welnemex.api.v4.model.CardTypeSensorShipmentStatus
import com.welnemex.api.v4.model.CardTypeSensorShipped
import com.welnemex.api.v4.model.CardTypeWelcomeToPropeller
import com.welnemex.api.v4.model.CardTypeYesNoSurvey
import com.welnemex.api.v4.model.ContentType
import com.welnemex.api.v4.model.ContentTypeArticle
import com.welnemex.api.v4.model.Entry
import com.welnemex.api.v4.model.EventPostRequest
import com.welnemex.api.v4.model.EventPostRequestController
import com.welnemex.api.v4.model.EventPostRequestRescue
import com.welnemex.api.v4.model.EventPostRequestSymptom
import com.welnemex.api.v4.model.EventPutRequest
import com.welnemex.api.v4.model.EventPutRequestController
import com.welnemex.api.v4.model.EventPutRequestRescue
import com.welnemex.api.v4.model.EventPutRequestSymptom
import com.welnemex.api.v4.model.EventResponse
import com.welnemex.api.v4.model.EventResponseController
import com.welnemex.api.v4.model.EventResponseRescue
import com.welnemex.api.v4.model.EventResponseSymptom
import com.welnemex.api.v4.model.EventType
import com.welnemex.api.v4.model.MetricsDailyData
import com.welnemex.api.v4.model.MetricsData
import com.welnemex.api.v4.model.MetricsLast30DaysData
import com.welnemex.api.v4.model.MetricsMonthlyData
import com.welnemex.api.v4.model.MetricsSeriesData
import com.welnemex.api.v4.model.MetricsWeeklyData
import com.welnemex.api.v4.model.OffersRequest
import com.welnemex.api.v4.model.QuestionnaireResponseActAdult
import com.welnemex.api.v4.model.QuestionnaireResponseActChild
import com.welnemex.api.v4.model.QuestionnaireResponseCat
import com.welnemex.api.v4.model.QuestionnaireResponseRequest
import com.welnemex.api.v4.model.QuoteMatchRequest
import com.welnemex.api.v4.model.User
import com.welnemex.api.v4.model.UserCaregiverPostRequest
import com.welnemex.api.v4.model.UserIdRequest
import com.welnemex.api.v4.model.UserPatientPostRequest
import com.welnemex.api.v4.model.UserPostRequest
import com.welnemex.api.v4.model.UserProspectPostRequest
import com.welnemex.api.v4.model.UserRoleAdmin
import com.welnemex.api.v4.model.UserRoleCaregiver
import com.welnemex.api.v4.model.UserRoleControlPatient
import com.welnemex.api.v4.model.UserRolePatient
import com.welnemex.api.v4.model.UserRolePractitioner
import com.welnemex.api.v4.model.UserRoleProspect

import com.google.gson.GsonBuilder

/**
 * Subclass of JsonHelper whose only change is the extra adapter registration below.
 */
class Api4JsonHelper : JsonHelper() {

    /**
     * Registers Type Adapters for JSON serialization
     *
     * Request types also get the exclusion strategy of their runtime type adapter factory.
     *
     * @param gsonBuilder Provided builder. Not null
     */
    override fun registerTypeAdapters(gsonBuilder: GsonBuilder) {
        // Keeps the base helper's adapters; Gson consults later-registered factories first, so
        // where a type overlaps, the factories added below take precedence over the base ones.
        super.registerTypeAdapters(gsonBuilder)

        // User objects are dispatched on their "role" field; for example, an object whose role
        // holds User.RoleEnum.PATIENT's value string is read as UserRolePatient.
        val userFactory = RuntimeTypeAdapterFactory.of(User::class.java, "role")
        // Iterating values() covers every role, and because the when is an expression it must be
        // exhaustive, so a new RoleEnum constant stops compilation until it is given a subclass
        // here.
        User.RoleEnum.values().forEach { re ->
            val c = when (re) {
                User.RoleEnum.ADMIN -> UserRoleAdmin::class.java
                User.RoleEnum.CAREGIVER -> UserRoleCaregiver::class.java
                // The CONTROL label maps to UserRoleControlPatient, whose class name does not echo
                // the constant the way the other branches do.
                User.RoleEnum.CONTROL -> UserRoleControlPatient::class.java
                User.RoleEnum.PATIENT -> UserRolePatient::class.java
                User.RoleEnum.PRACTITIONER -> UserRolePractitioner::class.java
                User.RoleEnum.PROSPECT -> UserRoleProspect::class.java
            }
            // The label is the enum's value string, not its Kotlin constant name, so the JSON must
            // carry that exact string for this subtype to be chosen.
            userFactory.registerSubtype(c, re.value)
        }
        gsonBuilder.registerTypeAdapterFactory(userFactory)

        // Post requests accept only three roles, so this factory knows fewer subtypes than the
        // User factory above, even though both use the "role" field.
        val userPostFactory = RuntimeTypeAdapterFactory.of(UserPostRequest::class.java, "role")
        UserPostRequest.RoleEnum.values().forEach { re ->
            val c = when (re) {
                UserPostRequest.RoleEnum.PROSPECT -> UserProspectPostRequest::class.java
                UserPostRequest.RoleEnum.PATIENT -> UserPatientPostRequest::class.java
                UserPostRequest.RoleEnum.CAREGIVER -> UserCaregiverPostRequest::class.java
            }
            userPostFactory.registerSubtype(c, re.value)
        }
        // Serialization exclusion strategies added to a GsonBuilder are consulted for every type
        // the built Gson writes, not only this family, and each chained call adds one more
        // alongside the others.
        gsonBuilder.registerTypeAdapterFactory(userPostFactory).addSerializationExclusionStrategy(userPostFactory.exclusionStrategy)

        // Cards are dispatched on a "type" field; the questionnaire, event and quote-match
        // families below reuse that same field name for their own base types.
        val cardFactory = RuntimeTypeAdapterFactory.of(Card::class.java, "type")
        CardType.values().forEach { type ->
            val c = when (type) {
                CardType.ADULTASTHMACONTROLTEST -> CardTypeAdultAsthmaControlTest::class.java
                CardType.ADULTASTHMACONTROLTESTHISTORY -> CardTypeAdultAsthmaControlTestHistory::class.java
                CardType.CHILDHOODASTHMACONTROLTEST -> CardTypeChildhoodAsthmaControlTest::class.java
                CardType.CHILDHOODASTHMACONTROLTESTHISTORY -> CardTypeChildhoodAsthmaControlTestHistory::class.java
                CardType.COPDASSESSMENTTEST -> CardTypeCopdAssessmentTest::class.java
                CardType.DAILYPREDICTION -> CardTypeDailyPrediction::class.java
                CardType.DAILYSCHEDULE -> CardTypeDailySchedule::class.java
                CardType.ENVIRONMENTALCONDITIONS -> CardTypeEnvironmentalConditions::class.java
                CardType.EXTERNALINFO -> CardTypeExternalInfo::class.java
                CardType.INFO -> CardTypeInfo::class.java
                CardType.INTERNALINFO -> CardTypeInternalInfo::class.java
                CardType.MULTIPLEACTIONS -> CardTypeMultipleActions::class.java
                CardType.MULTIPLECHOICESURVEY -> CardTypeMultipleChoiceSurvey::class.java
                CardType.RESCUEUSAGEREPORT -> CardTypeRescueUsageReport::class.java
                CardType.SENSORSHIPMENTSTATUS -> CardTypeSensorShipmentStatus::class.java
                CardType.SENSORSHIPPED -> CardTypeSensorShipped::class.java
                CardType.WELCOMETOPROPELLER -> CardTypeWelcomeToPropeller::class.java
                CardType.YESNOSURVEY -> CardTypeYesNoSurvey::class.java
                // DAILYSCHEDULEV2 gets its own subclass, separate from the DAILYSCHEDULE one, so
                // the two labels deserialize to different types.
                CardType.DAILYSCHEDULEV2 -> CardTypeDailyScheduleV2::class.java
            }
            cardFactory.registerSubtype(c, type.value)
        }
        gsonBuilder.registerTypeAdapterFactory(cardFactory)

        // Actions use "actionType" rather than "type" as their discriminator field.
        val actionFactory = RuntimeTypeAdapterFactory.of(Action::class.java, "actionType")
        ActionType.values().forEach { type ->
            val c = when (type) {
                ActionType.DISMISS -> ActionTypeDismiss::class.java
                ActionType.DRILLDOWN -> ActionTypeDrillDown::class.java
                ActionType.EXTERNALURL -> ActionTypeExternalUrl::class.java
                ActionType.INTERNALURL -> ActionTypeInternalUrl::class.java
                ActionType.ANSWERDATE -> ActionTypeAnswerDate::class.java
            }
            actionFactory.registerSubtype(c, type.value)
        }
        gsonBuilder.registerTypeAdapterFactory(actionFactory)

        // Questionnaire responses are request types, so this factory's exclusion strategy is also
        // added to the builder below.
        val questionnaireFactory = RuntimeTypeAdapterFactory.of(QuestionnaireResponseRequest::class.java, "type")
        QuestionnaireResponseRequest.TypeEnum.values().forEach { te ->
            val c = when (te) {
                QuestionnaireResponseRequest.TypeEnum.ACTADULT -> QuestionnaireResponseActAdult::class.java
                QuestionnaireResponseRequest.TypeEnum.ACTCHILD -> QuestionnaireResponseActChild::class.java
                QuestionnaireResponseRequest.TypeEnum.CAT -> QuestionnaireResponseCat::class.java
            }
            questionnaireFactory.registerSubtype(c, te.value)
        }
        gsonBuilder.registerTypeAdapterFactory(questionnaireFactory).addSerializationExclusionStrategy(questionnaireFactory.exclusionStrategy)

        // The response, post and put factories all walk the same EventType enum, so a new event
        // type needs a branch in each of the three when blocks.
        val eventResponseFactory = RuntimeTypeAdapterFactory.of(EventResponse::class.java, "type")
        EventType.values().forEach { type ->
            val c = when (type) {
                EventType.CONTROLLER -> EventResponseController::class.java
                EventType.RESCUE -> EventResponseRescue::class.java
                EventType.SYMPTOM -> EventResponseSymptom::class.java
            }
            eventResponseFactory.registerSubtype(c, type.value)
        }
        gsonBuilder.registerTypeAdapterFactory(eventResponseFactory)

        // Post-side counterpart of the response mapping, keyed by the same EventType labels but
        // producing request subclasses whose exclusion strategy is added below.
        val eventPostFactory = RuntimeTypeAdapterFactory.of(EventPostRequest::class.java, "type")
        EventType.values().forEach { type ->
            val c = when (type) {
                EventType.CONTROLLER -> EventPostRequestController::class.java
                EventType.RESCUE -> EventPostRequestRescue::class.java
                EventType.SYMPTOM -> EventPostRequestSymptom::class.java
            }
            eventPostFactory.registerSubtype(c, type.value)
        }
        gsonBuilder.registerTypeAdapterFactory(eventPostFactory).addSerializationExclusionStrategy(eventPostFactory.exclusionStrategy)

        // Put requests repeat the post pattern with their own subclasses and their own exclusion
        // strategy.
        val eventPutFactory = RuntimeTypeAdapterFactory.of(EventPutRequest::class.java, "type")
        EventType.values().forEach { type ->
            val c = when (type) {
                EventType.CONTROLLER -> EventPutRequestController::class.java
                EventType.RESCUE -> EventPutRequestRescue::class.java
                EventType.SYMPTOM -> EventPutRequestSymptom::class.java
            }
            eventPutFactory.registerSubtype(c, type.value)
        }
        gsonBuilder.registerTypeAdapterFactory(eventPutFactory).addSerializationExclusionStrategy(eventPutFactory.exclusionStrategy)

        // Metrics objects are dispatched on "period"; for example, a payload whose period holds
        // LAST30DAYS's value string is read as MetricsLast30DaysData.
        val metricsFactory = RuntimeTypeAdapterFactory.of(MetricsData::class.java, "period")
        MetricsData.PeriodEnum.values().forEach { pe ->
            val c = when (pe) {
                MetricsData.PeriodEnum.DAILY -> MetricsDailyData::class.java
                MetricsData.PeriodEnum.WEEKLY -> MetricsWeeklyData::class.java
                MetricsData.PeriodEnum.MONTHLY -> MetricsMonthlyData::class.java
                MetricsData.PeriodEnum.LAST30DAYS -> MetricsLast30DaysData::class.java
                MetricsData.PeriodEnum.SERIES -> MetricsSeriesData::class.java
            }
            metricsFactory.registerSubtype(c, pe.value)
        }
        gsonBuilder.registerTypeAdapterFactory(metricsFactory)

        // Quote-match requests map USERID to UserIdRequest and OFFERS to OffersRequest, whose
        // names do not carry the QuoteMatchRequest prefix.
        val quoteMatchFactory = RuntimeTypeAdapterFactory.of(QuoteMatchRequest::class.java, "type")
        QuoteMatchRequest.TypeEnum.values().forEach { te ->
            val c = when (te) {
                QuoteMatchRequest.TypeEnum.USERID -> UserIdRequest::class.java
                QuoteMatchRequest.TypeEnum.OFFERS -> OffersRequest::class.java
            }
            quoteMatchFactory.registerSubtype(c, te.value)
        }
        gsonBuilder.registerTypeAdapterFactory(quoteMatchFactory).addSerializationExclusionStrategy(quoteMatchFactory.exclusionStrategy)

        // Content entries are dispatched on "contentType"; ARTICLE is the only constant handled,
        // mapped to ContentTypeArticle.
        val entryFactory = RuntimeTypeAdapterFactory.of(Entry::class.java, "contentType")
        ContentType.values().forEach { type ->
            when (type) {
                ContentType.ARTICLE -> entryFactory.registerSubtype(ContentTypeArticle::class.java, type.value)
            }
        }
        // Like the User, Card, Action, event-response and metrics factories, this one adds no
        // exclusion strategy.
        gsonBuilder.registerTypeAdapterFactory(entryFactory)
    }
}
