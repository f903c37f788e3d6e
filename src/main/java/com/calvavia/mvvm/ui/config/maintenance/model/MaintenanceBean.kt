/*
 * Holds one set of scheduled-start and maintenance settings, which Gson maps to and from JSON by
 * the @SerializedName keys. The fields form three groups: start options, two start slots ("1"
 * one-time and "2" periodic) and three maintenance slots with the same six fields each. Every
 * field is a mutable var with a default, so the class has a no-arg constructor, and any key
 * missing from the JSON keeps its 0 or "" value.
 */
package com.calvavia.mvvm.ui.config.maintenance.model

import com.google.gson.annotations.SerializedName

class MaintenanceBean {
    /**
     * These three options apply to scheduled start as a whole, not to one slot; the meaning of
     * each Int code is not defined here.
     */
    @SerializedName("ScheduledStartOnOpt") var scheduledStartOnOpt      : Int = 0 // 定时启动选项
    @SerializedName("ScheduledStartOnLoadSet") var scheduledStartOnLoadSet  : Int = 0 // 启动负载设置
    @SerializedName("ScheduledStartOnCycleSet") var scheduledStartOnCycleSet : Int = 0 // 启动周期设置

    /**
     * The four slot-1 fields pair index for index with the four slot-2 fields, and only the slot
     * digit in the key changes.
     */
    @SerializedName("ScheduledStart1RunWeekNum") var scheduledStart1RunWeekNum : Int = 0 // 一次性启动，运行周数
    @SerializedName("ScheduledStart1RunWeekOrd") var scheduledStart1RunWeekOrd : Int = 0 // 一次性启动，运行星期
    @SerializedName("ScheduledStart1RunClock") var scheduledStart1RunClock   : Int = 0 // 一次性启动，运行时刻
    @SerializedName("ScheduledStart1RunTime") var scheduledStart1RunTime    : Int = 0 // 一次性启动，运行时间

    /**
     * Slot 2 keeps the same Int encoding as slot 1, so the two slots can share parsing and display
     * code.
     */
    @SerializedName("ScheduledStart2RunWeekNum") var scheduledStart2RunWeekNum : Int = 0 // 周期性启动，运行周数
    @SerializedName("ScheduledStart2RunWeekOrd") var scheduledStart2RunWeekOrd : Int = 0 // 周期性启动，运行星期
    @SerializedName("ScheduledStart2RunClock") var scheduledStart2RunClock   : Int = 0 // 周期性启动，定时时钟
    @SerializedName("ScheduledStart2RunTime") var scheduledStart2RunTime    : Int = 0 // 周期性启动，运行时间

    // 维护 1
    @SerializedName("Maintenance1Opt") var maintenance1Opt            : Int = 0 // 选项
    /**
     * This is the only String in each maintenance block, and it defaults to "" rather than null,
     * so callers can read it without a null check.
     */
    @SerializedName("Maintenance1Description") var maintenance1Description    : String = "" //描述
    @SerializedName("Maintenance1Action") var maintenance1Action         : Int = 0 // 动作
    @SerializedName("Maintenance1TimeInterval") var maintenance1TimeInterval   : Int = 0 // 时间间隔
    @SerializedName("Maintenance1MaxGapOpt") var maintenance1MaxGapOpt      : Int = 0 // 允许超期
    @SerializedName("Maintenance1MaxGapVal") var maintenance1MaxGapVal      : Int = 0 // 超期运行时间

    // 维护 2
    @SerializedName("Maintenance2Opt") var maintenance2Opt            : Int = 0 // 选项
    @SerializedName("Maintenance2Description") var maintenance2Description    : String = "" //描述
    @SerializedName("Maintenance2Action") var maintenance2Action         : Int = 0 // 动作
    @SerializedName("Maintenance2TimeInterval") var maintenance2TimeInterval   : Int = 0 // 时间间隔
    @SerializedName("Maintenance2MaxGapOpt") var maintenance2MaxGapOpt      : Int = 0 // 允许超期
    @SerializedName("Maintenance2MaxGapVal") var maintenance2MaxGapVal      : Int = 0 // 超期运行时间

    // 维护 3
    @SerializedName("Maintenance3Opt") var maintenance3Opt            : Int = 0 // 选项
    @SerializedName("Maintenance3Description") var maintenance3Description    : String = "" //描述
    @SerializedName("Maintenance3Action") var maintenance3Action         : Int = 0 // 动作
    @SerializedName("Maintenance3TimeInterval") var maintenance3TimeInterval   : Int = 0 // 时间间隔
    @SerializedName("Maintenance3MaxGapOpt") var maintenance3MaxGapOpt      : Int = 0 // 允许超期
    @SerializedName("Maintenance3MaxGapVal") var maintenance3MaxGapVal      : Int = 0 // 超期运行时间

}
