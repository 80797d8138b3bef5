/*
 * A Parcelable that writes nothing and reads nothing, so every parcel round trip yields a new,
 * empty BankBean.
 */
package com.welraria.bjfy.customer.net.bean

import android.os.Parcel
import android.os.Parcelable

/** A bank, handed back as the "bank" extra of a result; the code reads none of its fields. */
class BankBean : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BankBean> {
        /**
         * Reads nothing back, which matches writeToParcel writing nothing.
         */
        override fun createFromParcel(source: Parcel) = BankBean()

        override fun newArray(size: Int) = arrayOfNulls<BankBean>(size)
    }
}
