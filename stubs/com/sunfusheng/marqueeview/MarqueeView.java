// Stand-in for MarqueeView: a one-line text view that shows the texts of its list in turn, each
// for three seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends TextView {
    private static final long INTERVAL_MS = 3000;
    private final List<CharSequence> texts = new ArrayList<>();
    private int position;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (texts.size() < 2) return;
            position = (position + 1) % texts.size();
            // Swaps the text at once, with no flip animation, where the library's view animates
            // each change.
            setText(texts.get(position));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void startWithList(List<? extends CharSequence> list) {
        removeCallbacks(next);
        texts.clear();
        if (list != null) texts.addAll(list);
        position = 0;
        setText(texts.isEmpty() ? "" : texts.get(0));
        postDelayed(next, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
