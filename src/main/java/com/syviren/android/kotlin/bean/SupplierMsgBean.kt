/*
 * Holds a supplier's id, name, principal, phone and a selection flag, and flattens them to a
 * Parcel and back in one fixed field order.
 */
package com.syviren.android.kotlin.bean

import android.os.Parcel
import android.os.Parcelable

data class SupplierMsgBean(val id : String?, val name: String?, val principal: String?,val phone: String?,var isChoose : Boolean) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch shifts every
     * later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(principal)
        parcel.writeString(phone)
        // isChoose is stored as one byte: true is written as 1, and any nonzero byte reads back as
        // true.
        parcel.writeByte(if (isChoose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupplierMsgBean> {
        override fun createFromParcel(parcel: Parcel): SupplierMsgBean {
            return SupplierMsgBean(parcel)
        }

        override fun newArray(size: Int): Array<SupplierMsgBean?> {
            return arrayOfNulls(size)
        }
    }
}
