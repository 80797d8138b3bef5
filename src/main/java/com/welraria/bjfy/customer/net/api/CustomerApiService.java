package com.welraria.bjfy.customer.net.api;

import com.welraria.bjfy.customer.net.bean.Address;
import com.welraria.bjfy.customer.net.bean.Agreement;
import com.welraria.bjfy.customer.net.bean.AgreementMain;
import com.welraria.bjfy.customer.net.bean.AutoInfo;
import com.welraria.bjfy.customer.net.bean.AutoMsg;
import com.welraria.bjfy.customer.net.bean.BalanceBean;
import com.welraria.bjfy.customer.net.bean.BankBean;
import com.welraria.bjfy.customer.net.bean.Banner;
import com.welraria.bjfy.customer.net.bean.Branch;
import com.welraria.bjfy.customer.net.bean.Bus;
import com.welraria.bjfy.customer.net.bean.BusGps;
import com.welraria.bjfy.customer.net.bean.BusLocationInfoBean;
import com.welraria.bjfy.customer.net.bean.CardBean;
import com.welraria.bjfy.customer.net.bean.ChargeBean;
import com.welraria.bjfy.customer.net.bean.Classes;
import com.welraria.bjfy.customer.net.bean.Collect;
import com.welraria.bjfy.customer.net.bean.CouponBean;
import com.welraria.bjfy.customer.net.bean.CouponsExchangeBean;
import com.welraria.bjfy.customer.net.bean.CustomBusNearbyStation;
import com.welraria.bjfy.customer.net.bean.CustomList;
import com.welraria.bjfy.customer.net.bean.CustomRefundReason;
import com.welraria.bjfy.customer.net.bean.CustomizeMyBought;
import com.welraria.bjfy.customer.net.bean.CustomizeMyCollect;
import com.welraria.bjfy.customer.net.bean.FeedBackBusinessType;
import com.welraria.bjfy.customer.net.bean.FeedBackDetail;
import com.welraria.bjfy.customer.net.bean.FeedBackInfo;
import com.welraria.bjfy.customer.net.bean.Information;
import com.welraria.bjfy.customer.net.bean.InvoiceHistory;
import com.welraria.bjfy.customer.net.bean.InvoiceHistoryDetail;
import com.welraria.bjfy.customer.net.bean.InvoiceTitle;
import com.welraria.bjfy.customer.net.bean.Journey;
import com.welraria.bjfy.customer.net.bean.JourneyInfo;
import com.welraria.bjfy.customer.net.bean.Line;
import com.welraria.bjfy.customer.net.bean.LineIndex;
import com.welraria.bjfy.customer.net.bean.LostAndFoundDetailBean;
import com.welraria.bjfy.customer.net.bean.LostAndFoundListBean;
import com.welraria.bjfy.customer.net.bean.MessageBean;
import com.welraria.bjfy.customer.net.bean.MessageInfoBean;
import com.welraria.bjfy.customer.net.bean.MineAgreement;
import com.welraria.bjfy.customer.net.bean.MyLineCustomize;
import com.welraria.bjfy.customer.net.bean.Nearby;
import com.welraria.bjfy.customer.net.bean.News;
import com.welraria.bjfy.customer.net.bean.OrderPriceInquiryBean;
import com.welraria.bjfy.customer.net.bean.OrderStatusBean;
import com.welraria.bjfy.customer.net.bean.PayChannelBean;
import com.welraria.bjfy.customer.net.bean.PayChannelDetail;
import com.welraria.bjfy.customer.net.bean.PopularizeUrlBean;
import com.welraria.bjfy.customer.net.bean.QueryInvoiceList;
import com.welraria.bjfy.customer.net.bean.QueryLineBean;
import com.welraria.bjfy.customer.net.bean.RefundCustomizeOrderBean;
import com.welraria.bjfy.customer.net.bean.RemainingTicketBean;
import com.welraria.bjfy.customer.net.bean.SearchListBean;
import com.welraria.bjfy.customer.net.bean.SelfOnlineQrCodeBean;
import com.welraria.bjfy.customer.net.bean.SignParamBean;
import com.welraria.bjfy.customer.net.bean.SignResultBean;
import com.welraria.bjfy.customer.net.bean.SimpleOrderInfoBean;
import com.welraria.bjfy.customer.net.bean.StationBean;
import com.welraria.bjfy.customer.net.bean.StationLineBean;
import com.welraria.bjfy.customer.net.bean.TicketPriceBean;
import com.welraria.bjfy.customer.net.bean.TripListBean;
import com.welraria.bjfy.customer.net.bean.TripTypeBean;
import com.welraria.bjfy.customer.net.bean.Update;
import com.welraria.bjfy.customer.net.bean.Url;
import com.welraria.bjfy.customer.net.bean.UserBean;
import com.welraria.bjfy.customer.net.bean.UserLogoutBean;
import com.welraria.bjfy.customer.net.bean.VehicleBean;
import com.welraria.bjfy.customer.net.bean.VehicleDetail;
import com.welraria.bjfy.customer.net.bean.WithdrawInfoBean;
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean;
import com.welraria.bjfy.customer.net.bean.nfc.CodeBean;
import com.welraria.bjfy.customer.net.bean.nfc.ExceptionOrderBean;
import com.welraria.bjfy.customer.net.bean.nfc.FaceTimeBean;
import com.welraria.bjfy.customer.net.bean.nfc.MifareApplyBean;
import com.welraria.bjfy.customer.net.bean.nfc.OldManInfoBean;
import com.welraria.bjfy.customer.net.bean.nfc.PayHtmlBean;
import com.welraria.bjfy.customer.net.bean.nfc.TopUPBean;
import com.welraria.bjfy.customer.net.bean.qr.CustomQrBean;
import com.welraria.bjfy.customer.net.bean.qr.DefaultContractBean;
import com.welraria.bjfy.customer.net.bean.qr.QRExceptionOrderBean;
import com.welraria.bjfy.customer.net.bean.qr.RetryPayBean;
import com.welraria.bjfy.customer.net.bean.qr.WithdrawUserInfo;
import com.zd.corelibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Retrofit service for the customer app. The trailing Continuation parameter makes each method a
 * Kotlin suspend function. Retrofit detects it, runs the call asynchronously and resumes the
 * coroutine with the converted body. The Object return is therefore either that result or the
 * coroutine suspension marker, and Java callers cannot use it as the response. The type after "?
 * super" in each Continuation is the type the response body is converted into, so editing it
 * changes parsing, not just a signature. Paths have no leading slash, so they are resolved
 * relative to the base URL and keep any path segment it has; a leading slash would resolve them
 * from the host root instead. Only the path string reaches the server. Method names may differ
 * from it, as with queryBusLocation or getLatestMessages, and renaming a method does not change
 * the request.
 */
public interface CustomerApiService {
    /**
     * The response is parsed into UserBean, as it is for recoverUnsubscribe, verifyLogin and
     * getUserInfo, so a field change in that bean alters the parsing of all four calls.
     */
    @POST("user-service/userInfo/loginRegister")
    Object loginRegister(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<UserBean>> continuation);

    @POST("qrcode-pay-service/payOrderInfo/queryOrderList")
    Object queryOrderList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<Journey>>> continuation);

    /**
     * This call shares ChargeBean with applyOrder. Both paths end in "V1" while the method names
     * drop the suffix, so moving to another endpoint version means editing only the path string.
     */
    @POST("custom-bus-service/customOrder/payCustomizeOrderV1")
    Object payCustomizeOrder(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ChargeBean>> continuation);

    /**
     * Calls typed "? extends Object" give the data part no declared shape, so callers get nothing
     * typed beyond the BaseBean envelope itself.
     */
    @POST("custom-bus-service/ticketHandler/shareActivity")
    Object shareActivity(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("news-service/dict/feedBackBusinessType")
    Object queryFeedBackBusinessTypes(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<FeedBackBusinessType>>> continuation);

    @POST("news-service/lostAndFound/getLostAndFoundDetail")
    Object getLostAndFoundDetail(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<LostAndFoundDetailBean>> continuation);

    @POST("custom-bus-service/customTravel/modelDetail")
    Object getVehicleDetail(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<VehicleDetail>> continuation);

    /**
     * This result is declared as List rather than ArrayList, like most list calls here. Whatever
     * concrete list the converter builds is what callers receive, so they should not cast it to
     * ArrayList.
     */
    @POST("public-bus-service/busLine/getLineList")
    Object getLineList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends List<LineIndex>>> continuation);

    @POST("public-bus-service/busLine/queryRouteStation")
    Object queryRouteStation(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<Line>> continuation);

    /**
     * This list comes from user-service/message, while getNoticeList reads a separate notice list
     * from news-service/clientNotice. The two use different element types and are not
     * interchangeable.
     */
    @POST("user-service/message/getMessageList")
    Object getMessageList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<MessageInfoBean>>> continuation);

    @POST("qrcode-pay-service/payChannel/getDefaultContract")
    Object getDefaultContract(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<DefaultContractBean>> continuation);

    @POST("custom-bus-service/ticketHandler/queryRemainingTicket")
    Object queryRemainingTicket(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<RemainingTicketBean>> continuation);

    @POST("qrcode-pay-service/accountWithDraw/getWithdrawByUser")
    Object getWithdrawByUser(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<WithdrawUserInfo>> continuation);

    @POST("news-service/news/getAppNewsList")
    Object getAppNewsList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<News>>> continuation);

    @POST("public-bus-service/busLine/queryRouteAndStation")
    Object queryRouteAndStation(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<SearchListBean>> continuation);

    @POST("qrcode-pay-service/payOrderInfo/applyOrderV1")
    Object applyOrder(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ChargeBean>> continuation);

    @POST("user-service/userInfo/feedBackUpload")
    Object uploadFeedBack(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    /**
     * queryLineByRoute, queryCustomizeHotRoutes and queryLineByInput all parse into lists of
     * QueryLineBean, so changing that bean affects all three responses.
     */
    @POST("custom-bus-service/lineCustom/queryByRoute")
    Object queryLineByRoute(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<QueryLineBean>>> continuation);

    @POST("custom-bus-service/lineCustom/queryCustomizeClassInfo")
    Object getCustomizeClassInfo(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<Classes>> continuation);

    @POST("third-part-service/invoiceHeader/queryInvoiceHeader")
    Object queryInvoiceTitles(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<InvoiceTitle>>> continuation);

    @POST("user-service/agreement/getLatestAgreement")
    Object getLatestAgreement(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<AgreementMain>> continuation);

    @POST("user-service/agreement/getAgreement")
    Object getAgreement(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<Agreement>> continuation);

    @POST("qrcode-pay-service/payOrderInfo/queryOrderDetail")
    Object queryOrderDetail(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<JourneyInfo>> continuation);

    @POST("custom-bus-service/lineCustom/refundCustomizeOrder")
    Object refundCustomizeOrder(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<RefundCustomizeOrderBean>> continuation);

    @POST("user-service/accountOperate/recoverUnsubscribe")
    Object recoverUnsubscribe(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<UserBean>> continuation);

    @POST("topup-service/cardTopup/hasPaidInsurance")
    Object hasPaidInsurance(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<CodeBean>> continuation);

    @POST("custom-bus-service/lineCustom/submitLineCustomize")
    Object submitLineCustomize(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    /**
     * Error orders from the QR payment service parse into QRExceptionOrderBean.
     * queryExceptionOrders reads top-up exceptions from another service into ExceptionOrderBean,
     * so the two lists do not share a type.
     */
    @POST("qrcode-pay-service/exeOrderInfo/queryErrorOrder")
    Object queryErrorOrder(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends List<QRExceptionOrderBean>>> continuation);

    @POST("custom-bus-service/ticketHandler/queryLineTicketType")
    Object queryLineTicketType(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<TripTypeBean>> continuation);

    @POST("custom-bus-service/lineCustom/queryCustomizeHotRoute")
    Object queryCustomizeHotRoutes(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<QueryLineBean>>> continuation);

    @POST("user-service/userInfo/getVerificationCode")
    Object getVerificationCode(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("account-service/accountInfo/forgetPassword")
    Object forgetPassword(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("custom-bus-service/customTravel/modelList")
    Object getVehicleList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<VehicleBean>>> continuation);

    @POST("user-service/userInfo/getFeedBackInfoList")
    Object getFeedBackInfoList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<FeedBackInfo>>> continuation);

    @POST("custom-bus-service/ticketHandler/queryDiscountList")
    Object queryDiscountList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends List<CouponBean>>> continuation);

    @POST("custom-bus-service/customTravel/bookBusApply")
    Object bookBusApply(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("news-service/minio/getUrl")
    Object getFileUrls(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<Url>>> continuation);

    @POST("qrcode-pay-service/dcep/getAntiBindSign")
    Object getAntiBindSign(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<SignParamBean>> continuation);

    @POST("topup-service/cardTopup/mifareApply")
    Object applyMifare(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<MifareApplyBean>> continuation);

    @POST("user-service/accountOperate/unsubscribe")
    Object unsubscribe(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<UserLogoutBean>> continuation);

    @POST("user-service/message/messageReadConfirm")
    Object confirmMessageRead(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("custom-bus-service/lineCustom/getStaticList")
    Object getStaticList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<CustomBusNearbyStation>>> continuation);

    /**
     * Unlike every other path here, this one has no service prefix, so it resolves directly under
     * the base URL.
     */
    @POST("payTypeVote")
    Object payTypeVote(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("user-service/userInfo/getFeedBackInfoById")
    Object getFeedBackInfoById(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<FeedBackDetail>> continuation);

    @POST("news-service/clientBanner/getAppbanner")
    Object getAppBanners(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<Banner>>> continuation);

    @POST("custom-bus-service/ticketHandler/eBankName")
    Object queryBankNames(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<BankBean>>> continuation);

    @PUT
    Object uploadFile(@retrofit2.http.Url String str, @Body RequestBody body, Continuation<Object> continuation);

    @POST("qrcode-pay-service/accountWithDraw/cancellation")
    Object cancelWithdrawal(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("custom-bus-service/lineCustom/refundCustomizeOrderInquiry")
    Object inquireRefundPrice(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<OrderPriceInquiryBean>> continuation);

    @POST("user-service/agreement/getAppAgreementList")
    Object getAppAgreementList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<MineAgreement>>> continuation);

    @POST("user-service/userInfo/verificationCodeCheck")
    Object checkVerificationCode(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("qrcode-service/cardBr/setDefaultChannelV1")
    Object setDefaultChannel(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("custom-bus-service/charteredVehicle/submitCharteredVehicleBooking")
    Object submitCharteredBooking(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    /**
     * Although the path names a single message detail, the data is parsed as a list of AutoInfo.
     */
    @POST("news-service/clientNotice/getMessageDetail")
    Object getNoticeDetails(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<AutoInfo>>> continuation);

    @POST("topup-service/cardTopup/getSeniorInformation")
    Object getSeniorInfo(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<OldManInfoBean>> continuation);

    @POST("user-service/userInfo/verifyLogin")
    Object verifyLogin(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<UserBean>> continuation);

    @POST("qrcode-pay-service/payOrderInfo/queryTripList")
    Object queryTripList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<TripListBean>>> continuation);

    @POST("custom-bus-service/ticketHandler/queryByPrice")
    Object queryTicketByPrice(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<TicketPriceBean>> continuation);

    @POST("custom-bus-service/lineCustom/getCustomizeBuyRoute")
    Object getCustomizeBoughtRoutes(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<CustomizeMyBought>>> continuation);

    @POST("custom-bus-service/lineCustom/queryLineByInput")
    Object queryLineByInput(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<QueryLineBean>>> continuation);

    @POST("custom-bus-service/lineCustom/queryCustomizeMyCollect")
    Object getCustomizeCollects(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<CustomizeMyCollect>>> continuation);

    @POST("user-service/message/getLatestNews")
    Object getLatestMessages(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<MessageBean>>> continuation);

    @POST("custom-bus-service/lineCustom/queryMyLineCustomize")
    Object queryMyLineCustomizes(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends List<MyLineCustomize>>> continuation);

    @POST("news-service/news/getNewsDetail")
    Object getNewsDetail(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<Information>> continuation);

    @POST("qrcode-pay-service/payChannel/signDetail")
    Object getSignDetail(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<PayChannelDetail>> continuation);

    @POST("qrcode-pay-service/refundOrderInfo/orderRefund")
    Object refundOrder(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<OrderStatusBean>> continuation);

    @POST("topup-service/cardTopup/queryExceptionOrder")
    Object queryExceptionOrders(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<ExceptionOrderBean>>> continuation);

    @POST("account-service/accountInfo/setPassword")
    Object setPassword(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("public-bus-service/busLine/queryBusLocationEta")
    Object queryBusLocation(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<BusGps>> continuation);

    @POST("qrcode-pay-service/exeOrderInfo/retryPay")
    Object retryPay(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<RetryPayBean>> continuation);

    @POST("topup-service/cardTopup/getcardFaceRecognitionTimes")
    Object getFaceRecognitionTimes(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<FaceTimeBean>> continuation);

    @POST("qrcode-service/cardBr/openQrCode")
    Object openQrCode(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<CardBean>> continuation);

    /**
     * The data is parsed as a plain String rather than a bean.
     */
    @POST("custom-bus-service/lineCustom/getCharteredVehiclePhone")
    Object getCharteredVehiclePhone(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<String>> continuation);

    @POST("public-bus-service/busLine/routeStick")
    Object stickRoute(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("news-service/clientNotice/getMessageList")
    Object getNoticeList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<AutoMsg>>> continuation);

    @POST("public-bus-service/networkCfg/getNetworkInfo")
    Object getNetworkInfo(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<Branch>>> continuation);

    @POST("public-bus-service/busLine/arriveNoticeSwitch")
    Object switchArriveNotice(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("public-bus-service/stationInfo/queryStationPosition")
    Object queryStationPositions(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<StationBean>>> continuation);

    @POST("third-part-service/invoiceHeader/queryInvoiceList")
    Object queryInvoiceList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<QueryInvoiceList>>> continuation);

    @POST("news-service/minio/removeAppFile")
    Object removeAppFile(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("custom-bus-service/customTravel/busBookApplyList")
    Object getBusBookApplyList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<CustomList>>> continuation);

    @POST("third-part-service/invoiceHeader/invoiceHistoryDetail")
    Object getInvoiceHistoryDetail(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<InvoiceHistoryDetail>> continuation);

    @POST("custom-bus-service/lineCustom/deleteMyLineCustomize")
    Object deleteMyLineCustomize(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("news-service/lostAndFound/getLostAndFoundList")
    Object getLostAndFoundList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<LostAndFoundListBean>>> continuation);

    @POST("public-bus-service/customizedBus/vehiclePosition")
    Object getVehiclePosition(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<BusLocationInfoBean>> continuation);

    @POST("custom-bus-service/customOrder/getCustomQrCodeList")
    Object getCustomQrCodes(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<CustomQrBean>>> continuation);

    @POST("news-service/dict/appRefundCategory")
    Object getRefundCategories(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends List<CustomRefundReason>>> continuation);

    @POST("public-bus-service/busLine/queryRouteListByPosition")
    Object queryRoutesByPosition(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<Nearby>>> continuation);

    @POST("qrcode-pay-service/payOrderInfo/checkAccountPassword")
    Object checkAccountPassword(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("qrcode-pay-service/payChannel/getPayChannelV1")
    Object getPayChannel(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<PayChannelBean>> continuation);

    @POST("third-part-service/invoiceHeader/invoiceHistoryList")
    Object getInvoiceHistoryList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<InvoiceHistory>>> continuation);

    @POST("qrcode-service/qrCodeModule/getOnlineQrCode")
    Object getOnlineQrCode(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<SelfOnlineQrCodeBean>> continuation);

    @POST("user-service/userInfo/authenticate")
    Object authenticate(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("account-service/accountInfo/getBalance")
    Object getBalance(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<BalanceBean>> continuation);

    @POST("public-bus-service/busLine/queryRouteListByStation")
    Object queryRoutesByStation(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends List<StationLineBean>>> continuation);

    @POST("public-bus-service/busLine/queryMyCollect")
    Object queryMyCollects(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<Collect>>> continuation);

    /**
     * This call parses into the same MineAgreement list type as getAppAgreementList, so that bean
     * has to keep fitting both responses.
     */
    @POST("user-service/problem/queryList")
    Object queryProblemList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<MineAgreement>>> continuation);

    @POST("third-part-service/invoiceHeader/makeInvoice")
    Object makeInvoice(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("custom-bus-service/ticketHandler/couponsExchange")
    Object exchangeCoupons(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<CouponsExchangeBean>> continuation);

    @POST("custom-bus-service/customOrder/cancelOrder")
    Object cancelCustomOrder(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("qrcode-pay-service/accountWithDraw/withdrawForApp")
    Object withdrawForApp(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<WithdrawInfoBean>> continuation);

    @POST("topup-service/cardTopup/getInsuranceH5")
    Object getInsuranceH5(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<PayHtmlBean>> continuation);

    @POST("public-bus-service/busLine/editUsualAddress")
    Object editUsualAddress(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("user-service/userInfo/getPopularizeUrl")
    Object getPopularizeUrl(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<PopularizeUrlBean>> continuation);

    @POST("user-service/userInfo/getUserInfo")
    Object getUserInfo(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<UserBean>> continuation);

    @POST("qrcode-pay-service/accountWithDraw/withdrawalList")
    Object queryWithdrawalList(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<SimpleOrderInfoBean>>> continuation);

    @POST("qrcode-service/sign/queryProtocol")
    Object querySignProtocol(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<SignResultBean>> continuation);

    @POST("public-bus-service/busLine/queryAddress")
    Object queryAddresses(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends ArrayList<Address>>> continuation);

    @POST("public-bus-service/realTimeBus/queryBusArriveInfoFromETA")
    Object queryBusArriveInfo(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<Bus>> continuation);

    @POST("topup-service/cardTopup/topupApply")
    Object applyTopup(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<TopUPBean>> continuation);

    @POST("custom-bus-service/lineCustom/customizeCollect")
    Object collectCustomize(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("public-bus-service/busLine/routeCollect")
    Object collectRoute(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("third-part-service/invoiceHeader/setInvoiceHeader")
    Object setInvoiceHeader(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);

    @POST("user-service/userInfo/updateAppVersion")
    Object updateAppVersion(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<Update>> continuation);

    @POST("user-service/userInfo/updatePhone")
    Object updatePhone(@Body RequestBaseBean requestBaseBean, Continuation<? super BaseBean<? extends Object>> continuation);
}
