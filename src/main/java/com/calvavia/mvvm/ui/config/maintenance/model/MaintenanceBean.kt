package com.calvavia.mvvm.ui.config.maintenance.model

/**
 * Plain holder for maintenance settings. Every number starts at 0 and every description as empty
 * text, never null.
 */
class MaintenanceBean {
    var ScheduledStartOnOpt      : Int = 0 // 定时启动选项
    var ScheduledStartOnLoadSet  : Int = 0 // 启动负载设置
    var ScheduledStartOnCycleSet : Int = 0 // 启动周期设置

    /**
     * The one-off start fields here and the periodic ones below share the same four-field layout.
     */
    var ScheduledStart1RunWeekNum : Int = 0 // 一次性启动，运行周数
    var ScheduledStart1RunWeekOrd : Int = 0 // 一次性启动，运行星期
    var ScheduledStart1RunClock   : Int = 0 // 一次性启动，运行时刻
    var ScheduledStart1RunTime    : Int = 0 // 一次性启动，运行时间

    var ScheduledStart2RunWeekNum : Int = 0 // 周期性启动，运行周数
    var ScheduledStart2RunWeekOrd : Int = 0 // 周期性启动，运行星期
    var ScheduledStart2RunClock   : Int = 0 // 周期性启动，定时时钟
    var ScheduledStart2RunTime    : Int = 0 // 周期性启动，运行时间

    // 维护 1
    var Maintenance1Opt            : Int = 0 // 选项
    /**
     * The three maintenance blocks repeat one field layout, and only the digit in the names
     * differs.
     */
    var Maintenance1Description    : String = "" //描述
    var Maintenance1Action         : Int = 0 // 动作
    var Maintenance1TimeInterval   : Int = 0 // 时间间隔
    var Maintenance1MaxGapOpt      : Int = 0 // 允许超期
    var Maintenance1MaxGapVal      : Int = 0 // 超期运行时间

    // 维护 2
    var Maintenance2Opt            : Int = 0 // 选项
    var Maintenance2Description    : String = "" //描述
    var Maintenance2Action         : Int = 0 // 动作
    var Maintenance2TimeInterval   : Int = 0 // 时间间隔
    var Maintenance2MaxGapOpt      : Int = 0 // 允许超期
    var Maintenance2MaxGapVal      : Int = 0 // 超期运行时间

    // 维护 3
    var Maintenance3Opt            : Int = 0 // 选项
    var Maintenance3Description    : String = "" //描述
    var Maintenance3Action         : Int = 0 // 动作
    var Maintenance3TimeInterval   : Int = 0 // 时间间隔
    var Maintenance3MaxGapOpt      : Int = 0 // 允许超期
    var Maintenance3MaxGapVal      : Int = 0 // 超期运行时间

}
