// Stand-in for NFC cards in the phone's field: each tap gives a Tag as Android's NFC service makes it, whose tag service answers from a card model here.
package nfc

import android.content.Intent
import android.nfc.ErrorCodes
import android.nfc.INfcTag
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TransceiveResult
import android.nfc.tech.TagTechnology
import android.os.Bundle
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

/** A card. Its data stays between taps; a connection's state (authentication, selection) does not. */
abstract class Card(hexUid: String) {
    val uid: ByteArray = hex(hexUid)
    protected abstract val techs: IntArray
    protected abstract val extras: Array<Bundle>

    /** False while the card is away from the phone: commands sent to it then fail. */
    var inField = true

    /** Answers one command; null is a failed command. */
    protected abstract fun transceive(command: ByteArray, raw: Boolean): ByteArray?

    /** The card is reset, as when a connection is closed. */
    protected abstract fun reset()

    /** The card comes into the field: a new Tag, as Android makes one for each discovery. */
    fun tap(): Tag = Tag(uid, techs, extras, ++handles, 0L, service)

    /** The intent foreground dispatch delivers for a tap. */
    fun tapIntent(): Intent = Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
        .putExtra(NfcAdapter.EXTRA_TAG, tap())
        .putExtra(NfcAdapter.EXTRA_ID, uid)

    /**
     * Any other tag-service call, such as getMaxTransceiveLength or setTimeout, is ignored and
     * answers 0, false or null, where Android's NFC service gives real limits and applies
     * timeouts.
     */
    private val service = Proxy.newProxyInstance(INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)) { proxy, method, args ->
        when (method.name) {
            "connect" -> if (args[1] as Int in techs) ErrorCodes.SUCCESS else ErrorCodes.ERROR_NOT_SUPPORTED
            "reconnect" -> ErrorCodes.SUCCESS.also { reset() }
            "isPresent" -> inField
            "isTagUpToDate" -> true
            "transceive" -> (if (inField) transceive(args[1] as ByteArray, args[2] as Boolean) else null)
                ?.let { TransceiveResult(TransceiveResult.RESULT_SUCCESS, it) }
                ?: TransceiveResult(TransceiveResult.RESULT_FAILURE, null)
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "card ${hex(uid)}"
            else -> if (method.returnType == Int::class.javaPrimitiveType) 0 else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as INfcTag

    companion object {
        private var handles = 0

        fun hex(text: String): ByteArray = ByteArray(text.length / 2) { text.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

        fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }

        fun nfcA(sak: Int): Bundle = Bundle().apply {
            putShort("sak", sak.toShort())
            putByteArray("atqa", byteArrayOf(4, 0))
        }
    }
}

/**
 * A MIFARE Classic 1K card: 16 sectors of 4 blocks; each sector's last block holds key A (bytes
 * 0-5) and key B (bytes 10-15), and a sector must be authenticated with one before its blocks are
 * read or written.
 */
class MifareClassicCard(hexUid: String) : Card(hexUid) {
    override val techs = intArrayOf(TagTechnology.NFC_A, TagTechnology.MIFARE_CLASSIC)
    override val extras = arrayOf(nfcA(0x08), Bundle())
    private val blocks = Array(64) { if (it % 4 == 3) hex("FFFFFFFFFFFFFF078069FFFFFFFFFFFF") else ByteArray(16) }
    private var authenticated = -1

    init {
        blocks[0] = uid.copyOf(16)
    }

    fun block(sector: Int, block: Int): String = hex(blocks[sector * 4 + block])

    fun setBlock(sector: Int, block: Int, hexData: String) {
        blocks[sector * 4 + block] = hex(hexData)
    }

    fun setKeys(sector: Int, keyA: String, keyB: String) = setBlock(sector, 3, keyA + "FF078069" + keyB)

    override fun transceive(command: ByteArray, raw: Boolean): ByteArray? {
        val address = command[1].toInt() and 0xFF
        val inSector = address / 4 == authenticated
        return when (command[0].toInt() and 0xFF) {
            0x60, 0x61 -> {
                val trailer = blocks[address / 4 * 4 + 3]
                val from = if (command[0].toInt() == 0x60) 0 else 10
                authenticated = if (command.copyOfRange(6, 12).contentEquals(trailer.copyOfRange(from, from + 6))) address / 4 else -1
                if (authenticated >= 0) ByteArray(0) else null
            }
            // Reading a sector trailer returns key A exactly as stored, whereas a real MIFARE
            // Classic card always reads key A back as zeros.
            0x30 -> if (inSector) blocks[address].copyOf() else null
            0xA0 -> if (inSector && address != 0) ByteArray(0).also { blocks[address] = command.copyOfRange(2, 18) } else null
            else -> null
        }
    }

    override fun reset() {
        authenticated = -1
    }
}

/**
 * A CPU card with a PBOC electronic purse in DF 1001: SELECT of the DF, READ BINARY of its basic
 * data file (SFI 0x15), GET BALANCE, and a load (INITIALIZE FOR LOAD, then CREDIT FOR LOAD; MACs
 * are not checked); any other command answers 6D00. The balance is in fen.
 */
class PbocCard(hexUid: String, basicData: String, var balance: Int) : Card(hexUid) {
    override val techs = intArrayOf(TagTechnology.NFC_A, TagTechnology.ISO_DEP)
    override val extras = arrayOf(nfcA(0x20), Bundle().apply { putByteArray("histbytes", ByteArray(0)) })
    private val basic = hex(basicData)
    private var selected = false
    private var loading: ByteArray? = null
    private val OK = hex("9000")

    override fun transceive(command: ByteArray, raw: Boolean): ByteArray? {
        val header = hex(command.copyOf(4))
        return when {
            header == "00A40000" -> { selected = hex(command).startsWith("00A40000021001"); if (selected) OK else hex("6A82") }
            !selected -> hex("6985")
            header == "00B09500" -> basic + OK
            header == "805C0002" -> int(balance) + OK
            // The random number and MAC1 in this answer are always zero bytes, where a real PBOC
            // card answers a fresh random number and a computed MAC1.
            header == "80500002" -> int(balance).also { loading = command.copyOfRange(6, 10) } + hex("00010100") + ByteArray(8) + OK
            // The four bytes before 9000 stand where a real card returns its TAC, and here they
            // are always zeros.
            header == "80520000" && loading != null -> ByteArray(4).also { balance += ByteBuffer.wrap(loading!!).int; loading = null } + OK
            else -> hex("6D00")
        }
    }

    override fun reset() {
        selected = false
        loading = null
    }

    private fun int(value: Int) = ByteBuffer.allocate(4).putInt(value).array()
}
