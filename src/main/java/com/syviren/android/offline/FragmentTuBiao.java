/*
 * Charts engine speed from stored real-time records of one device between a start time and an end
 * time. onCreate opens the database and a main-thread Handler. onCreateView configures the
 * LineChart and starts a worker thread that runs queryData, then posts back either setData or the
 * empty-data state. setData builds its entries and x labels by position in list, so index i is
 * both the x value and the row. queryData and onDestroy share runningQueries and destroyed under
 * the fragment's lock, so whichever of them finishes last closes the database.
 */
package com.syviren.android.offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.syviren.android.R;
import com.syviren.android.database.DataBase;
import com.syviren.android.database.TableName;
import com.syviren.android.interfaces.FaDainInterface;
import com.syviren.android.javabean.RealBean;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.EmptyLayout;
import com.syviren.android.view.XYMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时数据 图表
 */
public class FragmentTuBiao extends Fragment {


    private LineChart mChart;

    /**
     * Rows from queryData are written by the worker thread and read on the main thread only inside
     * the runnables it posts afterwards.
     */
    private List<RealBean> list;

    private Handler handler;


    /**
     * Built alongside the chart entries, so entry i has its text at listName.get(i). It is handed
     * to DayAxisValueFormatter for the marker.
     */
    private List<String> listName = new ArrayList<>();  //用于标记marker view

    private SQLiteDatabase db;//数据库
    /**
     * runningQueries and destroyed are only read or changed inside synchronized (this) blocks.
     * Together they decide whether queryData or onDestroy closes db.
     */
    private int runningQueries = 0;
    private boolean destroyed = false;


    private DataBase dataBase;

    private EmptyLayout emptyLayout;//错误页面

    public FragmentTuBiao() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened once per fragment instance and closed in onDestroy, or by the last query still
        // running then.
        dataBase = new DataBase(getActivity());
        db = dataBase.getWritableDatabase();
        // Handler() takes the calling thread's Looper. onCreate runs on the main thread, so
        // runnables posted here may touch views.
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tubaio, container, false);

        mChart = (LineChart) view.findViewById(R.id.chart);

        emptyLayout = (EmptyLayout) view.findViewById(R.id.tubiao_error_layout);


        faDainInterface = new FaDainInterface() {
            @Override
            public void result() {


            }
        };


        //LineChart相关
        mChart.getDescription().setEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);
        mChart.getAxisRight().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setDrawAxisLine(true);

        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setLabelCount(5, false);
        axisLeft.setAxisMinimum(0f);

        YAxis axisRight = mChart.getAxisRight();
        axisRight.setLabelCount(5, false);
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0f);


        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread so the cursor scan stays off the main thread. The id
                // and both times are read from FdDetailActivity's static fields at this moment.
                list = queryData(FdDetailActivity.id, "realtime", FdDetailActivity.startTime, FdDetailActivity.endTime);

                if (list.size() > 0) {
                    // A zero delay only queues the work on the main thread, where views and the
                    // activity menu may be changed.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emptyLayout.setVisibility(View.GONE);
                            FdDetailActivity.myMenu.findItem(R.id.action_add).setVisible(true);
                            setData();
                        }
                    }, 0);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emptyLayout.setErrorType(getActivity(), EmptyLayout.NODATA);
                        }
                    }, 0);
                }

            }
        }).start();


        return view;
    }


    /**
     * 给表设置DataSet
     */
    private void setData() {

        //linechart
        LineData lineData = generateDataLine();
        // The formatter holds the same list instance the entries were built from, so x value i is
        // labelled from row i.
        CustomXValueFormatter customXValueFormatter = new CustomXValueFormatter(list);
        mChart.getXAxis().setValueFormatter(customXValueFormatter);

        DayAxisValueFormatter dayAxisValueFormatter = new DayAxisValueFormatter(listName);
        XYMarkerView mv = new XYMarkerView(getActivity(), dayAxisValueFormatter);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
        mChart.setData(lineData);
        mChart.animateX(750);

    }


    /**
     * 生成一个数据
     *
     * @return
     */
    private LineData generateDataLine() {

        // LineChart数据
        ArrayList<Entry> yList = new ArrayList<>();
        ArrayList<Entry> yList2 = new ArrayList<>();
        listName.clear();
        for (int i = 0; i < list.size(); i++) {
            int speed = list.get(i).getBasic_Enginespeed();
            listName.add("发动机转速:" + speed + "\n");
            // Example: speeds 1500 then 1520 give entries (0, 1500) and (1, 1520). listName holds
            // the label text plus each speed and a newline at the same indexes.
            yList.add(new Entry(i, speed));

        }
        LineDataSet set1 = new LineDataSet(yList, "发动机转速");
        set1.setLineWidth(2.5f);
        set1.setCircleRadius(4.5f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawValues(false);  //不显示数值

        LineDataSet set2 = new LineDataSet(yList2, "发动机转速1");
        set2.setLineWidth(2.5f);
        set2.setCircleRadius(4.5f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setDrawValues(false);  //不显示数值

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        return new LineData(dataSets);
    }


    /**
     * 自定义xValue
     */
    private class CustomXValueFormatter implements IAxisValueFormatter {
        private List<RealBean> labels;

        private CustomXValueFormatter(List<RealBean> labels) {
            this.labels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The float is truncated toward zero, so -0.5 becomes 0 and is accepted. With five
            // rows, -1 or 5 returns an empty label.
            if ((int) value < 0 || (int) value >= labels.size())
                return "";
            String showData = labels.get((int) value).getAccumu_Currenttimesince1_1_70();
            // Example: a stamp "A B" splits into two parts and shows "B", the part after the first
            // space. A stamp with no space is shown whole.
            String temp[] = showData.split(" ");
            if (temp.length > 1)
                return temp[1];//显示时间部分
            else
                return labels.get((int) value).getAccumu_Currenttimesince1_1_70();
        }
    }


    /**
     * 查询数据库中指定id和类型、在起止时间之间的数据
     *
     * @param id
     * @param type
     * @param startTime
     * @param endTime
     * @return
     */
    private List<RealBean> queryData(String id, String type, String startTime, String endTime) {
        List<RealBean> list = new ArrayList<>();
        // Once onDestroy has set destroyed, new queries return an empty list without touching db.
        // Otherwise the count is raised so that onDestroy leaves the connection open.
        synchronized (this) {
            if (destroyed) {
                return list;
            }
            runningQueries++;
        }
        try {
            // Both arguments are used as LIKE patterns, so % or _ in id or type act as wildcards.
            // The time range is filtered in Java below.
            Cursor cursor = db.rawQuery("select * from " + TableName.tableName + " where deviceid like ? and type like ?",
                    new String[]{id, type});
            cursor.moveToFirst();

            String hexData;//十六进制String
            String deviceid;//设备id

            // The scan ends when the position reaches the row count. On an empty result
            // moveToFirst leaves the position there, so the body never runs.
            while (cursor.getPosition() != cursor.getCount()) {
                try {
                    hexData = cursor.getString(cursor.getColumnIndex("hexdata"));
                    deviceid = cursor.getString(cursor.getColumnIndex("deviceid"));
                    String result[] = hexData.split(" ");
                    if (result.length > 296) {

                        RealBean realBean = StringResources.parseDataReal(result);

                        if (realBean.getAccumu_Currenttimesince1_1_70() != null && !"".equals(realBean.getAccumu_Currenttimesince1_1_70())) {
                            int date1 = StringResources.compare_date_detail(realBean.getAccumu_Currenttimesince1_1_70(), startTime);
                            int date2 = StringResources.compare_date_detail(realBean.getAccumu_Currenttimesince1_1_70(), endTime);
                            // A row is kept only when the comparison with startTime gives 0 or 1
                            // and the one with endTime gives 0 or -1. Any other result drops the
                            // row.
                            if ((date1 == 0 || date1 == 1) && (date2 == 0 || date2 == -1)) {
                                realBean.setName(deviceid + " " + realBean.getAccumu_Currenttimesince1_1_70());
                                list.add(realBean);
                            }
                        }

                    }
                } catch (Exception e) {
                    // A failure on one row is printed and that row is skipped; moveToNext still
                    // runs, so the scan moves on.
                    e.printStackTrace();
                }
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            // If the query itself fails, the rows gathered so far are returned, possibly none.
            e.printStackTrace();
        } finally {
            synchronized (this) {
                // Example: onDestroy runs while one query is active, sees a count of 1 and
                // returns. This decrement then reaches 0 with destroyed set, so db and dataBase
                // are closed here.
                if (--runningQueries == 0 && destroyed) {
                    db.close();
                    dataBase.close();
                }
            }
        }
        return list;
    }


    /**
     * 生命周期结束
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // faDainInterface is static, so this clears it for every instance, not just this one.
        faDainInterface = null;
        synchronized (this) {
            destroyed = true;
            // A running query will close the database in its finally block, so closing it here
            // would pull it from under that query's cursor.
            if (runningQueries > 0) {
                return;
            }
        }
        if (db != null) {
            db.close();
        }
        if (dataBase != null) {
            dataBase.close();
        }
    }


    /**
     * 通知接口
     */
    public static FaDainInterface faDainInterface;


}
