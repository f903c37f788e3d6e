/*
 * Holds one maintenance record with its acceptance data as an immutable data class, and implements
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor form a pair. The constructor reads the values back by position, in exactly the order
 * they were written, and passes them straight into the primary constructor. So the write order,
 * the read order and the parameter list must all line up. CREATOR is what Android calls to rebuild
 * a record.
 */
package com.syviren.android.kotlin.bean

import android.os.Parcel
import android.os.Parcelable

//维保记录（列表项，含验收信息）
data class RecordsBean(
    val id: String,//维保记录id
    val createdon: String?,//录入时间
    val generatorname: String?,//机组名称
    val collectserial: String?,//机组编号
    val remindertime: String?,//提醒时长
    val maintenancedate: String?,//维保时间
    val maintenancetype: String?,//维保类型 1..4
    val maintenanceproject: String?,//维保项目，以;分隔
    val maintenanceamount: String?,//金额
    val maintenancepic: String?,//图片，以,分隔
    val maintenanceinterval: String?,//维保间隔天数
    val nextmaintenancedate: String?,//下次维保时间
    val runninghours: String?,//运行时长
    val runninginterval: String?,//运行间隔
    val nextmaintenancehours: String?,//下次维保台时
    val remarks: String?,//备注
    val maintenancecustomer: String?,//服务商
    val principalman: String?,//联系人
    val principalphone: String?,//联系电话
    val signature: String?,//签名图片
    val ismaintenancecheck: Boolean,//是否已验收
    val maintenancechecktime: String?,//验收时间
    val threephasevoltageab: String?,
    val threephasevoltagebc: String?,
    val threephasevoltageac: String?,
    val threephasevoltagefrequency: String?,
    val threephasecurrentia: String?,
    val threephasecurrentib: String?,
    val threephasecurrentic: String?,
    val threephasevoltageloadab: String?,
    val threephasevoltageloadbc: String?,
    val threephasevoltageloadac: String?,
    val normaloilpressure: String?,//机油压力
    val normaltemperature: String?,//温度
    val normalspeed: String?,//转速
    val isstartup: Boolean,
    val isswitchingdevice: Boolean,
    val isappearancequality: Boolean,
    val isinstallationspecification: Boolean,
    val istrainingservices: Boolean,
    val maintenancecheckremark: String?//验收备注
) : Parcelable {
    // Reads 20 strings, one byte, 14 strings, five bytes, then one string, mirroring
    // writeToParcel. Adding or moving a field in one place but not the other shifts every later
    // value into the wrong parameter. id is asserted non-null, so a parcel whose first string is
    // null throws here.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(),
        parcel.readByte() != 0.toByte(), parcel.readByte() != 0.toByte(), parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(), parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    // Nullable strings are written as null, and readString gives null back for them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(id, createdon, generatorname, collectserial, remindertime, maintenancedate, maintenancetype,
            maintenanceproject, maintenanceamount, maintenancepic, maintenanceinterval, nextmaintenancedate,
            runninghours, runninginterval, nextmaintenancehours, remarks, maintenancecustomer, principalman,
            principalphone, signature).forEach { parcel.writeString(it) }
        // Each Boolean goes out as one byte, 1 or 0; the reader turns any non-zero byte into true.
        parcel.writeByte(if (ismaintenancecheck) 1 else 0)
        listOf(maintenancechecktime, threephasevoltageab, threephasevoltagebc, threephasevoltageac,
            threephasevoltagefrequency, threephasecurrentia, threephasecurrentib, threephasecurrentic,
            threephasevoltageloadab, threephasevoltageloadbc, threephasevoltageloadac, normaloilpressure,
            normaltemperature, normalspeed).forEach { parcel.writeString(it) }
        listOf(isstartup, isswitchingdevice, isappearancequality, isinstallationspecification,
            istrainingservices).forEach { parcel.writeByte(if (it) 1 else 0) }
        parcel.writeString(maintenancecheckremark)
    }

    // 0 means the contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A companion named CREATOR becomes the static CREATOR field that Android looks up by that
    // name to build instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<RecordsBean> {
        override fun createFromParcel(parcel: Parcel): RecordsBean {
            return RecordsBean(parcel)
        }

        /**
         * Gives an array of size nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<RecordsBean?> {
            return arrayOfNulls(size)
        }
    }
}
