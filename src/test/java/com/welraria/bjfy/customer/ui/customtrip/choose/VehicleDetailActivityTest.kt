/*
 * Tests that the vehicle detail screen, opened from a row of the vehicle choice list, recovers
 * from a failed load: the first request fails and shows the error state, and retry loads the
 * model's HTML into the web view.
 */
package com.welraria.bjfy.customer.ui.customtrip.choose

import android.content.Intent
import android.view.View
import android.webkit.WebView
import backend.Backend
import com.welraria.bjfy.customer.net.bean.CustomTrip
import com.welraria.bjfy.customer.ui.customtrip.vehicleRows
import com.welraria.bjfy.customer.view.MultiStateView
import com.welraria.bjfy.customer.view.MultiStateView.ViewState
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VehicleDetailActivityTest {

    @Test
    fun aModelsDetailLinkShowsItsHtmlAndRetriesAfterAFailure() {
        Backend.start()
        val app = RuntimeEnvironment.getApplication()
        // The choice screen is opened for a long-term charter, type 02.
        val intent = Intent(app, VehicleChooseActivity::class.java)
            .putExtra("custom", CustomTrip("02")).putExtra("action", "vehicle").putExtra("customType", "02")
        val choose = Robolectric.buildActivity(VehicleChooseActivity::class.java, intent).setup().get()
        // The second row is the model whose detail, with 18 passenger seats, is checked below.
        vehicleRows(choose)[1].findViewById<View>(R.id.layoutToVehicle).performClick()

        // This must come before the detail screen is built, because the screen's setup sends the
        // detail request at once.
        Backend.breakNext("custom-bus-service/customTravel/modelDetail")
        val detail = Robolectric.buildActivity(VehicleDetailActivity::class.java, shadowOf(choose).nextStartedActivity).setup().get()
        val state = detail.findViewById<MultiStateView>(R.id.stateView)
        waitUntil { state.viewState == ViewState.ERROR }
        state.getView(ViewState.ERROR).findViewById<View>(R.id.retry).performClick()
        waitUntil { state.viewState == ViewState.CONTENT }
        // The HTML is loaded with a base URL, so it is read from the shadow's last
        // loadDataWithBaseURL call.
        val html = shadowOf(detail.findViewById<WebView>(R.id.infomationWebview)).lastLoadDataWithBaseURL.data
        assertTrue(html, html.startsWith("<h3>19座中巴</h3>") && "乘客座位数：18" in html)
    }
}
