/*
 * Test helpers that build card objects from hex text. suqianCard fills sector 1 with its keys, a
 * type block and a validity block, and the magic argument produces a card with a different leading
 * marker. pbocCard assembles a purse card's basic data around a card number. The two annotated
 * empty classes switch off Robolectric's own NFC shadows so that tag calls reach these cards.
 */
package com.welraria.bjfy.customer

import android.nfc.tech.IsoDep
import nfc.MifareClassicCard
import nfc.PbocCard
import org.robolectric.annotation.Implements

/*
 * Robolectric's own shadows answer connect() and IsoDep.transceive() without asking the tag.
 * These empty shadows (named in robolectric.properties) take their place, so the framework's NFC
 * classes run as on a phone against the tag service of the card stand-in (stubs/nfc).
 */

@Implements(className = "android.nfc.tech.BasicTagTechnology")
class RealTagTechnology

@Implements(IsoDep::class)
class RealIsoDep

/**
 * A Suqian senior card: sector 1's key A is the UID and its first two bytes; block 0 has 46 10,
 * the sub type in bytes 4-7 and 01 in byte 13; block 1 has the validity (yyyyMMdd) in bytes 4-7.
 */
fun suqianCard(uid: String, subCardType: String, validity: String, magic: String = "4610") = MifareClassicCard(uid).apply {
    setKeys(1, uid + uid.take(4), "FFFFFFFFFFFF")
    // 4 + 4 + 8 + 10 + 2 + 4 = 32 hex digits, one 16-byte block, so magic must have 4 digits and
    // subCardType 8.
    setBlock(1, 0, magic + "0000" + subCardType + "0000000000" + "01" + "0000")
    // 8 + 8 + 16 = 32 hex digits, so validity must have exactly 8 digits for the block to stay 16
    // bytes.
    setBlock(1, 1, "00000000" + validity + "0000000000000000")
}

const val PBOC_CARD_NO = "23100000000000012345"

/** A purse card whose basic data has the card number cardNo and the validity 20341231. */
fun pbocCard(balance: Int, cardNo: String = PBOC_CARD_NO) =
    PbocCard("08A1B2C3", "5100000000000000" + "02" + "01" + cardNo + "20240101" + "20341231" + "0000", balance)
