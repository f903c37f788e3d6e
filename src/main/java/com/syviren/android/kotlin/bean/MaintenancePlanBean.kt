/*
 * Holds one device's maintenance plan and makes it Parcelable so it can travel in an Intent or
 * Bundle. Its dates, day counts and hour counts stay plain strings here, so nothing is parsed or
 * checked. The plan type is the one Int. writeToParcel writes eleven strings and then that Int,
 * and the Parcel constructor reads them back in the same sequence.
 */
package com.syviren.android.kotlin.bean

import android.os.Parcel
import android.os.Parcelable

data class MaintenancePlanBean(
    val generatorid: String?,//设备id
    val genname: String?,//设备名称
    val collectserial: String?,//序列号
    val nextmaintaindatetime: String?,//下次维护时间
    val surplusday: String?,//维护剩余天数
    val surplustime: String?,//维护剩余时间
    val intervalday: String?,//保养间隔天数
    val intervaltime: String?,//保养间隔时间
    val lastcumulativetime: String?,//上次累计满载小时
    val lastmaintaindatetime: String?,//上次维护时间
    val nextcumulativetime: String?,//下次累计满载小时
    val ismaintenanceapply: Int//保养类型 2间隔时间保养 1间隔天数保养 0无需要保养
) : Parcelable {
    /**
     * readInt comes last to match writeInt at the end of writeToParcel. A read out of order would
     * shift every following value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }



    /**
     * Null strings are written as null and come back as null from readString. flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(generatorid)
        parcel.writeString(genname)
        parcel.writeString(collectserial)
        parcel.writeString(nextmaintaindatetime)
        parcel.writeString(surplusday)
        parcel.writeString(surplustime)
        parcel.writeString(intervalday)
        parcel.writeString(intervaltime)
        parcel.writeString(lastcumulativetime)
        parcel.writeString(lastmaintaindatetime)
        parcel.writeString(nextcumulativetime)
        parcel.writeInt(ismaintenanceapply)
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion by its name CREATOR when unparcelling a MaintenancePlanBean.
     */
    companion object CREATOR : Parcelable.Creator<MaintenancePlanBean> {
        override fun createFromParcel(parcel: Parcel): MaintenancePlanBean {
            return MaintenancePlanBean(parcel)
        }

        override fun newArray(size: Int): Array<MaintenancePlanBean?> {
            return arrayOfNulls(size)
        }
    }
}
