package com.welraria.bjfy.customer.net.bean.nfc

/**
 * 描述    Mifare卡操作指令任务
 */
data class MifareApplyBean(val taskIndex: Int, val finishFlag: Int, val cardValidity: String,
                      val cmdList: List<MifareCmdBean>)
