/*
 * Full-screen popup with a translucent dark backdrop, an optional tips row, two option labels and
 * a cancel button. Callers chain init, the text, tips and click setters, which return this, and
 * then call show, which anchors the popup at the bottom centre of the given view's window. Each
 * option click runs its Runnable and then dismisses the popup; cancel only dismisses it.
 */
package com.syviren.android.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syviren.android.R;

/**
 * 弹窗
 */

public class ChoosePopupWindow extends PopupWindow {
    private Context context;
    private TextView tv_choose_one;  // 文字，点击选区
    private TextView tv_choose_two;  // 文字，点击选区
    private TextView tv_cancel;
    private LinearLayout ll_tips;
    private TextView tv_tips;

    public static ChoosePopupWindow init(Context context) {
        return new ChoosePopupWindow(context);
    }

    public ChoosePopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.head_popwindow2, null);
        setContentView(view);
        // Both dimensions match the parent so the dark background covers the whole screen behind
        // the options.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Alpha 0xb0 is 176 out of 255, about 69 percent opaque black.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        // With focus and outside touches enabled, a touch outside the content or the back key
        // dismisses the popup.
        setOutsideTouchable(true);
        setTouchable(true);
        //动画效果
        setAnimationStyle(R.style.popwin_anim_style);
        ll_tips = view.findViewById(R.id.ll_tips);
        tv_tips = view.findViewById(R.id.tv_tips);
        tv_choose_one = view.findViewById(R.id.tv_choose_one);
        tv_choose_two = view.findViewById(R.id.tv_choose_two);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoosePopupWindow.this.dismiss();
            }
        });
    }

    public ChoosePopupWindow setTips(String tips) {
        // Null or empty tips hide the whole tips row instead of showing an empty label.
        if (TextUtils.isEmpty(tips)) {
            ll_tips.setVisibility(View.GONE);
        } else {
            ll_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(tips);
        }
        return this;
    }

    /**
     * Empty text keeps the layout's label.
     */
    public ChoosePopupWindow setChooseOneText(String text) {
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        tv_choose_one.setText(text);
        return this;
    }

    /**
     * Empty text keeps the layout's label.
     */
    public ChoosePopupWindow setChooseTwoText(String text) {
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        tv_choose_two.setText(text);
        return this;
    }

    public ChoosePopupWindow setChooseOneClick(final Runnable runnable) {
        // A null runnable leaves any earlier listener in place, and the popup then stays open on
        // click.
        if (runnable != null) {
            tv_choose_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller's action runs before dismiss, so it still sees the popup as
                    // showing.
                    runnable.run();
                    ChoosePopupWindow.this.dismiss();
                }
            });
        }
        return this;
    }

    public ChoosePopupWindow setChooseTwoClick(final Runnable runnable) {
        if (runnable != null) {
            tv_choose_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runnable.run();
                    ChoosePopupWindow.this.dismiss();
                }
            });
        }
        return this;
    }

    public void show(View v) {
        showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
