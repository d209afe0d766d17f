/*
 * Full-screen finger-painting check: the user paints a wide blue stroke over an offscreen bitmap.
 * Each time a finger lifts, the stroke is committed to that bitmap and a background task counts
 * the pixels whose blue channel is 255. Each scan restarts a 10-second countdown shown in a
 * dialog, and the activity finishes if it runs out. A scan that finds every pixel covered stops
 * the countdown and shows a Proceed alert, which returns RESULT_OK with extra "result" = 1.
 * mBitmap, mPaint and the edge thresholds live on the activity and are shared by the inner view
 * and task.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.drawingForProtection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalmedex.app.R;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;

public class DrawingProtection extends BaseActivity {


    /*-------------------------------------Image Scan----------------------------------------------*/


    DrawingView dv;
    private Paint mPaint;

    private Bitmap mBitmap;
    /**
     * Edge thresholds set by calculator and read by FingersMove to tell when a touch is near a
     * screen border.
     */
    int BottomY, RightX, LeftX, TopY;

    Dialog dialog;
    CountDownTimer count;
    TextView myMsg;
    View view;

    /**
     * Display size in pixels, used here only to derive the edge thresholds; the drawing view keeps
     * its own width and height fields.
     */
    int height, width;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this);
        view = getLayoutInflater().inflate(R.layout.custom_timer_layout, null);
        myMsg = view.findViewById(R.id.activityDrawingTimer);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        // Percentages of the display: 7 and 5 give the top and left thresholds, 172 and 93 the
        // bottom and right ones.
        calculator(width, height, 7, 172, 5, 93);

        /**
         * below two lines hide the status bar and make the navigation bar translucent.
         */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // The view is built before mPaint is set up; mPaint is first used when the view draws or a
        // finger moves, which happens after onCreate returns.
        dv = new DrawingView(this);

        setContentView(dv);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // Blue channel 255, the value the scan looks for (as CustomDrawing's stroke).
        mPaint.setColor(Color.rgb(46, 165, 255));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // This wide stroke is what has to cover the whole bitmap for the scan to pass.
        mPaint.setStrokeWidth(170);
    }

    /**
     * Runs once per finger lift: on the main thread it restarts the countdown, in the background
     * it scans mBitmap, and back on the main thread it acts on a full-coverage result.
     */
    public class BitmapComputation extends AsyncTask<Long, Integer, Long> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            // Cancelling the previous timer keeps a single countdown alive, so each new scan gives
            // the user a fresh 10 seconds.
            if (count != null) {
                count.cancel();
            }
            count = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast binds before the division, so 9500 ms left shows 9.
                    myMsg.setText(String.valueOf((int) millisUntilFinished / 1000));
                    // The dialog is set up and shown from each tick rather than once, so it
                    // appears with the first tick.
                    dialog.setContentView(view);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    // Tapping outside or pressing back cancels the dialog; cancel() here is the
                    // timer's own, so the countdown stops and onFinish never closes the activity.
                    dialog.setOnCancelListener(dialog -> {
                        dialog.dismiss();
                        cancel();

                    });
                    dialog.show();
                }

                @Override
                public void onFinish() {
                    dialog.dismiss();
                    finish();
                }

            };

            count.start();
        }

        @Override
        protected void onPostExecute(Long result) {
            super.onPostExecute(result);
            // Only the success value 1 passes; a -1 leaves the dialog and countdown running.
            if (result >= 1) {
                dialog.dismiss();
                count.cancel();
                AlertButton();

            }

        }


        // Counts pixels whose blue channel is 255; returns 1 only if every pixel matches.
        @Override
        protected Long doInBackground(Long... params) {

            // params carries width, height and the expected match count, in the order FingersUp
            // passes them.
            long mColumn = params[0];
            long mRow = params[1];
            long mActualResult = params[2];
            long mResultToCompare = 0;
            int[] allPixels = new int[mBitmap.getWidth() * mBitmap.getHeight()];
            // getPixels copies the whole bitmap with a stride equal to its width, so pixel (column
            // i, row j) sits at index i + width * j.
            mBitmap.getPixels(allPixels, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());

            for (int i = 0; i < mColumn; i++) {

                for (int j = 0; j < mRow; j++) {
                    int mPosition = allPixels[i + mBitmap.getWidth() * j];
                    int mResultPixel = Color.blue(mPosition);

                    // Color.blue(255) reads the low byte of the int 0x000000FF, so the compared
                    // value is 255.
                    int mColorPixelToCompare = 255;
                    long mResultReadyToAssimilate = Color.blue(mColorPixelToCompare);

                    if (mResultPixel == mResultReadyToAssimilate) {
                        mResultToCompare++;

                    }

                }

            }
            // Pixels still transparent in the freshly created bitmap have blue 0, so any unpainted
            // pixel makes the counts differ.
            if (mResultToCompare == mActualResult)
                return (long) 1;

            return (long) -1;

        }
    }

    /**
     * Turns percentages into pixel thresholds with integer math, multiplying before dividing so
     * small percentages don't round to zero. TopY and LeftX scale by height, BottomY and RightX by
     * width. For a 1080 x 2340 display: TopY = 163, BottomY = 1857, LeftX = 117, RightX = 1004.
     */
    public void calculator(int width, int height, int top, int bottom, int left, int right) {

        TopY = top * height / 100;
        BottomY = bottom * width / 100;
        LeftX = left * height / 100;
        RightX = right * width / 100;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        switch (id) {

            // The action bar's home arrow closes the screen.
            case android.R.id.home:

                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("ClickableViewAccessibility")
    public class DrawingView extends View {

        public int height;
        public int width;
        Context context;
        private Paint circlePaint;
        private Path mPath;
        private Paint mBitmapPaint;
        private Path circlePath;
        BitmapComputation bitmapComputation;

        private Canvas mCanvas;
        private float mX, mY;
        /**
         * Moves shorter than 4 px on both axes are ignored, so the path does not collect tiny
         * segments.
         */
        private static final float TOUCH_TOLERANCE = 4;

        public DrawingView(Context c) {
            super(c);
            this.context = c;

            mPath = new Path();
            mBitmapPaint = new Paint(Paint.DITHER_FLAG);
            circlePaint = new Paint();
            circlePath = new Path();
            circlePaint.setAntiAlias(true);
            circlePaint.setColor(Color.GRAY);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeJoin(Paint.Join.MITER);
            circlePaint.setStrokeWidth(5f);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            this.width = w;
            this.height = h;

            // A new blank bitmap replaces the old one on every size change, so earlier strokes are
            // discarded; the scan reads this shared field.
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Order matters: committed strokes first, then the stroke in progress, then the gray
            // finger circle on top.
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
            canvas.drawPath(mPath, mPaint);
            canvas.drawPath(circlePath, circlePaint);

        }

        private void FingersStarts(float x, float y) {

            // Each touch starts a fresh path, since earlier strokes already live in mBitmap.
            mPath.reset();
            mPath.moveTo(x, y);
            mX = x;
            mY = y;
        }

        private void FingersMove(float x, float y) {
            float dx = Math.abs(x - mX);
            float dy = Math.abs(y - mY);
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {

                // Near an edge (at or above TopY, at or below BottomY, left of LeftX, right of
                // RightX) an extra curve with scaled control or end points is added before the
                // regular one.
                if (x >= 0 && x <= width && y <= TopY)
                    mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 4);
                if (x >= 0 && x <= width && y >= BottomY)
                    mPath.quadTo(mX, mY * 2, (x + mX) / 2, (y + mY) / 2);
                if (y >= 0 && y <= height && x <= LeftX)
                    mPath.quadTo(mX, mY, (x + mX) / 3, (y + mY) / 2);
                if (y >= 0 && y <= height && x >= RightX)
                    mPath.quadTo(mX * 2, mY, (x + mX) / 2, (y + mY) / 2);

                // The regular segment curves through the previous point to the midpoint of the old
                // and new positions; from (100,100) to (110,120) it ends at (105,110).
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);

                mX = x;
                mY = y;


                circlePath.reset();
                // A gray ring of radius 50 px follows the finger's last accepted position.
                circlePath.addCircle(mX, mY, 50, Path.Direction.CW);
            }
        }

        private void FingersUp() {

            // Closes the stroke at the last point, paints it into mBitmap, then clears it so
            // onDraw does not draw it twice.
            mPath.lineTo(mX, mY);
            circlePath.reset();

            mCanvas.drawPath(mPath, mPaint);
            mPath.reset();
            long mColumn = mBitmap.getWidth();
            long mRow = mBitmap.getHeight();
            // The expected count is every pixel in the bitmap; 1080 x 2340 gives 2,527,200.
            long mResultToCompare = mBitmap.getHeight() * mBitmap.getWidth();

            bitmapComputation = new BitmapComputation();

            // execute runs onPreExecute on this thread right away, so the countdown restarts on
            // each lift.
            bitmapComputation.execute(mColumn, mRow, mResultToCompare);

        }

        public boolean onTouchEvent(MotionEvent event) {
            bitmapComputation = new BitmapComputation();

            float x = event.getX();
            float y = event.getY();

            // Down starts a stroke, move extends it, and up commits it and scans; invalidate after
            // each one redraws the view.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    bitmapComputation.cancel(true);
                    FingersStarts(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    bitmapComputation.cancel(true);
                    FingersMove(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    bitmapComputation.cancel(true);
                    FingersUp();
                    invalidate();
                    break;
            }
            // Returning true for every event keeps the move and up events coming to this view.
            return true;
        }

    }

    public void AlertButton() {

        // The alert is non-cancelable, so Proceed is the only way out; it hands result 1 back with
        // RESULT_OK before finishing.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.app_name))
                .setCancelable(false)
                .setPositiveButton(Html.fromHtml("<b>Proceed</b>"), (dialogInterface, i) -> {

                    Intent mIntent = new Intent();
                    mIntent.putExtra("result", 1);
                    setResult(RESULT_OK, mIntent);
                    finish();


                    dialogInterface.dismiss();

                }).create().show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The slide animation applies to leaving this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and removes the dialog, so no tick or onFinish runs after the
        // activity is gone.
        if (count != null) {
            count.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }


}
