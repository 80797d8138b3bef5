package com.welraria.bjfy.customer.ui.nfc.charge

import backend.Backend
import com.wellenix.xnfc.card.CardReader
import com.welraria.bjfy.customer.PBOC_CARD_NO
import com.welraria.bjfy.customer.awaitValue
import com.welraria.bjfy.customer.net.bean.nfc.TopUPBean
import com.welraria.bjfy.customer.net.bean.nfc.WriteCardBean
import com.welraria.bjfy.customer.pbocCard
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NfcChargeViewModelTest {

    private val viewModel = NfcChargeViewModel()

    @Before
    fun startBackend() {
        Backend.start()
    }

    private fun exceptionOrders() = awaitValue<List<String>> { done ->
        viewModel.fetchExceptionOrders(PBOC_CARD_NO, { list -> done(list!!.map { "${it.orderId}:${it.orderStatus}" }) }, { fail(it.message) })
    }

    private fun status(orderId: String) = awaitValue<Int> { done ->
        viewModel.fetchOrderStatus(orderId, { done(it!!.orderStatus) }, { fail(it.message) })
    }

    private fun topUp(taskIndex: Int, answers: List<String>?) = awaitValue<TopUPBean> { done ->
        val rapdus = answers?.mapIndexed { i, apdu -> WriteCardBean(i + 1, apdu) }
        viewModel.submitTopUp("TU202601050001", PBOC_CARD_NO, 1, 0, rapdus, null, taskIndex, { done(it!!) }, { fail(it.message) })
    }

    @Test
    fun aPaidOrderIsLoadedOntoTheCardByTheServersCommands() {
        assertEquals(listOf("TU202601050001:0", "TU202601040002:3"), exceptionOrders())
        assertEquals(0, status("TU202601050001"))

        val card = pbocCard(balance = 1000)
        val tag = card.tap()
        val reader = CardReader()
        var answers: List<String>? = null
        var task = 1
        var reply: TopUPBean
        do {
            reply = topUp(task, answers)
            answers = reply.capduList?.let { commands -> reader.readRecords(tag, commands.map { it.apdu }) }
            task = reply.taskIndex
        } while (reply.finishFlag != 1)
        reader.readRecords(tag, null)

        assertEquals(0, reply.result)
        assertEquals(2250, card.balance)
        assertEquals(1, status("TU202601050001"))
        assertEquals(listOf("TU202601040002:3"), exceptionOrders())
    }
}
