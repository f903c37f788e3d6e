/*
 * Builds, in onCreate, a full-width dialog with a 240 dp drawing pad above Clear, Cancel and OK
 * buttons. The pad's touch handling gathers each stroke in a path and, when the finger lifts,
 * paints it onto a white bitmap as large as the view. OK passes that bitmap to the listener and
 * then dismisses the dialog. Cancel closes the dialog without calling the listener.
 */
package com.syviren.android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.syviren.android.R;

/**
 * Signature pad: the user signs with a finger; OK hands the drawing as a Bitmap to the listener
 * and closes, Clear wipes the pad, Cancel closes without a result.
 */
public class WritePadDialog extends Dialog {

    /**
     * The OK handler calls this without a null check, so it must not be null.
     */
    private final DialogListener dialogListener;
    /**
     * Created in onCreate; the Clear and OK handlers use it, so they only work once the dialog has
     * been created.
     */
    private PaintView paintView;

    public WritePadDialog(Context context, DialogListener dialogListener) {
        super(context);
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        paintView = new PaintView(context);
        root.addView(paintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (240 * dp)));
        LinearLayout buttons = new LinearLayout(context);
        Button clear = new Button(context);
        clear.setText(R.string.write_pad_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paintView.clear();
            }
        });
        Button cancel = new Button(context);
        cancel.setText(R.string.lb_to_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog as cancelled; the listener is not called.
                cancel();
            }
        });
        Button ok = new Button(context);
        ok.setText(R.string.lb_to_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the pad's own bitmap, not a copy; it is handed over before the
                // dialog closes.
                dialogListener.refreshActivity(paintView.getBitmap());
                dismiss();
            }
        });
        buttons.addView(clear, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        if (getWindow() != null) {
            // Without this the dialog window would keep its default width instead of spanning the
            // screen.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The drawing surface. Strokes are kept in a bitmap as large as the view.
     */
    private static class PaintView extends View {
        /**
         * The stroke is 4 dp wide with round caps, so a single tap leaves a dot.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /**
         * Holds the finished strokes; canvas below draws into it. Both stay null until the view
         * first gets a non-zero size.
         */
        private Bitmap bitmap;
        private Canvas canvas;

        PaintView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // A size of zero is skipped. Any later resize replaces the bitmap with a blank white
            // one, so strokes drawn before it are lost.
            if (w > 0 && h > 0) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
            }
        }

        @Override
        protected void onDraw(Canvas c) {
            // The finished strokes are drawn first, then the stroke still in progress on top of
            // them.
            if (bitmap != null) {
                c.drawBitmap(bitmap, 0, 0, null);
            }
            c.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Down starts a stroke, move extends it, and up adds the last point, commits the
            // stroke to the bitmap and empties the path. Returning true keeps the rest of the
            // gesture coming to this view.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    // If the view has no bitmap yet, the finished stroke is not kept.
                    if (canvas != null) {
                        canvas.drawPath(path, paint);
                    }
                    path.reset();
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }

        void clear() {
            if (canvas != null) {
                canvas.drawColor(Color.WHITE);
            }
            path.reset();
            invalidate();
        }

        /**
         * A pad that was never laid out still returns a white bitmap: with width and height 0 it
         * is 1 × 1 px.
         */
        Bitmap getBitmap() {
            if (bitmap == null) {
                onSizeChanged(Math.max(getWidth(), 1), Math.max(getHeight(), 1), 0, 0);
            }
            return bitmap;
        }
    }
}
