/*
 * Declares every HTTP endpoint the customer app calls. All but one method are POSTs that take a
 * single RequestBaseBean body and return a BaseBean envelope, with the type argument giving the
 * shape of its data. uploadFile alone is a PUT to a URL the caller supplies, with a raw
 * RequestBody and an untyped result. ApiClient supplies the implementation, and view models run
 * these calls inside BaseViewModel.launchRequest, which checks the envelope's isSuccess and
 * unwraps its data.
 */
package com.welraria.bjfy.customer.net.api

import com.welraria.bjfy.customer.net.bean.Address
import com.welraria.bjfy.customer.net.bean.Agreement
import com.welraria.bjfy.customer.net.bean.AgreementMain
import com.welraria.bjfy.customer.net.bean.AutoInfo
import com.welraria.bjfy.customer.net.bean.AutoMsg
import com.welraria.bjfy.customer.net.bean.BalanceBean
import com.welraria.bjfy.customer.net.bean.BankBean
import com.welraria.bjfy.customer.net.bean.Banner
import com.welraria.bjfy.customer.net.bean.Branch
import com.welraria.bjfy.customer.net.bean.Bus
import com.welraria.bjfy.customer.net.bean.BusGps
import com.welraria.bjfy.customer.net.bean.BusLocationInfoBean
import com.welraria.bjfy.customer.net.bean.CardBean
import com.welraria.bjfy.customer.net.bean.ChargeBean
import com.welraria.bjfy.customer.net.bean.Classes
import com.welraria.bjfy.customer.net.bean.Collect
import com.welraria.bjfy.customer.net.bean.CouponBean
import com.welraria.bjfy.customer.net.bean.CouponsExchangeBean
import com.welraria.bjfy.customer.net.bean.CustomBusNearbyStation
import com.welraria.bjfy.customer.net.bean.CustomList
import com.welraria.bjfy.customer.net.bean.CustomRefundReason
import com.welraria.bjfy.customer.net.bean.CustomizeMyBought
import com.welraria.bjfy.customer.net.bean.CustomizeMyCollect
import com.welraria.bjfy.customer.net.bean.FeedBackBusinessType
import com.welraria.bjfy.customer.net.bean.FeedBackDetail
import com.welraria.bjfy.customer.net.bean.FeedBackInfo
import com.welraria.bjfy.customer.net.bean.Information
import com.welraria.bjfy.customer.net.bean.InvoiceHistory
import com.welraria.bjfy.customer.net.bean.InvoiceHistoryDetail
import com.welraria.bjfy.customer.net.bean.InvoiceTitle
import com.welraria.bjfy.customer.net.bean.Journey
import com.welraria.bjfy.customer.net.bean.JourneyInfo
import com.welraria.bjfy.customer.net.bean.Line
import com.welraria.bjfy.customer.net.bean.LineIndex
import com.welraria.bjfy.customer.net.bean.LostAndFoundDetailBean
import com.welraria.bjfy.customer.net.bean.LostAndFoundListBean
import com.welraria.bjfy.customer.net.bean.MessageBean
import com.welraria.bjfy.customer.net.bean.MessageInfoBean
import com.welraria.bjfy.customer.net.bean.MineAgreement
import com.welraria.bjfy.customer.net.bean.MyLineCustomize
import com.welraria.bjfy.customer.net.bean.Nearby
import com.welraria.bjfy.customer.net.bean.News
import com.welraria.bjfy.customer.net.bean.OrderPriceInquiryBean
import com.welraria.bjfy.customer.net.bean.OrderStatusBean
import com.welraria.bjfy.customer.net.bean.PayChannelBean
import com.welraria.bjfy.customer.net.bean.PayChannelDetail
import com.welraria.bjfy.customer.net.bean.PopularizeUrlBean
import com.welraria.bjfy.customer.net.bean.QueryInvoiceList
import com.welraria.bjfy.customer.net.bean.QueryLineBean
import com.welraria.bjfy.customer.net.bean.RefundCustomizeOrderBean
import com.welraria.bjfy.customer.net.bean.RemainingTicketBean
import com.welraria.bjfy.customer.net.bean.SearchListBean
import com.welraria.bjfy.customer.net.bean.SelfOnlineQrCodeBean
import com.welraria.bjfy.customer.net.bean.SignParamBean
import com.welraria.bjfy.customer.net.bean.SignResultBean
import com.welraria.bjfy.customer.net.bean.SimpleOrderInfoBean
import com.welraria.bjfy.customer.net.bean.StationBean
import com.welraria.bjfy.customer.net.bean.StationLineBean
import com.welraria.bjfy.customer.net.bean.TicketPriceBean
import com.welraria.bjfy.customer.net.bean.TripListBean
import com.welraria.bjfy.customer.net.bean.TripTypeBean
import com.welraria.bjfy.customer.net.bean.Update
import com.welraria.bjfy.customer.net.bean.Url
import com.welraria.bjfy.customer.net.bean.UserBean
import com.welraria.bjfy.customer.net.bean.UserLogoutBean
import com.welraria.bjfy.customer.net.bean.VehicleBean
import com.welraria.bjfy.customer.net.bean.VehicleDetail
import com.welraria.bjfy.customer.net.bean.WithdrawInfoBean
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.net.bean.nfc.CodeBean
import com.welraria.bjfy.customer.net.bean.nfc.ExceptionOrderBean
import com.welraria.bjfy.customer.net.bean.nfc.FaceTimeBean
import com.welraria.bjfy.customer.net.bean.nfc.MifareApplyBean
import com.welraria.bjfy.customer.net.bean.nfc.OldManInfoBean
import com.welraria.bjfy.customer.net.bean.nfc.PayHtmlBean
import com.welraria.bjfy.customer.net.bean.nfc.TopUPBean
import com.welraria.bjfy.customer.net.bean.qr.CustomQrBean
import com.welraria.bjfy.customer.net.bean.qr.DefaultContractBean
import com.welraria.bjfy.customer.net.bean.qr.QRExceptionOrderBean
import com.welraria.bjfy.customer.net.bean.qr.RetryPayBean
import com.welraria.bjfy.customer.net.bean.qr.WithdrawUserInfo
import com.zd.corelibrary.base.BaseBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Retrofit service for the customer app. Each method is a Kotlin suspend function: Retrofit runs
 * the call asynchronously and resumes the coroutine with the converted body. The return type is
 * the type the response body is converted into, so editing it changes parsing, not just a
 * signature. Paths have no leading slash, so they are resolved
 * relative to the base URL and keep any path segment it has; a leading slash would resolve them
 * from the host root instead. Only the path string reaches the server. Method names may differ
 * from it, as with queryBusLocation or getLatestMessages, and renaming a method does not change
 * the request.
 */
interface CustomerApiService {
    /**
     * The response is parsed into UserBean, as it is for recoverUnsubscribe, verifyLogin and
     * getUserInfo, so a field change in that bean alters the parsing of all four calls.
     */
    @POST("user-service/userInfo/loginRegister")
    suspend fun loginRegister(@Body requestBaseBean: RequestBaseBean): BaseBean<UserBean>

    /**
     * The list parses into Journey while queryOrderDetail parses into JourneyInfo, so a field
     * added to one bean does not appear in the other.
     */
    @POST("qrcode-pay-service/payOrderInfo/queryOrderList")
    suspend fun queryOrderList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<Journey>>

    /**
     * This call shares ChargeBean with applyOrder. Both paths end in "V1" while the method names
     * drop the suffix, so moving to another endpoint version means editing only the path string.
     */
    @POST("custom-bus-service/customOrder/payCustomizeOrderV1")
    suspend fun payCustomizeOrder(@Body requestBaseBean: RequestBaseBean): BaseBean<ChargeBean>

    /**
     * Calls typed BaseBean<Any> give the data part no declared shape, so callers get nothing
     * typed beyond the BaseBean envelope itself.
     */
    @POST("custom-bus-service/ticketHandler/shareActivity")
    suspend fun shareActivity(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * This shares the news-service/dict prefix with getRefundCategories; both read dictionaries
     * but into unrelated types.
     */
    @POST("news-service/dict/feedBackBusinessType")
    suspend fun queryFeedBackBusinessTypes(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<FeedBackBusinessType>>

    /**
     * The detail uses LostAndFoundDetailBean, separate from the LostAndFoundListBean of
     * getLostAndFoundList.
     */
    @POST("news-service/lostAndFound/getLostAndFoundDetail")
    suspend fun getLostAndFoundDetail(@Body requestBaseBean: RequestBaseBean): BaseBean<LostAndFoundDetailBean>

    /**
     * Pairs with getVehicleList under customTravel, but the detail bean VehicleDetail is not the
     * list's VehicleBean.
     */
    @POST("custom-bus-service/customTravel/modelDetail")
    suspend fun getVehicleDetail(@Body requestBaseBean: RequestBaseBean): BaseBean<VehicleDetail>

    /**
     * This result is declared as List rather than ArrayList, like most list calls here. Whatever
     * concrete list the converter builds is what callers receive, so they should not cast it to
     * ArrayList.
     */
    @POST("public-bus-service/busLine/getLineList")
    suspend fun getLineList(@Body requestBaseBean: RequestBaseBean): BaseBean<List<LineIndex>>

    /**
     * Returns a single Line, not a list, even though the path names route stations.
     */
    @POST("public-bus-service/busLine/queryRouteStation")
    suspend fun queryRouteStation(@Body requestBaseBean: RequestBaseBean): BaseBean<Line>

    /**
     * This list comes from user-service/message, while getNoticeList reads a separate notice list
     * from news-service/clientNotice. The two use different element types and are not
     * interchangeable.
     */
    @POST("user-service/message/getMessageList")
    suspend fun getMessageList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<MessageInfoBean>>

    /**
     * The bean comes from the qr bean package, as do getWithdrawByUser, queryErrorOrder, retryPay
     * and getCustomQrCodes.
     */
    @POST("qrcode-pay-service/payChannel/getDefaultContract")
    suspend fun getDefaultContract(@Body requestBaseBean: RequestBaseBean): BaseBean<DefaultContractBean>

    /**
     * Lives under ticketHandler with shareActivity, queryLineTicketType, queryDiscountList,
     * queryTicketByPrice, queryBankNames and exchangeCoupons; the service and controller part of
     * the path must be kept when editing.
     */
    @POST("custom-bus-service/ticketHandler/queryRemainingTicket")
    suspend fun queryRemainingTicket(@Body requestBaseBean: RequestBaseBean): BaseBean<RemainingTicketBean>

    /**
     * WithdrawUserInfo differs from the WithdrawInfoBean that withdrawForApp returns under the
     * same accountWithDraw prefix.
     */
    @POST("qrcode-pay-service/accountWithDraw/getWithdrawByUser")
    suspend fun getWithdrawByUser(@Body requestBaseBean: RequestBaseBean): BaseBean<WithdrawUserInfo>

    /**
     * The list parses into News while getNewsDetail parses into Information.
     */
    @POST("news-service/news/getAppNewsList")
    suspend fun getAppNewsList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<News>>

    /**
     * The data is one SearchListBean object rather than a list.
     */
    @POST("public-bus-service/busLine/queryRouteAndStation")
    suspend fun queryRouteAndStation(@Body requestBaseBean: RequestBaseBean): BaseBean<SearchListBean>

    /**
     * Served by qrcode-pay-service, whereas payCustomizeOrder is served by custom-bus-service, so
     * ChargeBean must fit responses from two services.
     */
    @POST("qrcode-pay-service/payOrderInfo/applyOrderV1")
    suspend fun applyOrder(@Body requestBaseBean: RequestBaseBean): BaseBean<ChargeBean>

    /**
     * The upload goes to user-service while the business types it may refer to come from
     * news-service.
     */
    @POST("user-service/userInfo/feedBackUpload")
    suspend fun uploadFeedBack(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * queryLineByRoute, queryCustomizeHotRoutes and queryLineByInput all parse into lists of
     * QueryLineBean, so changing that bean affects all three responses.
     */
    @POST("custom-bus-service/lineCustom/queryByRoute")
    suspend fun queryLineByRoute(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<QueryLineBean>>

    /**
     * The data is a single Classes object.
     */
    @POST("custom-bus-service/lineCustom/queryCustomizeClassInfo")
    suspend fun getCustomizeClassInfo(@Body requestBaseBean: RequestBaseBean): BaseBean<Classes>

    /**
     * All invoice calls share the third-part-service/invoiceHeader prefix, including
     * queryInvoiceList, makeInvoice, setInvoiceHeader and the history calls.
     */
    @POST("third-part-service/invoiceHeader/queryInvoiceHeader")
    suspend fun queryInvoiceTitles(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<InvoiceTitle>>

    /**
     * ActViewModel.getAgreement calls this method, not the getAgreement below, which has a
     * different path and bean.
     */
    @POST("user-service/agreement/getLatestAgreement")
    suspend fun getLatestAgreement(@Body requestBaseBean: RequestBaseBean): BaseBean<AgreementMain>

    /**
     * Parses into Agreement, not the AgreementMain of getLatestAgreement.
     */
    @POST("user-service/agreement/getAgreement")
    suspend fun getAgreement(@Body requestBaseBean: RequestBaseBean): BaseBean<Agreement>

    /**
     * Shares the payOrderInfo prefix with queryOrderList, applyOrder, queryTripList and
     * checkAccountPassword.
     */
    @POST("qrcode-pay-service/payOrderInfo/queryOrderDetail")
    suspend fun queryOrderDetail(@Body requestBaseBean: RequestBaseBean): BaseBean<JourneyInfo>

    /**
     * refundCustomizeOrderInquiry, called through inquireRefundPrice, uses the same path with an
     * Inquiry suffix but returns OrderPriceInquiryBean.
     */
    @POST("custom-bus-service/lineCustom/refundCustomizeOrder")
    suspend fun refundCustomizeOrder(@Body requestBaseBean: RequestBaseBean): BaseBean<RefundCustomizeOrderBean>

    @POST("user-service/accountOperate/recoverUnsubscribe")
    suspend fun recoverUnsubscribe(@Body requestBaseBean: RequestBaseBean): BaseBean<UserBean>

    /**
     * The topup-service/cardTopup calls take their beans from the nfc bean package, such as
     * CodeBean, MifareApplyBean, TopUPBean and FaceTimeBean.
     */
    @POST("topup-service/cardTopup/hasPaidInsurance")
    suspend fun hasPaidInsurance(@Body requestBaseBean: RequestBaseBean): BaseBean<CodeBean>

    /**
     * Only the envelope is typed, so the caller can read its code and msg but no data shape.
     */
    @POST("custom-bus-service/lineCustom/submitLineCustomize")
    suspend fun submitLineCustomize(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Error orders from the QR payment service parse into QRExceptionOrderBean.
     * queryExceptionOrders reads top-up exceptions from another service into ExceptionOrderBean,
     * so the two lists do not share a type.
     */
    @POST("qrcode-pay-service/exeOrderInfo/queryErrorOrder")
    suspend fun queryErrorOrder(@Body requestBaseBean: RequestBaseBean): BaseBean<List<QRExceptionOrderBean>>

    /**
     * Parses into TripTypeBean, separate from the TripListBean of queryTripList.
     */
    @POST("custom-bus-service/ticketHandler/queryLineTicketType")
    suspend fun queryLineTicketType(@Body requestBaseBean: RequestBaseBean): BaseBean<TripTypeBean>

    @POST("custom-bus-service/lineCustom/queryCustomizeHotRoute")
    suspend fun queryCustomizeHotRoutes(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<QueryLineBean>>

    /**
     * Both this and checkVerificationCode return BaseBean<Any>, so a caller learns the outcome
     * only from the envelope.
     */
    @POST("user-service/userInfo/getVerificationCode")
    suspend fun getVerificationCode(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Served by account-service, while checkAccountPassword is served by qrcode-pay-service; the
     * two prefixes are not interchangeable.
     */
    @POST("account-service/accountInfo/forgetPassword")
    suspend fun forgetPassword(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * modelList here and modelDetail in getVehicleDetail differ only in the last path segment.
     */
    @POST("custom-bus-service/customTravel/modelList")
    suspend fun getVehicleList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<VehicleBean>>

    /**
     * The list uses FeedBackInfo while getFeedBackInfoById returns FeedBackDetail.
     */
    @POST("user-service/userInfo/getFeedBackInfoList")
    suspend fun getFeedBackInfoList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<FeedBackInfo>>

    /**
     * Declared as List, like getLineList, so no ArrayList cast is possible.
     */
    @POST("custom-bus-service/ticketHandler/queryDiscountList")
    suspend fun queryDiscountList(@Body requestBaseBean: RequestBaseBean): BaseBean<List<CouponBean>>

    /**
     * The application is submitted here, and getBusBookApplyList reads applications back as
     * CustomList.
     */
    @POST("custom-bus-service/customTravel/bookBusApply")
    suspend fun bookBusApply(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Shares news-service/minio with removeAppFile. The upload itself goes through uploadFile to a
     * full URL.
     */
    @POST("news-service/minio/getUrl")
    suspend fun getFileUrls(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<Url>>

    /**
     * Served by qrcode-pay-service/dcep, a prefix no other call uses.
     */
    @POST("qrcode-pay-service/dcep/getAntiBindSign")
    suspend fun getAntiBindSign(@Body requestBaseBean: RequestBaseBean): BaseBean<SignParamBean>

    /**
     * The data parses into MifareApplyBean from the nfc bean package.
     */
    @POST("topup-service/cardTopup/mifareApply")
    suspend fun applyMifare(@Body requestBaseBean: RequestBaseBean): BaseBean<MifareApplyBean>

    /**
     * Returns UserLogoutBean, while recoverUnsubscribe under the same accountOperate prefix
     * returns UserBean.
     */
    @POST("user-service/accountOperate/unsubscribe")
    suspend fun unsubscribe(@Body requestBaseBean: RequestBaseBean): BaseBean<UserLogoutBean>

    /**
     * Only the envelope is typed, so success is read from its code alone.
     */
    @POST("user-service/message/messageReadConfirm")
    suspend fun confirmMessageRead(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * The elements are CustomBusNearbyStation, not the StationBean of queryStationPositions.
     */
    @POST("custom-bus-service/lineCustom/getStaticList")
    suspend fun getStaticList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<CustomBusNearbyStation>>

    /**
     * Unlike every other path here, this one has no service prefix, so it resolves directly under
     * the base URL.
     */
    @POST("payTypeVote")
    suspend fun payTypeVote(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Pairs with getFeedBackInfoList under user-service/userInfo.
     */
    @POST("user-service/userInfo/getFeedBackInfoById")
    suspend fun getFeedBackInfoById(@Body requestBaseBean: RequestBaseBean): BaseBean<FeedBackDetail>

    /**
     * The path's getAppbanner spelling is sent exactly as written.
     */
    @POST("news-service/clientBanner/getAppbanner")
    suspend fun getAppBanners(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<Banner>>

    /**
     * Parses into BankBean elements.
     */
    @POST("custom-bus-service/ticketHandler/eBankName")
    suspend fun queryBankNames(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<BankBean>>

    @PUT
    suspend fun uploadFile(@retrofit2.http.Url str: String, @Body body: RequestBody): Any

    /**
     * Shares qrcode-pay-service/accountWithDraw with getWithdrawByUser, withdrawForApp and
     * queryWithdrawalList.
     */
    @POST("qrcode-pay-service/accountWithDraw/cancellation")
    suspend fun cancelWithdrawal(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * The inquiry parses into OrderPriceInquiryBean, not the RefundCustomizeOrderBean of the
     * refund itself.
     */
    @POST("custom-bus-service/lineCustom/refundCustomizeOrderInquiry")
    suspend fun inquireRefundPrice(@Body requestBaseBean: RequestBaseBean): BaseBean<OrderPriceInquiryBean>

    /**
     * MineAgreement elements, also used by queryProblemList.
     */
    @POST("user-service/agreement/getAppAgreementList")
    suspend fun getAppAgreementList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<MineAgreement>>

    /**
     * Shares user-service/userInfo with getVerificationCode.
     */
    @POST("user-service/userInfo/verificationCodeCheck")
    suspend fun checkVerificationCode(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Served by qrcode-service, not qrcode-pay-service, and ends in V1 like applyOrder and
     * getPayChannel.
     */
    @POST("qrcode-service/cardBr/setDefaultChannelV1")
    suspend fun setDefaultChannel(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * getCharteredVehiclePhone shares the charteredVehicle wording but lives under lineCustom.
     */
    @POST("custom-bus-service/charteredVehicle/submitCharteredVehicleBooking")
    suspend fun submitCharteredBooking(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Although the path names a single message detail, the data is parsed as a list of AutoInfo.
     */
    @POST("news-service/clientNotice/getMessageDetail")
    suspend fun getNoticeDetails(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<AutoInfo>>

    /**
     * Parses into OldManInfoBean from the nfc bean package.
     */
    @POST("topup-service/cardTopup/getSeniorInformation")
    suspend fun getSeniorInfo(@Body requestBaseBean: RequestBaseBean): BaseBean<OldManInfoBean>

    /**
     * Parses into UserBean like loginRegister.
     */
    @POST("user-service/userInfo/verifyLogin")
    suspend fun verifyLogin(@Body requestBaseBean: RequestBaseBean): BaseBean<UserBean>

    /**
     * Parses into TripListBean, separate from the Journey list of queryOrderList.
     */
    @POST("qrcode-pay-service/payOrderInfo/queryTripList")
    suspend fun queryTripList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<TripListBean>>

    /**
     * Parses into TicketPriceBean, a single object.
     */
    @POST("custom-bus-service/ticketHandler/queryByPrice")
    suspend fun queryTicketByPrice(@Body requestBaseBean: RequestBaseBean): BaseBean<TicketPriceBean>

    /**
     * The path says BuyRoute, and the bean is CustomizeMyBought.
     */
    @POST("custom-bus-service/lineCustom/getCustomizeBuyRoute")
    suspend fun getCustomizeBoughtRoutes(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<CustomizeMyBought>>

    /**
     * The search by input shares QueryLineBean with the route and hot-route queries.
     */
    @POST("custom-bus-service/lineCustom/queryLineByInput")
    suspend fun queryLineByInput(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<QueryLineBean>>

    /**
     * Read side of collectCustomize, with CustomizeMyCollect elements.
     */
    @POST("custom-bus-service/lineCustom/queryCustomizeMyCollect")
    suspend fun getCustomizeCollects(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<CustomizeMyCollect>>

    /**
     * MessageBean here and MessageInfoBean in getMessageList are separate types for the same
     * user-service/message prefix.
     */
    @POST("user-service/message/getLatestNews")
    suspend fun getLatestMessages(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<MessageBean>>

    /**
     * Declared as List; deleteMyLineCustomize removes entries from the same lineCustom area.
     */
    @POST("custom-bus-service/lineCustom/queryMyLineCustomize")
    suspend fun queryMyLineCustomizes(@Body requestBaseBean: RequestBaseBean): BaseBean<List<MyLineCustomize>>

    @POST("news-service/news/getNewsDetail")
    suspend fun getNewsDetail(@Body requestBaseBean: RequestBaseBean): BaseBean<Information>

    /**
     * Parses into PayChannelDetail, separate from the PayChannelBean of getPayChannel.
     */
    @POST("qrcode-pay-service/payChannel/signDetail")
    suspend fun getSignDetail(@Body requestBaseBean: RequestBaseBean): BaseBean<PayChannelDetail>

    /**
     * OrderStatusBean is also the result of queryOrderStatus under topup-service, so that bean
     * must fit both services.
     */
    @POST("qrcode-pay-service/refundOrderInfo/orderRefund")
    suspend fun refundOrder(@Body requestBaseBean: RequestBaseBean): BaseBean<OrderStatusBean>

    /**
     * Top-up exceptions parse into ExceptionOrderBean from the nfc bean package.
     */
    @POST("topup-service/cardTopup/queryExceptionOrder")
    suspend fun queryExceptionOrders(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<ExceptionOrderBean>>

    /**
     * Shares OrderStatusBean with refundOrder.
     */
    @POST("topup-service/cardTopup/queryOrderStatus")
    suspend fun queryOrderStatus(@Body requestBaseBean: RequestBaseBean): BaseBean<OrderStatusBean>

    /**
     * Served by account-service like forgetPassword and getBalance.
     */
    @POST("account-service/accountInfo/setPassword")
    suspend fun setPassword(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * BusGps here, BusLocationInfoBean in getVehiclePosition and Bus in queryBusArriveInfo are
     * three distinct location types.
     */
    @POST("public-bus-service/busLine/queryBusLocationEta")
    suspend fun queryBusLocation(@Body requestBaseBean: RequestBaseBean): BaseBean<BusGps>

    /**
     * Shares qrcode-pay-service/exeOrderInfo with queryErrorOrder.
     */
    @POST("qrcode-pay-service/exeOrderInfo/retryPay")
    suspend fun retryPay(@Body requestBaseBean: RequestBaseBean): BaseBean<RetryPayBean>

    /**
     * The lowercase getcard in the path is sent as written; the method name does not affect it.
     */
    @POST("topup-service/cardTopup/getcardFaceRecognitionTimes")
    suspend fun getFaceRecognitionTimes(@Body requestBaseBean: RequestBaseBean): BaseBean<FaceTimeBean>

    /**
     * Served by qrcode-service/cardBr, like setDefaultChannel.
     */
    @POST("qrcode-service/cardBr/openQrCode")
    suspend fun openQrCode(@Body requestBaseBean: RequestBaseBean): BaseBean<CardBean>

    /**
     * The data is parsed as a plain String rather than a bean.
     */
    @POST("custom-bus-service/lineCustom/getCharteredVehiclePhone")
    suspend fun getCharteredVehiclePhone(@Body requestBaseBean: RequestBaseBean): BaseBean<String>

    /**
     * Shares public-bus-service/busLine with collectRoute and queryMyCollects.
     */
    @POST("public-bus-service/busLine/routeStick")
    suspend fun stickRoute(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * AutoMsg elements here and AutoInfo elements in getNoticeDetails are separate types.
     */
    @POST("news-service/clientNotice/getMessageList")
    suspend fun getNoticeList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<AutoMsg>>

    /**
     * Served by the networkCfg controller, which no other call uses.
     */
    @POST("public-bus-service/networkCfg/getNetworkInfo")
    suspend fun getNetworkInfo(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<Branch>>

    /**
     * Only the envelope comes back, so the switch state has to be kept by the caller.
     */
    @POST("public-bus-service/busLine/arriveNoticeSwitch")
    suspend fun switchArriveNotice(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Served by stationInfo; StationBean is separate from the StationLineBean of
     * queryRoutesByStation.
     */
    @POST("public-bus-service/stationInfo/queryStationPosition")
    suspend fun queryStationPositions(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<StationBean>>

    /**
     * QueryInvoiceList elements, separate from the InvoiceHistory elements of
     * getInvoiceHistoryList.
     */
    @POST("third-part-service/invoiceHeader/queryInvoiceList")
    suspend fun queryInvoiceList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<QueryInvoiceList>>

    /**
     * Counterpart of getFileUrls under news-service/minio.
     */
    @POST("news-service/minio/removeAppFile")
    suspend fun removeAppFile(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Parses into CustomList elements.
     */
    @POST("custom-bus-service/customTravel/busBookApplyList")
    suspend fun getBusBookApplyList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<CustomList>>

    /**
     * InvoiceHistoryDetail here and InvoiceHistory in the list are separate beans.
     */
    @POST("third-part-service/invoiceHeader/invoiceHistoryDetail")
    suspend fun getInvoiceHistoryDetail(@Body requestBaseBean: RequestBaseBean): BaseBean<InvoiceHistoryDetail>

    /**
     * Only the envelope is typed, so callers refresh through queryMyLineCustomizes to see the
     * change.
     */
    @POST("custom-bus-service/lineCustom/deleteMyLineCustomize")
    suspend fun deleteMyLineCustomize(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * LostAndFoundListBean elements, paired with getLostAndFoundDetail.
     */
    @POST("news-service/lostAndFound/getLostAndFoundList")
    suspend fun getLostAndFoundList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<LostAndFoundListBean>>

    /**
     * Served by customizedBus, not busLine, though it also reports a bus position.
     */
    @POST("public-bus-service/customizedBus/vehiclePosition")
    suspend fun getVehiclePosition(@Body requestBaseBean: RequestBaseBean): BaseBean<BusLocationInfoBean>

    /**
     * CustomQrBean comes from the qr bean package.
     */
    @POST("custom-bus-service/customOrder/getCustomQrCodeList")
    suspend fun getCustomQrCodes(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<CustomQrBean>>

    /**
     * Declared as List, and shares news-service/dict with queryFeedBackBusinessTypes.
     */
    @POST("news-service/dict/appRefundCategory")
    suspend fun getRefundCategories(@Body requestBaseBean: RequestBaseBean): BaseBean<List<CustomRefundReason>>

    /**
     * Nearby elements, while queryRoutesByStation returns StationLineBean elements in a List.
     */
    @POST("public-bus-service/busLine/queryRouteListByPosition")
    suspend fun queryRoutesByPosition(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<Nearby>>

    /**
     * Checked in qrcode-pay-service although passwords are set in account-service.
     */
    @POST("qrcode-pay-service/payOrderInfo/checkAccountPassword")
    suspend fun checkAccountPassword(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * The V1 suffix lives only in the path.
     */
    @POST("qrcode-pay-service/payChannel/getPayChannelV1")
    suspend fun getPayChannel(@Body requestBaseBean: RequestBaseBean): BaseBean<PayChannelBean>

    /**
     * InvoiceHistory elements, paired with getInvoiceHistoryDetail.
     */
    @POST("third-part-service/invoiceHeader/invoiceHistoryList")
    suspend fun getInvoiceHistoryList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<InvoiceHistory>>

    /**
     * Served by qrcode-service/qrCodeModule, separate from openQrCode's cardBr controller.
     */
    @POST("qrcode-service/qrCodeModule/getOnlineQrCode")
    suspend fun getOnlineQrCode(@Body requestBaseBean: RequestBaseBean): BaseBean<SelfOnlineQrCodeBean>

    /**
     * Only the envelope comes back.
     */
    @POST("user-service/userInfo/authenticate")
    suspend fun authenticate(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * BalanceBean is read from account-service.
     */
    @POST("account-service/accountInfo/getBalance")
    suspend fun getBalance(@Body requestBaseBean: RequestBaseBean): BaseBean<BalanceBean>

    /**
     * Declared as List, so no ArrayList cast is possible.
     */
    @POST("public-bus-service/busLine/queryRouteListByStation")
    suspend fun queryRoutesByStation(@Body requestBaseBean: RequestBaseBean): BaseBean<List<StationLineBean>>

    /**
     * Collect elements for routes, separate from CustomizeMyCollect for custom lines.
     */
    @POST("public-bus-service/busLine/queryMyCollect")
    suspend fun queryMyCollects(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<Collect>>

    /**
     * This call parses into the same MineAgreement list type as getAppAgreementList, so that bean
     * has to keep fitting both responses.
     */
    @POST("user-service/problem/queryList")
    suspend fun queryProblemList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<MineAgreement>>

    /**
     * Only the envelope is typed.
     */
    @POST("third-part-service/invoiceHeader/makeInvoice")
    suspend fun makeInvoice(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Parses into CouponsExchangeBean, separate from the CouponBean list of queryDiscountList.
     */
    @POST("custom-bus-service/ticketHandler/couponsExchange")
    suspend fun exchangeCoupons(@Body requestBaseBean: RequestBaseBean): BaseBean<CouponsExchangeBean>

    /**
     * Served by customOrder, like payCustomizeOrderV1 and getCustomQrCodeList.
     */
    @POST("custom-bus-service/customOrder/cancelOrder")
    suspend fun cancelCustomOrder(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * WithdrawInfoBean differs from the WithdrawUserInfo of getWithdrawByUser.
     */
    @POST("qrcode-pay-service/accountWithDraw/withdrawForApp")
    suspend fun withdrawForApp(@Body requestBaseBean: RequestBaseBean): BaseBean<WithdrawInfoBean>

    /**
     * PayHtmlBean comes from the nfc bean package.
     */
    @POST("topup-service/cardTopup/getInsuranceH5")
    suspend fun getInsuranceH5(@Body requestBaseBean: RequestBaseBean): BaseBean<PayHtmlBean>

    /**
     * queryAddresses reads back the addresses this edits, as Address elements.
     */
    @POST("public-bus-service/busLine/editUsualAddress")
    suspend fun editUsualAddress(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Parses into PopularizeUrlBean.
     */
    @POST("user-service/userInfo/getPopularizeUrl")
    suspend fun getPopularizeUrl(@Body requestBaseBean: RequestBaseBean): BaseBean<PopularizeUrlBean>

    /**
     * ActViewModel.getUserInfo calls this at startup.
     */
    @POST("user-service/userInfo/getUserInfo")
    suspend fun getUserInfo(@Body requestBaseBean: RequestBaseBean): BaseBean<UserBean>

    /**
     * SimpleOrderInfoBean elements, not WithdrawInfoBean.
     */
    @POST("qrcode-pay-service/accountWithDraw/withdrawalList")
    suspend fun queryWithdrawalList(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<SimpleOrderInfoBean>>

    /**
     * Served by qrcode-service/sign.
     */
    @POST("qrcode-service/sign/queryProtocol")
    suspend fun querySignProtocol(@Body requestBaseBean: RequestBaseBean): BaseBean<SignResultBean>

    /**
     * Address elements under public-bus-service/busLine.
     */
    @POST("public-bus-service/busLine/queryAddress")
    suspend fun queryAddresses(@Body requestBaseBean: RequestBaseBean): BaseBean<ArrayList<Address>>

    /**
     * The ETA data parses into Bus, a single object.
     */
    @POST("public-bus-service/realTimeBus/queryBusArriveInfoFromETA")
    suspend fun queryBusArriveInfo(@Body requestBaseBean: RequestBaseBean): BaseBean<Bus>

    /**
     * TopUPBean comes from the nfc bean package.
     */
    @POST("topup-service/cardTopup/topupApply")
    suspend fun applyTopup(@Body requestBaseBean: RequestBaseBean): BaseBean<TopUPBean>

    /**
     * Write side of getCustomizeCollects.
     */
    @POST("custom-bus-service/lineCustom/customizeCollect")
    suspend fun collectCustomize(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Write side of queryMyCollects.
     */
    @POST("public-bus-service/busLine/routeCollect")
    suspend fun collectRoute(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * Shares invoiceHeader with queryInvoiceTitles.
     */
    @POST("third-part-service/invoiceHeader/setInvoiceHeader")
    suspend fun setInvoiceHeader(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>

    /**
     * ActViewModel.checkVersion calls this with the app's version name.
     */
    @POST("user-service/userInfo/updateAppVersion")
    suspend fun updateAppVersion(@Body requestBaseBean: RequestBaseBean): BaseBean<Update>

    /**
     * Only the envelope is typed.
     */
    @POST("user-service/userInfo/updatePhone")
    suspend fun updatePhone(@Body requestBaseBean: RequestBaseBean): BaseBean<Any>
}

