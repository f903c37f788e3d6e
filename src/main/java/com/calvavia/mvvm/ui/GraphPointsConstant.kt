/*
 * Holds fixed sensor curves as eight-point PointF tables, one family each for temperature,
 * pressure and fuel, and pairs each family with a list of text labels. Every table lists its eight
 * points in strictly ascending x, while y may rise, fall or level off. The grouped lists
 * (tempPointList, pressPointList, fuelPointList) hold the very same ArrayList objects as the named
 * properties, so an edit through either reference shows in both. Nothing is copied or locked: val
 * fixes only the reference, and the ArrayLists and their PointF points stay mutable.
 */
package com.calvavia.mvvm.ui

import android.graphics.PointF

/**
 * As a Kotlin object, its single instance builds every property once, in declaration order, so
 * each grouped list must stay below the tables it names or it would capture null for them.
 */
object GraphPointsConstant {
    /**
     * Y falls as x rises, from 163 at x 0 to 35 at x 480, with the steepest segment first: a drop
     * of 53 over 32 units of x.
     */
    val tempVDO120: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 163.0f), PointF(32.0f, 110.0f), PointF(64.0f, 85.0f), PointF(96.0f, 73.0f),
        PointF(128.0f, 64.0f), PointF(192.0f, 53.0f), PointF(256.0f, 44.0f), PointF(480.0f, 35.0f)
    )

    /**
     * Same eight points as tempDefault but a separate list, so changing one leaves the other
     * unchanged.
     */
    val tempCURTIS: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 140.0f), PointF(47.0f, 120.0f), PointF(77.0f, 100.0f), PointF(133.0f, 80.0f),
        PointF(200.0f, 63.0f), PointF(283.0f, 51.0f), PointF(391.0f, 48.0f), PointF(480.0f, 35.0f)
    )

    /**
     * Starts at x 13 rather than 0 and stops at x 220; its last segment steps y from 60 down to 40
     * over 118 units of x.
     */
    val tempVOLVO: ArrayList<PointF> = arrayListOf(
        PointF(13.0f, 120.0f), PointF(18.0f, 110.0f), PointF(23.0f, 100.0f), PointF(32.0f, 90.0f),
        PointF(41.0f, 80.0f), PointF(61.0f, 70.0f), PointF(102.0f, 60.0f), PointF(220.0f, 40.0f)
    )

    /**
     * Its x runs from 55 to 952, the widest range among the temperature tables apart from
     * tempReserve1.
     */
    val tempDATION: ArrayList<PointF> = arrayListOf(
        PointF(55.0f, 140.0f), PointF(76.0f, 120.0f), PointF(106.0f, 100.0f), PointF(197.0f, 80.0f),
        PointF(416.0f, 60.0f), PointF(508.0f, 54.0f), PointF(762.0f, 48.0f), PointF(952.0f, 40.0f)
    )

    /**
     * Y reaches 20 at x 300; tempReserve2 and tempReserve3 repeat these values in lists of their
     * own.
     */
    val tempSGX: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 140.0f), PointF(21.0f, 110.0f), PointF(28.0f, 100.0f), PointF(39.0f, 90.0f),
        PointF(56.0f, 80.0f), PointF(116.0f, 60.0f), PointF(258.0f, 40.0f), PointF(300.0f, 20.0f)
    )

    /**
     * Starts at y 180, the highest first y among the temperature tables.
     */
    val tempSGD: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 180.0f), PointF(17.0f, 130.0f), PointF(28.0f, 110.0f), PointF(36.0f, 100.0f),
        PointF(64.0f, 80.0f), PointF(128.0f, 60.0f), PointF(288.0f, 40.0f), PointF(732.0f, 20.0f)
    )

    val tempSGH: ArrayList<PointF> = arrayListOf(
        PointF(19.0f, 140.0f), PointF(32.0f, 120.0f), PointF(56.0f, 100.0f), PointF(77.0f, 90.0f),
        PointF(106.0f, 80.0f), PointF(217.0f, 60.0f), PointF(327.0f, 50.0f), PointF(508.0f, 40.0f)
    )

    /**
     * Unlike the falling tables, y rises linearly: each 8 in x adds 20 in y, so y = (x - 100) *
     * 2.5, and x 124 gives 60, matching the fourth point.
     */
    val tempPT100: ArrayList<PointF> = arrayListOf(
        PointF(100.0f, 0.0f), PointF(108.0f, 20.0f), PointF(116.0f, 40.0f), PointF(124.0f, 60.0f),
        PointF(132.0f, 80.0f), PointF(140.0f, 100.0f), PointF(148.0f, 120.0f), PointF(156.0f, 140.0f)
    )

    val tempDefault: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 140.0f), PointF(47.0f, 120.0f), PointF(77.0f, 100.0f), PointF(133.0f, 80.0f),
        PointF(200.0f, 63.0f), PointF(283.0f, 51.0f), PointF(391.0f, 48.0f), PointF(480.0f, 35.0f)
    )

    /**
     * Rising table on a much larger scale: steps of 550 in x add 20 in y up to x 2750, then the
     * last two segments, 440 and 110 wide, add 10 each to end at y 120 for x 3300.
     */
    val tempReserve1: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(550.0f, 20.0f), PointF(1100.0f, 40.0f), PointF(1650.0f, 60.0f),
        PointF(2200.0f, 80.0f), PointF(2750.0f, 100.0f), PointF(3190.0f, 110.0f), PointF(3300.0f, 120.0f)
    )
    val tempReserve2: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 140.0f), PointF(21.0f, 110.0f), PointF(28.0f, 100.0f), PointF(39.0f, 90.0f),
        PointF(56.0f, 80.0f), PointF(116.0f, 60.0f), PointF(258.0f, 40.0f), PointF(300.0f, 20.0f)
    )
    val tempReserve3: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 140.0f), PointF(21.0f, 110.0f), PointF(28.0f, 100.0f), PointF(39.0f, 90.0f),
        PointF(56.0f, 80.0f), PointF(116.0f, 60.0f), PointF(258.0f, 40.0f), PointF(300.0f, 20.0f)
    )



    /**
     * Twelve tables in fixed order, with tempVDO120 at index 0; anything that picks a curve by
     * position depends on this order, so inserting or moving an entry shifts every later index.
     */
    val tempPointList: List<ArrayList<PointF>> = listOf(tempVDO120, tempCURTIS, tempVOLVO, tempDATION, tempSGX, tempSGD, tempSGH, tempPT100, tempDefault, tempReserve1, tempReserve2, tempReserve3)
    /**
     * Thirteen labels whose text carries its own number from 0 to 12, against twelve tables in
     * tempPointList, so the two lists differ in length by one.
     */
    val tempGraphTypeList: List<String> = listOf("0:不使用", "1: VDO120℃", "2: CURTIS", "3: VOLVO-EC", "4: DATION", "5: SGX", "6: SGD", "7: SGH", "8: PT100", "9: 自定义电阻曲线", "10: 自定义电压曲线", "11: 保留","12: 保留")
    /**
     * Y stays 0 up to x 16, then climbs to 1034 at x 176; pressDefault holds the same points in a
     * separate list.
     */
    val pressVDO0: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(16.0f, 0.0f), PointF(32.0f, 179.0f), PointF(48.0f, 241.0f),
        PointF(64.0f, 338.0f), PointF(96.0f, 503.0f), PointF(128.0f, 703.0f), PointF(176.0f, 1034.0f)
    )

    /**
     * Flat at 0 between x 0 and 10 and flat at 1000 between x 178 and 240, so y rises only in
     * between.
     */
    val pressCURTIS: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(10.0f, 0.0f), PointF(49.0f, 200.0f), PointF(88.0f, 400.0f),
        PointF(119.0f, 600.0f), PointF(149.0f, 800.0f), PointF(178.0f, 1000.0f), PointF(240.0f, 1000.0f)
    )

    /**
     * The last point drops y from 1000 to 0 across a single unit of x, 250 to 251.
     */
    val pressVOLVO: ArrayList<PointF> = arrayListOf(
        PointF(12.0f, 0.0f), PointF(58.0f, 200.0f), PointF(93.0f, 400.0f), PointF(124.0f, 600.0f),
        PointF(152.0f, 800.0f), PointF(184.0f, 1000.0f), PointF(250.0f, 1000.0f), PointF(251.0f, 0.0f)
    )

    /**
     * Y falls as x rises, unlike the other pressure tables: 1034 is held up to x 38, then falls to
     * 69 at x 206 and 0 at x 207.
     */
    val pressDATCON10BAR: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 1034.0f), PointF(38.0f, 1034.0f), PointF(62.0f, 758.0f), PointF(101.0f, 483.0f),
        PointF(127.0f, 345.0f), PointF(160.0f, 207.0f), PointF(206.0f, 69.0f), PointF(207.0f, 0.0f)
    )

    /**
     * pressReserve2, pressReserve3 and pressReserve4 reuse these values point for point, each as
     * its own list.
     */
    val pressSGX: ArrayList<PointF> = arrayListOf(
        PointF(15.0f, 0.0f), PointF(30.0f, 100.0f), PointF(50.0f, 200.0f), PointF(86.0f, 400.0f),
        PointF(100.0f, 500.0f), PointF(132.0f, 700.0f), PointF(168.0f, 1000.0f), PointF(200.0f, 1000.0f)
    )

    /**
     * Like pressCURTIS, it opens with a flat run at 0 (x 15 to 24) and closes with a flat run at
     * 1000 (x 177 to 200).
     */
    val pressSGD: ArrayList<PointF> = arrayListOf(
        PointF(15.0f, 0.0f), PointF(24.0f, 0.0f), PointF(48.0f, 200.0f), PointF(88.0f, 400.0f),
        PointF(119.0f, 600.0f), PointF(149.0f, 800.0f), PointF(177.0f, 1000.0f), PointF(200.0f, 1000.0f)
    )

    /**
     * Flat at 0 from x 25 to 35 and at 1000 from x 192 to 200.
     */
    val pressSGH: ArrayList<PointF> = arrayListOf(
        PointF(25.0f, 0.0f), PointF(35.0f, 0.0f), PointF(59.0f, 200.0f), PointF(98.0f, 400.0f),
        PointF(134.0f, 600.0f), PointF(162.0f, 800.0f), PointF(192.0f, 1000.0f), PointF(200.0f, 1000.0f)
    )

    val pressDefault: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(16.0f, 0.0f), PointF(32.0f, 179.0f), PointF(48.0f, 241.0f),
        PointF(64.0f, 338.0f), PointF(96.0f, 503.0f), PointF(128.0f, 703.0f), PointF(176.0f, 1034.0f)
    )

    /**
     * Same points as tempReserve1 but a separate list, so the two can be edited independently.
     */
    val pressReserve1: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(550.0f, 20.0f), PointF(1100.0f, 40.0f), PointF(1650.0f, 60.0f),
        PointF(2200.0f, 80.0f), PointF(2750.0f, 100.0f), PointF(3190.0f, 110.0f), PointF(3300.0f, 120.0f)
    )

    val pressReserve2: ArrayList<PointF> = arrayListOf(
        PointF(15.0f, 0.0f), PointF(30.0f, 100.0f), PointF(50.0f, 200.0f), PointF(86.0f, 400.0f),
        PointF(100.0f, 500.0f), PointF(132.0f, 700.0f), PointF(168.0f, 1000.0f), PointF(200.0f, 1000.0f)
    )

    val pressReserve3: ArrayList<PointF> = arrayListOf(
        PointF(15.0f, 0.0f), PointF(30.0f, 100.0f), PointF(50.0f, 200.0f), PointF(86.0f, 400.0f),
        PointF(100.0f, 500.0f), PointF(132.0f, 700.0f), PointF(168.0f, 1000.0f), PointF(200.0f, 1000.0f)
    )

    val pressReserve4: ArrayList<PointF> = arrayListOf(
        PointF(15.0f, 0.0f), PointF(30.0f, 100.0f), PointF(50.0f, 200.0f), PointF(86.0f, 400.0f),
        PointF(100.0f, 500.0f), PointF(132.0f, 700.0f), PointF(168.0f, 1000.0f), PointF(200.0f, 1000.0f)
    )

    /**
     * Twelve tables; pressDefault sits at index 7 here while tempDefault is at index 8 in
     * tempPointList, so a given index names a different kind of curve in each family.
     */
    val pressPointList: List<ArrayList<PointF>> = listOf(pressVDO0, pressCURTIS, pressVOLVO, pressDATCON10BAR, pressSGX, pressSGD, pressSGH, pressDefault,pressReserve1,pressReserve2,pressReserve3,pressReserve4)
    /**
     * Thirteen labels against twelve tables in pressPointList, the same one-entry difference as
     * the temperature pair.
     */
    val pressGraphTypeList = listOf("0:不使用", "1:VDO0-10BAR", "2:CURTIS", "3: VOLVO-EC", "4: DATCON10BAR", "5: SGX", "6: SGD", "7: SGH", "8:自定义电阻曲线", "9: 自定义电压曲线","10: 保留","11: 保留","12: 保留")

    //油位点阵
    val fuelVDO0: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )

    /**
     * As in fuelVDO0, y is x / 2 at every point, so x 160 gives 80; fuelSGH, fuelDefault and
     * fuelReserve2 to fuelReserve8 hold the same points in separate lists.
     */
    val fuelSGD: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )

    val fuelSGH: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )

    val fuelDefault: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )

    /**
     * Close to tempReserve1 and pressReserve1 but not equal: the second point sits at x 520 rather
     * than 550, and the seventh has y 116 rather than 110.
     */
    val fuelReserve1: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(520.0f, 20.0f), PointF(1100.0f, 40.0f), PointF(1650.0f, 60.0f),
        PointF(2200.0f, 80.0f), PointF(2750.0f, 100.0f), PointF(3190.0f, 116.0f), PointF(3300.0f, 120.0f)
    )


    val fuelReserve2: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )

    val fuelReserve3: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )

    val fuelReserve4: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )
    val fuelReserve5: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )
    val fuelReserve6: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )
    val fuelReserve7: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )
    val fuelReserve8: ArrayList<PointF> = arrayListOf(
        PointF(0.0f, 0.0f), PointF(20.0f, 10.0f), PointF(40.0f, 20.0f), PointF(80.0f, 40.0f),
        PointF(100.0f, 50.0f), PointF(120.0f, 60.0f), PointF(160.0f, 80.0f), PointF(200.0f, 100.0f)
    )

    /**
     * Twelve tables in fixed order, with fuelDefault at index 3 and the eight reserve tables
     * filling indexes 4 to 11.
     */
    val fuelPointList: List<ArrayList<PointF>> = listOf(fuelVDO0, fuelSGD, fuelSGH, fuelDefault,fuelReserve1,fuelReserve2,fuelReserve3,fuelReserve4,fuelReserve5,fuelReserve6,fuelReserve7,fuelReserve8)
    /**
     * Thirteen labels numbered 0 to 12 in their text, against twelve tables in fuelPointList.
     */
    val fuelGraphTypeList = listOf("0:不使用", "1:VDO0-180ohm", "2:SGD", "3: SGH", "4: 自定义电阻曲线", "5: 自定义电压曲线","6: 保留","7: 保留","8:保留","9: 保留","10: 保留","11: 保留","12: 保留")
}
