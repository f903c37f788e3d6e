/*
 * Inflates the engine real-data screen and binds every value label, and most values' matching
 * Danwei label, to a field. Binding happens only in onCreateView, so the fields are null until the
 * view is first created. Nothing in the class writes text into these labels, so they show whatever
 * the layout defines.
 */
package com.syviren.android.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syviren.android.R;

/**
 * RealData
 * 实时数据 发动机
 */
public class FragmentEngine extends Fragment {

    /**
     * Each TextView field below is set in onCreateView from the inflated layout. A field whose id
     * is absent from the layout ends up null.
     */
    private TextView tvZhuansu;//转速

    private TextView tvZhuansuDanwei;

    private TextView tvJiyouyali;//机油压力

    private TextView tvJiyouyaliDanwei;

    private TextView tvTiaosudianya;//调速电压

    private TextView tvTiaosudianyaDanwei;

    private TextView tvRanyouyali;//燃油压力

    private TextView tvRanyouyaliDanwei;
    private TextView tvJinqiwendu;//进气温度

    private TextView tvJinqiwenduDanwei;

    /**
     * tvRanyousulv has no Danwei partner field in this class, and neither do tvYunxingsjijian and
     * tvYouxiangyewei.
     */
    private TextView tvRanyousulv;//燃油速率

    private TextView tvDianchidianya;//电池电压

    private TextView tvDianchidianyaDanwei;

    private TextView tvYunxingsjijian;//运行时间

    private TextView tvShuiwen;//水温

    private TextView tvShuiwenDanwei;

    private TextView tvJiyouwendu;//机油温度
    private TextView tvJiyouwenduDanwei;
    private TextView tvZengyayali;//增压压力

    private TextView tvZengyayaliDanwei;

    private TextView tvRanyouwendu;//燃油温度

    private TextView tvRanyouwenduDanwei;

    private TextView tvPaiqiwendu;//排气温度

    private TextView tvPaiqiwenduDanwei;

    private TextView tvYouxiangyewei;//油箱液位

    private TextView tvChongdiandianya;//充电电压
    private TextView tvChongdiandianyaDanwei;


    /**
     * Kept public and argument-free because the framework re-creates fragments through this
     * constructor after configuration changes or process death. Any setup data would have to
     * travel in the arguments Bundle instead.
     */
    public FragmentEngine() {
        // Required empty public constructor
    }

    /**
     * Only forwards to the superclass; the saved state is neither read nor stored here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself. The container is still passed so the root's layout parameters resolve
     * against it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_engine, container, false);


        // Each lookup is cast to TextView, so a view of another type under that id throws
        // ClassCastException here rather than later.
        tvZhuansu = (TextView) view.findViewById(R.id.tv_zhuansu);
        tvZhuansuDanwei = (TextView) view.findViewById(R.id.tv_zhuansu_danwei);
        tvJiyouyali = (TextView) view.findViewById(R.id.tv_jiyouyali);
        tvJiyouyaliDanwei = (TextView) view.findViewById(R.id.tv_jiyouyali_danwei);
        tvTiaosudianya = (TextView) view.findViewById(R.id.tv_tiaosudianya);
        tvTiaosudianyaDanwei = (TextView) view.findViewById(R.id.tv_tiaosudianya_danwei);
        tvRanyouyali = (TextView) view.findViewById(R.id.tv_ranyouyali);
        tvRanyouyaliDanwei = (TextView) view.findViewById(R.id.tv_ranyouyali_danwei);
        tvJinqiwendu = (TextView) view.findViewById(R.id.tv_jinqiwendu);
        tvJinqiwenduDanwei = (TextView) view.findViewById(R.id.tv_jinqiwendu_danwei);
        tvRanyousulv = (TextView) view.findViewById(R.id.tv_ranyousulv);
        tvDianchidianya = (TextView) view.findViewById(R.id.tv_dianchidianya);
        tvDianchidianyaDanwei = (TextView) view.findViewById(R.id.tv_dianchidianya_danwei);
        tvYunxingsjijian = (TextView) view.findViewById(R.id.tv_yunxingsjijian);
        tvShuiwen = (TextView) view.findViewById(R.id.tv_shuiwen);
        tvShuiwenDanwei = (TextView) view.findViewById(R.id.tv_shuiwen_danwei);
        tvJiyouwendu = (TextView) view.findViewById(R.id.tv_jiyouwendu);
        tvJiyouwenduDanwei = (TextView) view.findViewById(R.id.tv_jiyouwendu_danwei);
        tvZengyayali = (TextView) view.findViewById(R.id.tv_zengyayali);
        tvZengyayaliDanwei = (TextView) view.findViewById(R.id.tv_zengyayali_danwei);
        tvRanyouwendu = (TextView) view.findViewById(R.id.tv_ranyouwendu);
        tvRanyouwenduDanwei = (TextView) view.findViewById(R.id.tv_ranyouwendu_danwei);
        tvPaiqiwendu = (TextView) view.findViewById(R.id.tv_paiqiwendu);
        tvPaiqiwenduDanwei = (TextView) view.findViewById(R.id.tv_paiqiwendu_danwei);
        tvYouxiangyewei = (TextView) view.findViewById(R.id.tv_youxiangyewei);
        tvChongdiandianya = (TextView) view.findViewById(R.id.tv_chongdiandianya);
        tvChongdiandianyaDanwei = (TextView) view.findViewById(R.id.tv_chongdiandianya_danwei);


        // The fields now point into this view. A later onCreateView call rebinds them to the new
        // view.
        return view;
    }


}
