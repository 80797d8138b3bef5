package com.welraria.bjfy.customer.net.bean.nfc

/**
 * Only cardNo and cardType can change after creation; capduList may be null.
 */
data class TopUPBean(
    //卡号
    var cardNo: String,
    //卡类型
    var cardType: Int,
    //订单号
    val orderId: String,
    //充值金额
    val amount: String,
    //拓展参数
    val capduList: List<WriteCardBean>?,
    //顺序号
    val taskIndex: Int,
    //接口状态
    val handleFlag: Int,
    //命令状态
    val finishFlag: Int,
    //处理结果
    val result: Int,
)
