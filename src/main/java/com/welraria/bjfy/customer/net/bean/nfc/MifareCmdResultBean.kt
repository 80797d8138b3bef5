package com.welraria.bjfy.customer.net.bean.nfc

/**
 * 描述    Mifare卡操作返回结果
 */
data class MifareCmdResultBean(val index: Int

                               /*指令序号*/       ,
                               val readFlag: Boolean

                               /*是否读取块，true：读取，false：写入*/       ,
                               val value: String?
        /*读取的值*/)
