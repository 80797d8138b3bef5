package com.welraria.bjfy.customer.net.bean.nfc

class ExceptionOrderBean
