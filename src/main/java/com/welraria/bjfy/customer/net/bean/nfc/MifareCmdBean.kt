package com.welraria.bjfy.customer.net.bean.nfc

/**
 * 描述    Mifare卡操作指令
 */
data class MifareCmdBean(val index: Int

                         /*指令序号*/       ,
                         val readFlag: Boolean

                         /*是否读取块，true：读取，false：写入*/       ,
                         val sector: Int

                         /*扇区序号*/       ,
                         val block: Int

                         /*块序号*/       ,
                         val data: String
        /*写入时，需要写入块的数据*/       , val key: String
        /*密钥*/       , val keyAFlag: Boolean /*密钥是否为keyA*/)
