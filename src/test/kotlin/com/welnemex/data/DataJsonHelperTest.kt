/*
 * Checks that DataJsonHelper picks each action's class from its actionType when reading
 * MultipleActionsData, including an action nested as a drill-down's completionAction, and writes
 * the type string back on output. The test reads three actions of different types and checks
 * fields of each. It then serializes them, inspects the written types and reads them again to
 * compare the lists.
 */
package com.welnemex.data

import com.google.gson.JsonParser
import com.welnemex.data.card.data.MultipleActionsData
import com.welnemex.data.card.data.action.ActionType
import com.welnemex.data.card.data.action.AnswerDateAction
import com.welnemex.data.card.data.action.DismissAction
import com.welnemex.data.card.data.action.DrillDownAction
import com.welnemex.data.card.data.action.ExternalUrlAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.OffsetDateTime

class DataJsonHelperTest {

    private val helper = DataJsonHelper()

    @Test
    fun readsEachActionTypeIntoItsClassAndWritesTheTypeBack() {
        val json = """
            {"actions": [
              {"actionType": "drillDown", "actionText": "More",
               "drillDowns": [{"headerText": "Step 1", "body": {"text": "Breathe"}, "nextText": "Next"}],
               "completionAction": {"actionType": "dismiss", "actionText": "Done"}},
              {"actionType": "externalUrl", "actionText": "Open", "url": "https://example.org", "useExternalBrowser": true},
              {"actionType": "answerDate", "actionText": "When?", "minDate": "2024-03-01T00:00:00Z"}
            ]}
        """.trimIndent()

        val actions = helper.fromJson(json, MultipleActionsData::class.java)!!.actions!!

        val drillDown = actions[0] as DrillDownAction
        assertEquals("Breathe", drillDown.drillDowns[0].body.text)
        // The nested completionAction goes through the same type lookup, so it comes back as a
        // DismissAction equal to one built from the same text.
        assertEquals(DismissAction("Done"), drillDown.completionAction)
        val external = actions[1] as ExternalUrlAction
        assertEquals("https://example.org", external.url)
        assertTrue(external.useExternalBrowser)
        val answerDate = actions[2] as AnswerDateAction
        assertEquals(ActionType.ANSWER_DATE, answerDate.actionType)
        assertEquals(OffsetDateTime.parse("2024-03-01T00:00:00Z"), answerDate.minDate)

        val written = JsonParser.parseString(helper.toJson(MultipleActionsData(actions))).asJsonObject
            .getAsJsonArray("actions")
        // The written array keeps the input order, and each element carries its actionType string
        // again even though the classes were chosen from it on input.
        assertEquals(listOf("drillDown", "externalUrl", "answerDate"), written.map { it.asJsonObject["actionType"].asString })
        // The lists hold different instances after a write-then-read, so this passes only if the
        // action classes compare by value.
        assertEquals(actions, helper.fromJson(helper.toJson(MultipleActionsData(actions)), MultipleActionsData::class.java)!!.actions)
    }
}
