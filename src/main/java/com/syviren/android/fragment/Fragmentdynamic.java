/*
 * Shows live generator readings from a RealInfoBean on one screen: digit images for four numeric
 * readings, two dials, three progress bars whose value labels slide along them, and status and
 * alarm text. onCreateView inflates the layout, binds the view fields, configures meters and unit
 * labels through initMeter, registers width listeners through getwidth and adapts labels to the
 * generator type. Each call to updateResultInfoData makes fillUI pull the current bean from the
 * host activity and redraw everything; for generator type 1 its last block overwrites the first
 * two digit rows with other readings. Label positions depend on bar widths captured on the first
 * pre-draw pass, so labels do not move before that pass.
 */
package com.syviren.android.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.IFragmentHandlerResult;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.javabean.RealInfoBean;
import com.syviren.android.view.AutoSplitTextView;
import com.syviren.android.view.Circle.DashboardView;
import com.syviren.android.view.Circle.HighlightCR;
import com.syviren.android.view.MyRoundProcess;
import com.syviren.android.view.SpringProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity must implement IWebsocketCallback, since getResultBean casts it;
 * updateResultInfoData is the entry point for each new reading.
 */
public class Fragmentdynamic extends BaseFragment  implements IFragmentHandlerResult {
    /**
     * Filled by the generated binder in onCreateView and set to null in onDestroyView, so these
     * fields are only valid while the view exists.
     */
    MyRoundProcess myRoundProcess;
    TextView txtYunxingliucheng;
    TextView tvFuzaizhuangtai;
    TextView tvGongzuomoshi;
    TextView tvBaojinxinxi;
    TextView tvYunxingliucheng;
    TextView tvFuzaizhuangtaiMiaoshu;
    TextView tvGongzuomoshiMiaoshu;
    ImageView imgVoltage1;
    ImageView imgVoltage2;
    ImageView imgVoltage3;
    ImageView imgVoltage4;
    ImageView imgSpeed1;
    ImageView imgSpeed2;
    ImageView imgSpeed3;
    ImageView imgSpeed4;
    ImageView imgSpeed5;
    DashboardView dashboardView1;
    SpringProgressView svFuzai;
    LinearLayout lineprogress;
    SpringProgressView svRanyouliang;
    DashboardView dashboardView2;
    TextView tvFuzaiShuzhi;
    TextView tvRanyouliangShuzhi;
    TextView shuiwendanwei;
    LinearLayout llChufenwandu;
    LinearLayout llSongfenwendu;
    ImageView imgCoalFuhao;
    ImageView imgCumulative1Fuhao;
    TextView tvShuiwenName;
    TextView tvYouyaName;
    TextView tvYouyadanwei;
    LinearLayout llFuzai;
    AutoSplitTextView txtBaojingxinxi;
    ImageView imgVoltage5;
    ImageView imgCumulative1;
    ImageView imgCumulative2;
    ImageView imgCumulative3;
    ImageView imgCumulative4;
    ImageView imgCumulative5;
    ImageView imgCoal1;
    ImageView imgCoal2;
    ImageView imgCoal3;
    ImageView imgCoal4;
    ImageView imgCoal5;
    TextView textView12;
    TextView tvJifangdianchidianyaShuzhi;
    SpringProgressView svJifangdianchidianya;
    /**
     * Hold the same dial views as dashboardView1 and dashboardView2, looked up again by id in
     * initMeter; fillUI writes to the dials only through these two.
     */
    private DashboardView dashboard_view_1, dashboardView4;
    /**
     * Each array holds five digit slots, with index 0 the most significant place; fillUI puts one
     * digit image in each slot, so 457 fills slots 2 to 4 with 4, 5 and 7.
     */
    private ImageView[] voltageImgs;
    private ImageView[] speedImgs;
    private ImageView[] Cumulative;
    private ImageView[] coal;
    private View view;
    private RealInfoBean bean;
    /**
     * Kept between calls.
     */
    double water, oil, Cumulativedouble, coaldouble;
    /**
     * Scratch values rewritten on every fillUI pass; the type 1 block also reuses waterInt and
     * resultoil for other readings.
     */
    int waterInt = 0, oilInt = 0, resultoil = 0, CumulativeInt = 0, coalInt = 0;
    /**
     * Rebuilt from an empty string on each fillUI pass.
     */
    String baojingxinxi;
    /**
     * Set once by the svFuzai pre-draw listener after it reads the width; the label positioning
     * methods return early until then.
     */
    private boolean hasMeasured;
    private boolean hasMeasuredRanyou = false;
    private boolean isPrepared;
    /**
     * Pixel widths of the svFuzai and svRanyouliang bars, measured once on the first pre-draw and
     * used to turn a value into a left margin.
     */
    int Fuzaiwidth, Ranyouliangwidth;

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup bindingComponent, Bundle savedInstanceState) {
        this.mInflater = mInflater;
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        view = mInflater.inflate(R.layout.fragment_dynamic, bindingComponent, false);
        isPrepared = true;
        // Must run before initMeter and getwidth, which read the bound bar, label and dial fields.
        ButterKnife.bind(this, view);
        initMeter(view);
        // Only registers listeners; the widths become available after the first layout, not when
        // this returns.
        getwidth();
        // Looked up by id rather than taken from the bound fields, so the arrays reference the
        // same views; the order in each array fixes which slot gets which decimal place.
        voltageImgs = new ImageView[]{(ImageView) view.findViewById(R.id.img_voltage1), (ImageView) view.findViewById(R.id.img_voltage2), (ImageView) view.findViewById(R.id.img_voltage3),
                (ImageView) view.findViewById(R.id.img_voltage4), (ImageView) view.findViewById(R.id.img_voltage5)};
        speedImgs = new ImageView[]{(ImageView) view.findViewById(R.id.img_speed1), (ImageView) view.findViewById(R.id.img_speed2), (ImageView) view.findViewById(R.id.img_speed3),
                (ImageView) view.findViewById(R.id.img_speed4), (ImageView) view.findViewById(R.id.img_speed5)};
        Cumulative = new ImageView[]{(ImageView) view.findViewById(R.id.img_Cumulative1), (ImageView) view.findViewById(R.id.img_Cumulative2), (ImageView) view.findViewById(R.id.img_Cumulative3),
                (ImageView) view.findViewById(R.id.img_Cumulative4), (ImageView) view.findViewById(R.id.img_Cumulative5)};
        coal = new ImageView[]{(ImageView) view.findViewById(R.id.img_coal1), (ImageView) view.findViewById(R.id.img_coal2), (ImageView) view.findViewById(R.id.img_coal3),
                (ImageView) view.findViewById(R.id.img_coal4), (ImageView) view.findViewById(R.id.img_coal5)};

        try {
            // Type 2 shows the two extra temperature rows, which otherwise keep the visibility the
            // layout gives them. An exception here is printed and creation continues.
            if (RealInfoActivity.Abstract.getGeneratortype() == 2) {
                llChufenwandu.setVisibility(View.VISIBLE);
                llSongfenwendu.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Type 1 renames the two temperature rows, sets the second row's unit to ℃ over the
        // pressure unit that initMeter just wrote, and hides the load row; fillUI also branches on
        // type 1 to fill these rows with different readings.
        if (RealInfoActivity.Abstract.getGeneratortype() == 1) {
            tvShuiwenName.setText(getContext().getString(R.string.Rectifier_bridge_temperature));
            tvYouyaName.setText(getContext().getString(R.string.Generator_cylinder_temperature));
            tvYouyadanwei.setText("℃");
            llFuzai.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Overrides the BaseFragment method with no work; readings arrive through updateResultInfoData
     * instead.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field after the superclass teardown; a later fillUI would then hit a
        // null field, and updateResultInfoData catches and prints that exception.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Callback from IFragmentHandlerResult; it wraps fillUI so that any exception, such as a null
     * bean or a null field, is printed instead of reaching the caller, and the screen keeps
     * whatever was drawn before the failure.
     */
    @Override
    public void updateResultInfoData() {
        try {
            fillUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Counts decimal digits by dividing by ten until the value drops below 1; 0 and negatives give
     * 0. For 457 the loop sees 457, 45 and 4, giving 3, and callers then hide the 5 minus 3
     * leading slots, 0 and 1.
     */
    public static int lengthNum(int num) {
        int length = 0;
        while (num >= 1) {
            length++;
            num /= 10;
        }
        return length;
    }

    /**
     * The index equals the digit, so numMimmaps[7] is the image for 7; the place arithmetic below
     * yields 0 to 9 in every slot for values up to 99999.
     */
    int[] numMimmaps = new int[]{R.mipmap.num_zero_n, R.mipmap.num_one_n, R.mipmap.num_two_n, R.mipmap.num_three_n,
            R.mipmap.num_four_n, R.mipmap.num_five_n, R.mipmap.num_six_n, R.mipmap.num_seven_n, R.mipmap.num_eight_n, R.mipmap.num_night_n};
    /**
     * Same indexing with the alternative image set, used when a reading falls in the highlighted
     * range: water temperature of 100 or more, or oil pressure of 130 or less.
     */
    int[] numMimmaps_red = new int[]{R.mipmap.num_zero_red, R.mipmap.num_one_red, R.mipmap.num_two_red, R.mipmap.num_three_red,
            R.mipmap.num_four_red, R.mipmap.num_five_red, R.mipmap.num_six_red, R.mipmap.num_seven_red, R.mipmap.num_eight_red, R.mipmap.num_night_red};

    private void fillUI() {
        // Fetched fresh from the host on every call; all readings below come from this one
        // snapshot.
        bean = getResultBean();

        // Visibility is reset first because the loops below only ever hide slots; without this,
        // slots hidden for a shorter number would stay hidden when a longer one arrives.
        for (int i = 0; i < voltageImgs.length; i++) {
            voltageImgs[i].setVisibility(View.VISIBLE);
        }


        // Below 100 uses normal digits. The else branch uses red digits, with red zeros for the
        // zero-or-negative fallback.
        if (bean.getWaterTemperature() < 100) {
            //水温
            // 数字
            switch (MyApplication.temperature) {
                // The switch keys on the unit string in MyApplication.temperature; a string
                // matching neither case leaves the previous pass's digit images in the row.
                case "℃":
                    waterInt = bean.getWaterTemperature();
                    if (waterInt > 0) {
                        // waterInt is an int, so this only appends a zero for the last slot: 85
                        // becomes 850, lengthNum gives 3, slots 0 and 1 are hidden and slots 2 to
                        // 4 show 8, 5 and 0.
                        waterInt = Math.round(waterInt * 10);
                        int length = lengthNum(waterInt);
                        //根据位数选择是否显示
                        for (int i = 0; i < 5 - length; i++) {
                            voltageImgs[i].setVisibility(View.INVISIBLE);
                        }
                        // Slot 0 takes value / 10000 and each later slot the remainder divided by
                        // the next power of ten, so 850 yields 0, 0, 8, 5, 0 with the first two
                        // already invisible.
                        voltageImgs[0].setBackgroundResource(numMimmaps[waterInt / 10000]);
                        voltageImgs[1].setBackgroundResource(numMimmaps[(waterInt % 10000) / 1000]);
                        voltageImgs[2].setBackgroundResource(numMimmaps[(waterInt % 1000) / 100]);
                        voltageImgs[3].setBackgroundResource(numMimmaps[(waterInt % 100) / 10]);
                        voltageImgs[4].setBackgroundResource(numMimmaps[waterInt % 10]);
                    } else {
                        // Zero or negative readings take this branch.
                        voltageImgs[0].setBackgroundResource(R.mipmap.num_zero_n);
                        voltageImgs[1].setBackgroundResource(R.mipmap.num_zero_n);
                        voltageImgs[2].setBackgroundResource(R.mipmap.num_zero_n);
                        voltageImgs[3].setBackgroundResource(R.mipmap.num_zero_n);
                        voltageImgs[4].setBackgroundResource(R.mipmap.num_zero_n);
                    }
                    break;
                case "℉":
                    // The reading is converted with MyApplication.tohushisheshidu before scaling;
                    // the digit steps then match the ℃ case.
                    waterInt = MyApplication.tohushisheshidu(bean.getWaterTemperature());
                    if (waterInt > 0) {
                        waterInt = Math.round(waterInt * 10);
                        int length = lengthNum(waterInt);
                        for (int i = 0; i < 5 - length; i++) {
                            voltageImgs[i].setVisibility(View.INVISIBLE);
                        }
                        voltageImgs[0].setBackgroundResource(numMimmaps[waterInt / 10000]);
                        voltageImgs[1].setBackgroundResource(numMimmaps[(waterInt % 10000) / 1000]);
                        voltageImgs[2].setBackgroundResource(numMimmaps[(waterInt % 1000) / 100]);
                        voltageImgs[3].setBackgroundResource(numMimmaps[(waterInt % 100) / 10]);
                        voltageImgs[4].setBackgroundResource(numMimmaps[waterInt % 10]);
                    } else {
                        voltageImgs[0].setBackgroundResource(R.mipmap.num_zero_n);
                        voltageImgs[1].setBackgroundResource(R.mipmap.num_zero_n);
                        voltageImgs[2].setBackgroundResource(R.mipmap.num_zero_n);
                        voltageImgs[3].setBackgroundResource(R.mipmap.num_zero_n);
                        voltageImgs[4].setBackgroundResource(R.mipmap.num_zero_n);
                    }
                    break;
            }

        } else {
            // 数字
            switch (MyApplication.temperature) {
                case "℃":
                    // Same steps as the branch above, but the digits are drawn from
                    // numMimmaps_red.
                    waterInt = bean.getWaterTemperature();
                    if (waterInt > 0) {
                        waterInt = Math.round(waterInt * 10);
                        int length = lengthNum(waterInt);
                        //根据位数选择是否显示
                        for (int i = 0; i < 5 - length; i++) {
                            voltageImgs[i].setVisibility(View.INVISIBLE);
                        }
                        voltageImgs[0].setBackgroundResource(numMimmaps_red[waterInt / 10000]);
                        voltageImgs[1].setBackgroundResource(numMimmaps_red[(waterInt % 10000) / 1000]);
                        voltageImgs[2].setBackgroundResource(numMimmaps_red[(waterInt % 1000) / 100]);
                        voltageImgs[3].setBackgroundResource(numMimmaps_red[(waterInt % 100) / 10]);
                        voltageImgs[4].setBackgroundResource(numMimmaps_red[waterInt % 10]);
                    } else {
                        voltageImgs[0].setBackgroundResource(R.mipmap.num_zero_red);
                        voltageImgs[1].setBackgroundResource(R.mipmap.num_zero_red);
                        voltageImgs[2].setBackgroundResource(R.mipmap.num_zero_red);
                        voltageImgs[3].setBackgroundResource(R.mipmap.num_zero_red);
                    }
                    break;
                case "℉":
                    waterInt = MyApplication.tohushisheshidu(bean.getWaterTemperature());
                    if (waterInt > 0) {
                        waterInt = Math.round(waterInt * 10);
                        int length = lengthNum(waterInt);
                        for (int i = 0; i < 5 - length; i++) {
                            voltageImgs[i].setVisibility(View.INVISIBLE);
                        }
                        voltageImgs[0].setBackgroundResource(numMimmaps_red[waterInt / 10000]);
                        voltageImgs[1].setBackgroundResource(numMimmaps_red[(waterInt % 10000) / 1000]);
                        voltageImgs[2].setBackgroundResource(numMimmaps_red[(waterInt % 1000) / 100]);
                        voltageImgs[3].setBackgroundResource(numMimmaps_red[(waterInt % 100) / 10]);
                        voltageImgs[4].setBackgroundResource(numMimmaps_red[waterInt % 10]);
                    } else {
                        voltageImgs[0].setBackgroundResource(R.mipmap.num_zero_red);
                        voltageImgs[1].setBackgroundResource(R.mipmap.num_zero_red);
                        voltageImgs[2].setBackgroundResource(R.mipmap.num_zero_red);
                        voltageImgs[3].setBackgroundResource(R.mipmap.num_zero_red);
                    }
                    break;
            }
        }

        // Computed once and shared by every pressure branch; 250 becomes 2500.
        oilInt = bean.getOilPressure();
        oilInt = Math.round(oilInt * 10);

        // Same reset as for the water row, for the same reason.
        for (int i = 0; i < speedImgs.length; i++) {
            speedImgs[i].setVisibility(View.VISIBLE);
        }
        //油压
        if (bean.getOilPressure() > 130) {
            //油压
            // 数字
            switch (MyApplication.Pressure) {
                // Above 130 uses normal digits and otherwise red ones, while the zero-or-negative
                // fallback uses normal zeros in both cases. For 250 kPa the value 2500 has length
                // 4, so slot 0 is hidden and slots 1 to 4 show 2, 5, 0 and 0.
                case "kPa":
                    if (oilInt > 0) {
                        int length = lengthNum(oilInt);
                        //根据位数选择是否显示
                        for (int i = 0; i < 5 - length; i++) {
                            speedImgs[i].setVisibility(View.INVISIBLE);
                        }

                        speedImgs[0].setBackgroundResource(numMimmaps[oilInt / 10000]);
                        speedImgs[1].setBackgroundResource(numMimmaps[(oilInt % 10000) / 1000]);
                        speedImgs[2].setBackgroundResource(numMimmaps[(oilInt % 1000) / 100]);
                        speedImgs[3].setBackgroundResource(numMimmaps[(oilInt % 100) / 10]);
                        speedImgs[4].setBackgroundResource(numMimmaps[oilInt % 10]);
                    } else {
                        speedImgs[0].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[1].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[2].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[3].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[4].setBackgroundResource(R.mipmap.num_zero_n);
                    }
                    break;
                case "psi":
                    // The value drawn is MyApplication.kPatopsi applied to the already scaled
                    // oilInt, and its digits are placed the same way as in the kPa case.
                    resultoil = MyApplication.kPatopsi(oilInt);
                    if (resultoil > 0) {
                        int length = lengthNum(resultoil);
                        for (int i = 0; i < 5 - length; i++) {
                            speedImgs[i].setVisibility(View.INVISIBLE);
                        }
                        speedImgs[0].setBackgroundResource(numMimmaps[resultoil / 10000]);
                        speedImgs[1].setBackgroundResource(numMimmaps[(resultoil % 10000) / 1000]);
                        speedImgs[2].setBackgroundResource(numMimmaps[(resultoil % 1000) / 100]);
                        speedImgs[3].setBackgroundResource(numMimmaps[(resultoil % 100) / 10]);
                        speedImgs[4].setBackgroundResource(numMimmaps[resultoil % 10]);
                    } else {
                        speedImgs[0].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[1].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[2].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[3].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[4].setBackgroundResource(R.mipmap.num_zero_n);
                    }
                    break;
                case "bar":
                    // The value drawn is MyApplication.kPatobar applied to the scaled oilInt.
                    resultoil = MyApplication.kPatobar(oilInt);
                    if (resultoil > 0) {
                        int length = lengthNum(resultoil);
                        for (int i = 0; i < 5 - length; i++) {
                            speedImgs[i].setVisibility(View.INVISIBLE);
                        }
                        speedImgs[0].setBackgroundResource(numMimmaps[resultoil / 10000]);
                        speedImgs[1].setBackgroundResource(numMimmaps[(resultoil % 10000) / 1000]);
                        speedImgs[2].setBackgroundResource(numMimmaps[(resultoil % 1000) / 100]);
                        speedImgs[3].setBackgroundResource(numMimmaps[(resultoil % 100) / 10]);
                        speedImgs[4].setBackgroundResource(numMimmaps[resultoil % 10]);
                    } else {
                        speedImgs[0].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[1].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[2].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[3].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[4].setBackgroundResource(R.mipmap.num_zero_n);
                    }
                    break;
            }

        } else {
            //油压
            switch (MyApplication.Pressure) {
                // Same three units as above for pressures of 130 or less, drawn with red digits.
                case "kPa":
                    if (oilInt > 0) {
                        int length = lengthNum(oilInt);
                        //根据位数选择是否显示
                        for (int i = 0; i < 5 - length; i++) {
                            speedImgs[i].setVisibility(View.INVISIBLE);
                        }

                        speedImgs[0].setBackgroundResource(numMimmaps_red[oilInt / 10000]);
                        speedImgs[1].setBackgroundResource(numMimmaps_red[(oilInt % 10000) / 1000]);
                        speedImgs[2].setBackgroundResource(numMimmaps_red[(oilInt % 1000) / 100]);
                        speedImgs[3].setBackgroundResource(numMimmaps_red[(oilInt % 100) / 10]);
                        speedImgs[4].setBackgroundResource(numMimmaps_red[oilInt % 10]);
                    } else {
                        speedImgs[0].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[1].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[2].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[3].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[4].setBackgroundResource(R.mipmap.num_zero_n);
                    }
                    break;
                case "psi":
                    resultoil = MyApplication.kPatopsi(oilInt);
                    if (resultoil > 0) {
                        int length = lengthNum(resultoil);
                        for (int i = 0; i < 5 - length; i++) {
                            speedImgs[i].setVisibility(View.INVISIBLE);
                        }
                        speedImgs[0].setBackgroundResource(numMimmaps_red[resultoil / 10000]);
                        speedImgs[1].setBackgroundResource(numMimmaps_red[(resultoil % 10000) / 1000]);
                        speedImgs[2].setBackgroundResource(numMimmaps_red[(resultoil % 1000) / 100]);
                        speedImgs[3].setBackgroundResource(numMimmaps_red[(resultoil % 100) / 10]);
                        speedImgs[4].setBackgroundResource(numMimmaps_red[resultoil % 10]);
                    } else {
                        speedImgs[0].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[1].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[2].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[3].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[4].setBackgroundResource(R.mipmap.num_zero_n);
                    }
                    break;
                case "bar":
                    resultoil = MyApplication.kPatobar(oilInt);
                    if (resultoil > 0) {
                        int length = lengthNum(resultoil);
                        for (int i = 0; i < 5 - length; i++) {
                            speedImgs[i].setVisibility(View.INVISIBLE);
                        }
                        speedImgs[0].setBackgroundResource(numMimmaps_red[resultoil / 10000]);
                        speedImgs[1].setBackgroundResource(numMimmaps_red[(resultoil % 10000) / 1000]);
                        speedImgs[2].setBackgroundResource(numMimmaps_red[(resultoil % 1000) / 100]);
                        speedImgs[3].setBackgroundResource(numMimmaps_red[(resultoil % 100) / 10]);
                        speedImgs[4].setBackgroundResource(numMimmaps_red[resultoil % 10]);
                    } else {
                        speedImgs[0].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[1].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[2].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[3].setBackgroundResource(R.mipmap.num_zero_n);
                        speedImgs[4].setBackgroundResource(R.mipmap.num_zero_n);
                    }
                    break;
            }
        }
        // Math.round on the scaled double returns a long, which is cast to int; 12.34 gives 123.
        Cumulativedouble = bean.getSensor1();
        CumulativeInt = (int) Math.round(Cumulativedouble * 10);
        // Positive values fill all five slots and hide the sign image. This branch makes every
        // slot visible again.
        if (CumulativeInt > 0) {
            imgCumulative1Fuhao.setVisibility(View.GONE);
            for (int i = 0; i < Cumulative.length; i++) {
                Cumulative[i].setVisibility(View.VISIBLE);
            }
            // All five places are shown, leading zeros included, so 123 shows 0, 0, 1, 2, 3.
            Cumulative[0].setBackgroundResource(numMimmaps[CumulativeInt / 10000]);
            Cumulative[1].setBackgroundResource(numMimmaps[(CumulativeInt % 10000) / 1000]);
            Cumulative[2].setBackgroundResource(numMimmaps[(CumulativeInt % 1000) / 100]);
            Cumulative[3].setBackgroundResource(numMimmaps[(CumulativeInt % 100) / 10]);
            Cumulative[4].setBackgroundResource(numMimmaps[CumulativeInt % 10]);
        } else {
            // Zero and negative values land here: the sign image is shown and the magnitude drawn.
            // For -5.6 the rounded -56 becomes 56, slots 0 to 2 are gone and slots 3 and 4 show 5
            // and 6; a reading of 0 shows the sign image with 0 and 0.
            CumulativeInt = Math.abs(CumulativeInt);
            imgCumulative1Fuhao.setVisibility(View.VISIBLE);
            if (CumulativeInt / 10000 == 0) {
                Cumulative[0].setVisibility(View.GONE);
            } else {
                Cumulative[0].setVisibility(View.VISIBLE);
                Cumulative[0].setBackgroundResource(numMimmaps[CumulativeInt / 10000]);
            }
            if ((CumulativeInt % 10000) / 1000 == 0) {
                Cumulative[1].setVisibility(View.GONE);
            } else {
                Cumulative[1].setVisibility(View.VISIBLE);
                Cumulative[1].setBackgroundResource(numMimmaps[(CumulativeInt % 10000) / 1000]);
            }
            if ((CumulativeInt % 1000) / 100 == 0) {
                Cumulative[2].setVisibility(View.GONE);
            } else {
                Cumulative[2].setVisibility(View.VISIBLE);
                Cumulative[2].setBackgroundResource(numMimmaps[(CumulativeInt % 1000) / 100]);
            }
            // This method never hides slots 3 and 4, so a magnitude below 10 still shows two
            // digits: 7 appears as 0 and 7.
            Cumulative[3].setBackgroundResource(numMimmaps[(CumulativeInt % 100) / 10]);
            Cumulative[4].setBackgroundResource(numMimmaps[CumulativeInt % 10]);
        }

        // Same scheme for the Sensor2 reading, with its own sign image and the coal slots.
        coaldouble = bean.getSensor2();
        coalInt = (int) Math.round(coaldouble * 10);
        if (coalInt > 0) {
            imgCoalFuhao.setVisibility(View.GONE);
            for (int i = 0; i < coal.length; i++) {
                coal[i].setVisibility(View.VISIBLE);
            }
            coal[0].setBackgroundResource(numMimmaps[coalInt / 10000]);
            coal[1].setBackgroundResource(numMimmaps[(coalInt % 10000) / 1000]);
            coal[2].setBackgroundResource(numMimmaps[(coalInt % 1000) / 100]);
            coal[3].setBackgroundResource(numMimmaps[(coalInt % 100) / 10]);
            coal[4].setBackgroundResource(numMimmaps[coalInt % 10]);
        } else {
            coalInt = Math.abs(coalInt);
            imgCoalFuhao.setVisibility(View.VISIBLE);
            if (coalInt / 10000 == 0) {
                coal[0].setVisibility(View.GONE);
            } else {
                coal[0].setVisibility(View.VISIBLE);
                coal[0].setBackgroundResource(numMimmaps[coalInt / 10000]);
            }
            if ((coalInt % 10000) / 1000 == 0) {
                coal[1].setVisibility(View.GONE);
            } else {
                coal[1].setVisibility(View.VISIBLE);
                coal[1].setBackgroundResource(numMimmaps[(coalInt % 10000) / 1000]);
            }
            if ((coalInt % 1000) / 100 == 0) {
                coal[2].setVisibility(View.GONE);
            } else {
                coal[2].setVisibility(View.VISIBLE);
                coal[2].setBackgroundResource(numMimmaps[(coalInt % 1000) / 100]);
            }
            coal[3].setBackgroundResource(numMimmaps[(coalInt % 100) / 10]);
            coal[4].setBackgroundResource(numMimmaps[coalInt % 10]);
        }
        // The fuel level goes to the round progress view as a float.
        myRoundProcess.setProgress((float) bean.getFuelLevel());

        // Joins warnings first and then alarms, one per line, with no leading newline: warnings A
        // and B with alarm C give A, B and C on three lines. If a list is null, the exception is
        // printed and whatever was joined so far is shown.
        baojingxinxi = "";
        try {
            for (int i = 0; i < bean.LocalizatedWarningText.size(); i++) {
                if (baojingxinxi.equals("")) {
                    baojingxinxi = bean.LocalizatedWarningText.get(i);
                } else {
                    baojingxinxi = baojingxinxi + "\n" + bean.LocalizatedWarningText.get(i);
                }
            }
            for (int i = 0; i < bean.LocalizatedAlamText.size(); i++) {
                if (baojingxinxi.equals("")) {
                    baojingxinxi = bean.LocalizatedAlamText.get(i);
                } else {
                    baojingxinxi = baojingxinxi + "\n" + bean.LocalizatedAlamText.get(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        txtBaojingxinxi.setText(baojingxinxi);

        txtYunxingliucheng.setText(String.valueOf(bean.getRuningStatusString()));
        tvFuzaizhuangtai.setText(String.valueOf(bean.getLoadStatusString()));
        // Mode 1 sets the automatic text and mode 2 the manual text; any other value leaves the
        // previous text in place.
        if (String.valueOf(bean.getControlMode()).equals("1")) {
            //MODO=1 自动模式
            tvGongzuomoshi.setText(getString(R.string.Automatic_mode));
        } else if (String.valueOf(bean.getControlMode()).equals("2")) {
            //MODO=2 手动模式
            tvGongzuomoshi.setText(getString(R.string.Manual_mode));
        }
        // Type 1 feeds the room temperature into the dial labelled with the engine speed string,
        // while other types feed the engine speed; both pass the same last two arguments as
        // initMeter.
        if (RealInfoActivity.Abstract.getGeneratortype() == 1) {
            dashboardView4.setRealTimeValue(bean.getRoomTemperature(), getString(R.string.real_engine_speed), true, 500);
        } else {
            dashboardView4.setRealTimeValue(bean.getEngineSpeed(), getString(R.string.real_engine_speed), true, 500);
        }
        // Power generation type 0 uses the L1N voltage and any other type the L1L voltage;
        // initMeter may have set this dial's maximum from the L1L value.
        if (RealInfoActivity.Abstract.getPowergenerationtype() == 0) {
            //单相
            dashboard_view_1.setRealTimeValue(bean.getGeneratorVoltageL1N(), getString(R.string.Voltage), true, 500);
        } else {
            //三相
            dashboard_view_1.setRealTimeValue(bean.getGeneratorVoltageL1L(), getString(R.string.Voltage), true, 500);
        }
        SpringProgressView.setColornoChange();

        // Type 1 shows the customer battery voltage on the fuel bar and its label, while other
        // types show the fuel level; the label text is the number appended to an empty string, so
        // 87.5 shows as 87.5.
        if (RealInfoActivity.Abstract.getGeneratortype() == 1) {
            svRanyouliang.setCurrentCount((float) bean.getCustomerBatteryVoltage());

            tvRanyouliangShuzhi.setText(bean.getCustomerBatteryVoltage() + "");
            // Moves the label along the bar after the bar's value is set; it does nothing until
            // the bar width is measured.
            SetRanyouliangnum((float) bean.getCustomerBatteryVoltage());
        } else {
            //燃油
            svRanyouliang.setCurrentCount((float) bean.getFuelLevel());

            tvRanyouliangShuzhi.setText(bean.getFuelLevel() + "");
            SetRanyouliangnum((float) bean.getFuelLevel());
        }
        //机房电池电压
        svJifangdianchidianya.setCurrentCount((float) bean.getGeneratorRoomBatteryVoltage());
        // The generator room battery voltage goes on a bar whose maximum is 70, and its label is
        // positioned the same way.
        SetJifangdianchidianya((float) bean.getGeneratorRoomBatteryVoltage());
        tvJifangdianchidianyaShuzhi.setText(bean.getGeneratorRoomBatteryVoltage() + "");

        // Above 100 the load label switches to the alternative background and the warm colour;
        // both branches then set the bar, the label position and the text identically, so a change
        // to that tail belongs in both.
        if (bean.getLoadFactorKVA() > 100) {
            tvFuzaiShuzhi.setBackgroundResource(R.mipmap.icon_current_value_red);
            tvFuzaiShuzhi.setTextColor(getResources().getColor(R.color.warm));
            svFuzai.setCurrentCount((float) bean.getLoadFactorKVA());
            Setfuzainum((float) bean.getLoadFactorKVA());
            tvFuzaiShuzhi.setText(bean.getLoadFactorKVA() + "");
        } else {
            tvFuzaiShuzhi.setBackgroundResource(R.mipmap.icon_current_value_b);
            tvFuzaiShuzhi.setTextColor(getResources().getColor(R.color.gray));
            svFuzai.setCurrentCount((float) bean.getLoadFactorKVA());
            Setfuzainum((float) bean.getLoadFactorKVA());
            tvFuzaiShuzhi.setText(bean.getLoadFactorKVA() + "");
        }


        // Because this block runs last, it overwrites the water row with the oil temperature and
        // the pressure row with the engine inlet temperature; moved earlier, the generic code
        // would redraw over it.
        if (RealInfoActivity.Abstract.getGeneratortype() == 1) {
            for (int i = 0; i < voltageImgs.length; i++) {
                voltageImgs[i].setVisibility(View.VISIBLE);
            }
            // Cast to float so that Math.round returns an int.
            float bit = (float) bean.getOilTemperature();
            // Scaled by 10 and rounded. 45.7 becomes 457.
            if ((waterInt = Math.round(bit * 10)) > 0) {
                int length = lengthNum(waterInt);
                //根据位数选择是否显示
                for (int i = 0; i < 5 - length; i++) {
                    voltageImgs[i].setVisibility(View.INVISIBLE);
                }
                voltageImgs[0].setBackgroundResource(numMimmaps[waterInt / 10000]);
                voltageImgs[1].setBackgroundResource(numMimmaps[(waterInt % 10000) / 1000]);
                voltageImgs[2].setBackgroundResource(numMimmaps[(waterInt % 1000) / 100]);
                voltageImgs[3].setBackgroundResource(numMimmaps[(waterInt % 100) / 10]);
                voltageImgs[4].setBackgroundResource(numMimmaps[waterInt % 10]);
            } else {
                // All five slots are reset here.
                voltageImgs[0].setBackgroundResource(R.mipmap.num_zero_n);
                voltageImgs[1].setBackgroundResource(R.mipmap.num_zero_n);
                voltageImgs[2].setBackgroundResource(R.mipmap.num_zero_n);
                voltageImgs[3].setBackgroundResource(R.mipmap.num_zero_n);
                voltageImgs[4].setBackgroundResource(R.mipmap.num_zero_n);
            }

            for (int i = 0; i < speedImgs.length; i++) {
                speedImgs[i].setVisibility(View.VISIBLE);
            }
            // Same scaling for the engine inlet temperature, reusing resultoil.
            bit = (float) bean.getEngineInletTemperature();
            if ((resultoil = Math.round(bit * 10)) > 0) {
                int length = lengthNum(resultoil);
                //根据位数选择是否显示
                for (int i = 0; i < 5 - length; i++) {
                    speedImgs[i].setVisibility(View.INVISIBLE);
                }
                speedImgs[0].setBackgroundResource(numMimmaps[resultoil / 10000]);
                speedImgs[1].setBackgroundResource(numMimmaps[(resultoil % 10000) / 1000]);
                speedImgs[2].setBackgroundResource(numMimmaps[(resultoil % 1000) / 100]);
                speedImgs[3].setBackgroundResource(numMimmaps[(resultoil % 100) / 10]);
                speedImgs[4].setBackgroundResource(numMimmaps[resultoil % 10]);
            } else {
                // All five slots are reset.
                speedImgs[0].setBackgroundResource(R.mipmap.num_zero_n);
                speedImgs[1].setBackgroundResource(R.mipmap.num_zero_n);
                speedImgs[2].setBackgroundResource(R.mipmap.num_zero_n);
                speedImgs[3].setBackgroundResource(R.mipmap.num_zero_n);
                speedImgs[4].setBackgroundResource(R.mipmap.num_zero_n);
            }
        }
    }


    public RealInfoBean getResultBean() {
        // Throws ClassCastException if the host activity does not implement IWebsocketCallback,
        // and NullPointerException while the fragment is detached and getActivity returns null.
        return ((IWebsocketCallback) getActivity()).getResultBean();
    }

    public void initMeter(View view) {
        // These maxima match the divisors in Setfuzainum, SetRanyouliangnum and
        // SetJifangdianchidianya (120, 100 and 70), so a value at the maximum puts its label at
        // the full measured width; change each pair together.
        svFuzai.setMaxCount(120f);
        svRanyouliang.setMaxCount(100f);
        svJifangdianchidianya.setMaxCount(70f);


        // Unit labels follow the unit strings in MyApplication; a string that matches no case
        // leaves the layout's label text.
        switch (MyApplication.Pressure) {
            case "kPa":
                tvYouyadanwei.setText("kPa");
                break;
            case "psi":
                tvYouyadanwei.setText("psi");
                break;
            case "bar":
                tvYouyadanwei.setText("bar");
                break;
        }

        switch (MyApplication.temperature) {
            case "℃":
                shuiwendanwei.setText("℃");
                break;
            case "℉":
                shuiwendanwei.setText("℉");
                break;
        }


        // Fetched again by id from the same layout as the bound dashboardView1.
        dashboard_view_1 = (DashboardView) view.findViewById(R.id.dashboard_view_1);
        dashboard_view_1.setHeaderTitle("V");
        List<HighlightCR> list = new ArrayList<>();
        // In each list the second entry starts where the first ends: 180 + 18 = 198 and 198 + 162
        // = 360 here, and 180 + 150 = 330 and 330 + 30 = 360 for the speed dial.
        list.add(new HighlightCR(180, 18, Color.parseColor("#ff2f2f")));
        list.add(new HighlightCR(198, 180 - 18, Color.parseColor("#12a8f5")));
        dashboard_view_1.setStripeHighlightColorAndRange(list);


        dashboardView4 = (DashboardView) view.findViewById(R.id.dashboard_view_2);//转速
        List<HighlightCR> highlightCRS = new ArrayList<>();
        highlightCRS.add(new HighlightCR(180, 150, Color.parseColor("#12a8f5")));
        highlightCRS.add(new HighlightCR(180 + 150, 30, Color.parseColor("#ff2f2f")));
        dashboardView4.setStripeHighlightColorAndRange(highlightCRS);
        dashboardView4.setHeaderTitle("RPM");
        // Seeds both dials with 0.
        dashboard_view_1.setRealTimeValue(0, getString(R.string.Voltage), true, 500);
        dashboardView4.setRealTimeValue(0, getString(R.string.real_engine_speed), true, 500);
        try {
            // A nonzero rated speed selects limits from RealInfoActivity.Abstract, the L1L voltage
            // for the voltage dial and the rated speed for the speed dial; otherwise the limits
            // are 600 and 2000. An exception is printed and leaves the dials with whatever maxima
            // they already had.
            if (RealInfoActivity.Abstract.getRatedSpeed() != 0) {
                dashboard_view_1.setMaxValue(RealInfoActivity.Abstract.getGeneratorVoltageL1L());
                dashboardView4.setMaxValue(RealInfoActivity.Abstract.getRatedSpeed());
            } else {
                dashboard_view_1.setMaxValue(600);
                dashboardView4.setMaxValue(2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void Setfuzainum(float pross) {

        try {
            // Returns until the svFuzai listener has stored Fuzaiwidth, so values that arrive
            // before the first draw leave the label where it was.
            if (!hasMeasured) {
                return;
            }

            // The margin is the value's share of 120 times the bar width: 60 on a 400 px bar gives
            // 0.5 × 400 = 200 px. intValue truncates toward zero, so 199.9 becomes 199.
            double i = pross / 120f;//i 为比率
            double ii = Fuzaiwidth;//ii 为实际进度条宽度
            double c = i * ii;
            Double b = new Double(c);
            int s = b.intValue();
            // Requires the label's parent to be a LinearLayout; any other parent type throws
            // ClassCastException, which the catch prints.
            LinearLayout.LayoutParams finalParams = (LinearLayout.LayoutParams) tvFuzaiShuzhi.getLayoutParams();
            finalParams.setMargins(s, 0, 0, 0);//根据i的数值进行相应宽度的缩放和放大
            tvFuzaiShuzhi.setLayoutParams(finalParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void SetRanyouliangnum(float pross) {
        try {
            if (!hasMeasured) {
                return;
            }

            // Same calculation against 100: 87.5 on a 300 px width gives 262.5, truncated to 262.
            double i = pross / 100f;//i 为比率
            double ii = Ranyouliangwidth;//ii 为实际进度条宽度
            double c = i * ii;
            Double b = new Double(c);
            int s = b.intValue();
            LinearLayout.LayoutParams finalParams = (LinearLayout.LayoutParams) tvRanyouliangShuzhi.getLayoutParams();
            finalParams.setMargins(s, 0, 0, 0);//根据i的数值进行相应宽度的缩放和放大
            tvRanyouliangShuzhi.setLayoutParams(finalParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void SetJifangdianchidianya(float pross) {
        try {
            if (!hasMeasured) {
                return;
            }

            // Same calculation against 70, so a value of 35 moves the label by half the measured
            // width.
            double i = pross / 70f;//i 为比率
            double ii = Ranyouliangwidth;//ii 为实际进度条宽度
            double c = i * ii;
            Double b = new Double(c);
            int s = b.intValue();
            LinearLayout.LayoutParams finalParams = (LinearLayout.LayoutParams) tvJifangdianchidianyaShuzhi.getLayoutParams();
            finalParams.setMargins(s, 0, 0, 0);//根据i的数值进行相应宽度的缩放和放大
            tvJifangdianchidianyaShuzhi.setLayoutParams(finalParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getwidth() {
        // Reads the width in a pre-draw callback, after layout has measured the view; returning
        // true lets the draw go ahead. The flag keeps only the first reading, and the listener
        // stays registered.
        svFuzai.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    Fuzaiwidth = svFuzai.getMeasuredWidth();//获取控件宽度
                    hasMeasured = true;

                }
                return true;
            }
        });

        // Same for svRanyouliang, with its own flag hasMeasuredRanyou.
        svRanyouliang.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasuredRanyou) {
                    Ranyouliangwidth = svRanyouliang.getMeasuredWidth();//获取控件宽度
                    hasMeasuredRanyou = true;

                }
                return true;
            }
        });
    }

}
