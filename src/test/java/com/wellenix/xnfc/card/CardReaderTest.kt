/*
 * Drives CardReader against tags built by pbocCard and suqianCard. readCard returns the card's
 * name or a failure text and keeps the parsed details for getCardInfo, which each test reads
 * straight after. Block reads and writes go through the same static reader with a key and a flag
 * that selects key B. readRecords sends raw commands through an instance instead. A card that is
 * not recognised or cannot be read leaves getCardInfo null.
 */
package com.wellenix.xnfc.card

import com.wellenix.xnfc.HexUtil
import com.wellenix.xnfc.card.pboc.PbocReader
import com.welraria.bjfy.customer.PBOC_CARD_NO
import com.welraria.bjfy.customer.pbocCard
import com.welraria.bjfy.customer.suqianCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardReaderTest {

    /**
     * The UID 5A3C9E21 followed by its first four hex digits, which is the key A that suqianCard
     * gives sector 1.
     */
    private val key = HexUtil.hexToBytes("5A3C9E215A3C")

    @Test
    fun readsAPurseCardsNumberAndBalanceAndExchangesApdus() {
        val tag = pbocCard(balance = 1234).tap()

        assertEquals(PbocReader.CARD_NAME, CardReader.readCard(tag))
        val info = CardReader.getCardInfo()
        assertEquals(PBOC_CARD_NO, info.cardNo)
        // A balance of 1234 is reported as 12.34, that is, divided by 100.
        assertEquals("12.34", info.cardBalance)
        assertEquals("20341231", info.effectiveDate)

        val reader = CardReader()
        // One answer per command, in the same order. The balance 1234 appears in hex as 000004D2
        // before the trailing 9000.
        assertEquals(listOf("9000", "000004D29000", "6D00"), reader.readRecords(tag, listOf("00A40000021001", "805C000204", "00840000")))
        // An empty command list gives null rather than an empty list.
        assertNull(reader.readRecords(tag, emptyList()))
    }

    @Test
    fun readsTheSeniorCardAndReadsAndWritesItsBlocks() {
        val card = suqianCard("5A3C9E21", "00010001", "20250601")

        assertEquals("宿迁m1卡", CardReader.readCard(card.tap()))
        val info = CardReader.getCardInfo()
        assertEquals("5A3C9E21", info.cardNo)
        assertEquals("00010001", info.subCardType)
        assertEquals("20250601", info.effectiveDate)

        val renewed = "00000000202606010000000000000000"
        // 0 means the write succeeded. The card then holds the new block, and a read with the same
        // key returns it.
        assertEquals(0, CardReader.writeBlock(1, 1, HexUtil.hexToBytes(renewed), key, false))
        assertEquals(renewed, card.block(1, 1))
        assertEquals(renewed, CardReader.readBlock(1, 1, key, false))
        // key B is not the UID key
        assertEquals(4, CardReader.writeBlock(1, 1, HexUtil.hexToBytes(renewed), key, true))
        assertNull(CardReader.readBlock(1, 1, key, true))
        // a sector past the card's last
        assertNull(CardReader.readBlock(40, 0, key, false))
    }

    @Test
    fun otherMifareCardsLeaveNoCardInfo() {
        // A block 0 starting with 4611 instead of 4610 reads as another kind of card, and no info
        // is kept.
        assertEquals("非宿迁卡", CardReader.readCard(suqianCard("5A3C9E21", "00010001", "20250601", magic = "4611").tap()))
        assertNull(CardReader.getCardInfo())

        // Both keys of sector 1 are set to all F, so the UID-derived key is refused and readCard
        // returns error.
        val locked = suqianCard("6B4DAF32", "00010002", "20250601").apply { setKeys(1, "FFFFFFFFFFFF", "FFFFFFFFFFFF") }
        assertEquals("error", CardReader.readCard(locked.tap()))
        assertNull(CardReader.getCardInfo())
    }
}
