package com.welnemex.datautil

import org.junit.Assert.assertEquals
import org.junit.Test

class IdsTest {

    @Test
    fun idsWithTheSameValueAreOneSetKey() {
        // As in CardListAdapter's set of shown card ids: a card built again from the same
        // database id must count as already shown.
        val shownCardIds = HashSet<CardId>()
        shownCardIds.add(CardId("card-1"))
        shownCardIds.add(CardId("card-1"))
        shownCardIds.add(CardId("card-2"))

        assertEquals(setOf(CardId("card-1"), CardId("card-2")), shownCardIds)
    }
}
