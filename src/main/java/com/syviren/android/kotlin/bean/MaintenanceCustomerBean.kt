/*
 * Holds one maintenance customer record and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the ten strings in declaration order, and the Parcel
 * constructor reads them back in that same order, so a field added, removed or moved in one place
 * must change in the other too.
 */
package com.syviren.android.kotlin.bean

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceCustomerBean(
    val maintenancecustomerimg:String?,//客户logo
    val maintenancecustomername:String?,//客户名称
    val principalman:String?,//负责人
    val principalphone:String?,//负责电话
    val usagescenario:String?,//使用场景
    val remark:String?,//备注
    val userid:String?,//用户id
    val username:String?,//用户名
    val usergens:String?,//维护点
    val id:String,
) :Parcelable{
    /**
     * Reads the fields back in declaration order. Because id is non-null, the `!!` throws
     * NullPointerException if the tenth string in the parcel is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maintenancecustomerimg)
        parcel.writeString(maintenancecustomername)
        parcel.writeString(principalman)
        parcel.writeString(principalphone)
        parcel.writeString(usagescenario)
        parcel.writeString(remark)
        parcel.writeString(userid)
        parcel.writeString(username)
        parcel.writeString(usergens)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
       return 0
    }

    /**
     * The framework finds this companion by the name CREATOR to rebuild instances. newArray only
     * sizes an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<MaintenanceCustomerBean> {
        override fun createFromParcel(parcel: Parcel): MaintenanceCustomerBean {
            return MaintenanceCustomerBean(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceCustomerBean?> {
            return arrayOfNulls(size)
        }
    }


}
