/*
 * Holds a saved invoice title, with a non-null default for every field, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes the twelve fields in declaration order,
 * and the Parcel constructor reads them back in that same order. CREATOR calls that constructor
 * when the framework unpacks a parcel. The custom equals overload compares only the title
 * contents.
 */
package com.welraria.bjfy.customer.net.bean

import android.os.Parcel
import android.os.Parcelable

data class InvoiceTitle(
        var userInvoiceId: String = "",
        var userId: String = "",
        var email: String = "",
        var invoiceType: Int = 0,
        var invoiceTitle: String = "",
        var taxNo: String = "",
        var phone: String = "",
        var createTime: String = "",
        var businessAddress: String = "",
        var openBank: String = "",
        var accountNo: String = "",
        var isDefault: String = "00"
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field for field; a null string read back becomes an empty
     * string, so the properties stay non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    ) {
    }

    /** Compares the title contents, ignoring userInvoiceId, userId and email. */
    fun equals(an: InvoiceTitle?): Boolean {
        // invoiceType is a non-null Int, so this test fails only when an is null. The overload is
        // chosen when the argument's static type is InvoiceTitle or InvoiceTitle?; through Any,
        // the data class equals compares all twelve fields.
        if (an?.invoiceType == null || this.invoiceType != an.invoiceType) {
            return false
        }
        if (this.invoiceTitle != an.invoiceTitle) {
            return false
        }
        if (this.taxNo != an.taxNo) {
            return false
        }
        if (this.phone != an.phone) {
            return false
        }

        // createTime is compared, so the same title saved at two different times is not equal
        // here.
        if (this.createTime != an.createTime) {
            return false
        }
        if (this.businessAddress != an.businessAddress) {
            return false
        }
        if (this.openBank != an.openBank) {
            return false
        }
        if (this.accountNo != an.accountNo) {
            return false
        }
        if (this.isDefault != an.isDefault) {
            return false
        }
        return true
    }

    /**
     * Changing this order or adding a field needs the same change in the Parcel constructor, or
     * values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userInvoiceId)
        parcel.writeString(userId)
        parcel.writeString(email)
        parcel.writeInt(invoiceType)
        parcel.writeString(invoiceTitle)
        parcel.writeString(taxNo)
        parcel.writeString(phone)
        parcel.writeString(createTime)
        parcel.writeString(businessAddress)
        parcel.writeString(openBank)
        parcel.writeString(accountNo)
        parcel.writeString(isDefault)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceTitle> {
        override fun createFromParcel(parcel: Parcel): InvoiceTitle {
            return InvoiceTitle(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceTitle?> {
            return arrayOfNulls(size)
        }
    }
}
