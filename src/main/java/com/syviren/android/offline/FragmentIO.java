/*
 * Inflates the IO screen from fragment_real_io and binds eighteen ImageViews to fields, in the
 * same order they are declared. Nothing here changes an image, so each indicator keeps the
 * drawable the layout assigns. All binding happens in onCreateView; before that every field is
 * null.
 */
package com.syviren.android.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.syviren.android.R;

/**
 * RealData
 * 实时数据 开关量模拟量
 */
public class FragmentIO extends Fragment {

    /**
     * ivShuru1 to ivShuru8 and ivShuchu1 to ivShuchu7 map to ids with the same number suffix, so
     * adding an indicator means adding both a field and a matching id.
     */
    private ImageView ivJitingshuru;//机停输入

    private ImageView ivShuru1;//模拟量输入1

    private ImageView ivShuru2;//模拟量输入2

    private ImageView ivShuru3;//模拟量输入3

    private ImageView ivShuru4;//模拟量输入4

    private ImageView ivShuru5;//模拟量输入5

    private ImageView ivShuru6;//模拟量输入6

    private ImageView ivShuru7;//模拟量输入7

    private ImageView ivShuru8;//模拟量输入8

    private ImageView ivRanyoushuchu;//燃油输出

    private ImageView ivQidongshuchu;//启动输出

    private ImageView ivShuchu1;//模拟量输出1

    private ImageView ivShuchu2;//模拟量输出2

    private ImageView ivShuchu3;//模拟量输出3

    private ImageView ivShuchu4;//模拟量输出4

    private ImageView ivShuchu5;//模拟量输出5

    private ImageView ivShuchu6;//模拟量输出6

    private ImageView ivShuchu7;//模拟量输出7


    /**
     * Public and argument-free so the framework can re-create the fragment during restore.
     */
    public FragmentIO() {
        // Required empty public constructor
    }

    /**
     * Forwards to the superclass only; no state is saved or restored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view. Passing the
     * container still lets the root's layout parameters resolve.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_real_io, container, false);


        // Each cast throws ClassCastException if the id is bound to something other than an
        // ImageView in the layout.
        ivJitingshuru = (ImageView) view.findViewById(R.id.iv_jitingshuru);
        ivShuru1 = (ImageView) view.findViewById(R.id.iv_shuru1);
        ivShuru2 = (ImageView) view.findViewById(R.id.iv_shuru2);
        ivShuru3 = (ImageView) view.findViewById(R.id.iv_shuru3);
        ivShuru4 = (ImageView) view.findViewById(R.id.iv_shuru4);
        ivShuru5 = (ImageView) view.findViewById(R.id.iv_shuru5);
        ivShuru6 = (ImageView) view.findViewById(R.id.iv_shuru6);
        ivShuru7 = (ImageView) view.findViewById(R.id.iv_shuru7);
        ivShuru8 = (ImageView) view.findViewById(R.id.iv_shuru8);
        ivRanyoushuchu = (ImageView) view.findViewById(R.id.iv_ranyoushuchu);
        ivQidongshuchu = (ImageView) view.findViewById(R.id.iv_qidongshuchu);
        ivShuchu1 = (ImageView) view.findViewById(R.id.iv_shuchu1);
        ivShuchu2 = (ImageView) view.findViewById(R.id.iv_shuchu2);
        ivShuchu3 = (ImageView) view.findViewById(R.id.iv_shuchu3);
        ivShuchu4 = (ImageView) view.findViewById(R.id.iv_shuchu4);
        ivShuchu5 = (ImageView) view.findViewById(R.id.iv_shuchu5);
        ivShuchu6 = (ImageView) view.findViewById(R.id.iv_shuchu6);
        ivShuchu7 = (ImageView) view.findViewById(R.id.iv_shuchu7);

        return view;
    }


}
