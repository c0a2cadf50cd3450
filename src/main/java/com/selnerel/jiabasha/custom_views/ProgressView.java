/*
 * Draws a ProgressBar subclass as a horizontal track with evenly spaced threshold marks, each
 * labelled above with its count plus 人 and optionally captioned below, and an orange segment
 * showing where a people count falls among the thresholds. setFlatProgress stores the thresholds,
 * captions and count, and works out choiceNum, the index of the threshold the count has reached,
 * and isChoice, whether it sits exactly on it. onDraw reads those fields together with realWidth
 * from onSizeChanged to lay out the marks and the progress line on every redraw.
 */
package com.selnerel.jiabasha.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ProgressView extends ProgressBar {

    private Paint topPaint;
    private Context mContext;
    private int realWidth;
    private Paint bottomPaint;
    private Paint circlePaint;
    private int peopleNum;
    private Paint progressPaint;
    private Paint progressPositionPaint;
    private Paint progresspBackgroundPaint;
    /**
     * True when peopleNum equals a threshold exactly, so the progress line stops at that mark
     * instead of interpolating toward the next one.
     */
    private boolean isChoice;
    private int progress = 0;
    private static final int DEFAULT_TEXT_SIZE = 10;
    private List<Integer> topTextList = new ArrayList<>();
    private List<String> bottomTextList = new ArrayList<>();
    private List<TextBean> beanList = new ArrayList<>();
    /**
     * Index of the last threshold reached, or -1 when the count is below the first one or nothing
     * has been set yet.
     */
    private int choiceNum = -1;

    public ProgressView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {

        topPaint = new Paint();
        topPaint.setAntiAlias(true);
        topPaint.setColor(Color.parseColor("#878787"));
        topPaint.setTextSize(dp2px(14));

        bottomPaint = new Paint();
        bottomPaint.setAntiAlias(true);
        bottomPaint.setColor(Color.parseColor("#878787"));
        bottomPaint.setTextSize(dp2px(14));

        progressPaint = new Paint();
        progressPaint.setStrokeWidth(dp2px(3));

        progresspBackgroundPaint = new Paint();
        progresspBackgroundPaint.setColor(Color.parseColor("#EEEEEE"));
        progresspBackgroundPaint.setStrokeWidth(dp2px(3));
        progressPositionPaint = new Paint();
        progressPositionPaint.setColor(Color.parseColor("#FFFFFF"));
        progressPositionPaint.setStrokeWidth(dp2px(3));
        setHorizontalScrollBarEnabled(true);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();

        // Moves the origin to the vertical centre, so the track is drawn at y 0, labels above use
        // negative y and captions below use positive y.
        canvas.translate(0, getHeight() / 2);
        float width;
        // Marks span realWidth minus 60dp, starting 30dp from the left; the spacing uses integer
        // division before widening to float. For example, if realWidth is 1080 and dp2px(60) is
        // 180, four thresholds give (1080 - 180) / 3 = 300, putting marks at 90, 390, 690 and 990
        // when dp2px(30) is 90.
        width = topTextList.size() == 0 || topTextList.size() == 1 ? realWidth - dp2px(60) : (realWidth - dp2px(60)) / (topTextList.size() - 1);
        paintLine(width, canvas);
        // Positions are rebuilt on each draw, and each one is added before paintTopWidth and
        // paintBottomWidth read beanList.get(i) for that mark.
        beanList.clear();
        for (int i = 0; i < topTextList.size(); i++) {
            beanList.add(new TextBean(dp2px(30) + (i) * width, getHeight() / 2));
            paintTopWidth(i, canvas);
            paintBottomWidth(i, canvas);
        }
        canvas.restore();
    }


    /**
     * @param width  刻度间距
     * @param canvas 画布
     */
    private void paintLine(float width, Canvas canvas) {
        //背景线
        canvas.drawLine(dp2px(10), 0, realWidth - dp2px(10), 0, progresspBackgroundPaint);


        // With no reached threshold, the middle stretch is painted in the same grey as the
        // background track, so no progress shows.
        if (choiceNum == -1) {
            progressPaint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawLine(dp2px(30), 0, realWidth - dp2px(30), 0, progressPaint);
        } else {
            //进度线
            float leftWidth = dp2px(35) + choiceNum * width;

            // The line reaches 5dp past mark choiceNum (35dp against the 30dp mark offset) plus
            // leftPosX, which interpolates toward the next mark over width minus 10dp. For
            // example, with width 300, dp2px(10) of 30, thresholds 10 and 20 and a count of 15,
            // leftPosX is 270 * 5 / 10 = 135.
            float leftPosX;
            if (isChoice) {
                leftPosX = 0;
            } else {
                // The last mark has no next threshold to interpolate toward, so the line stops at
                // it.
                if (choiceNum == topTextList.size() - 1) {
                    leftPosX = 0;
                } else {
                    leftPosX = (width - dp2px(10)) * (peopleNum - topTextList.get(choiceNum)) / (topTextList.get(choiceNum + 1) - topTextList.get(choiceNum));
                }
            }

            progressPaint.setColor(Color.parseColor("#FFAA00"));
            canvas.drawLine(dp2px(10), 0, leftWidth + leftPosX, 0, progressPaint);
        }
    }


    private void paintBottomWidth(int i, Canvas canvas) {
        //底部文字
        if (bottomTextList != null && i < bottomTextList.size()) {
            // Captions are optional per mark: only indices below bottomTextList.size() get one,
            // centred on the mark and 25dp below the track.
            float measureText = bottomPaint.measureText(bottomTextList.get(i));
            canvas.drawText(bottomTextList.get(i), beanList.get(i).getPosX() - measureText / 2, dp2px(25), bottomPaint);
        }
    }

    private void paintTopWidth(int i, Canvas canvas) {
        //顶部文字
        if (topTextList != null) {
            // Labels are centred on the mark by subtracting half their measured width and sit 15dp
            // above the track.
            float measureText = topPaint.measureText(topTextList.get(i) + "人");
            canvas.drawText(topTextList.get(i) + "人", beanList.get(i).getPosX() - measureText / 2, -dp2px(15), topPaint);
            // A 1dp white segment starting 10dp right of the label's left edge cuts a small notch
            // into the track near each mark.
            float trackStartX = beanList.get(i).getPosX() + dp2px(10) - measureText / 2;
            float trackStopX = beanList.get(i).getPosX() - measureText / 2 + dp2px(11);
            canvas.drawLine(trackStartX, 0, trackStopX, 0, progressPositionPaint);
        }
    }

    @Override
    public void setProgress(int progress) {
        // The value goes into this class's own field without calling super, then a redraw is
        // requested.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // realWidth is 0 until the first size change, and every horizontal position in onDraw and
        // paintLine is derived from it.
        realWidth = w;
    }

    /**
     * Holds the computed x and y of one mark for the current draw pass.
     */
    public class TextBean {
        float posX;
        float posY;

        public float getPosY() {
            return posY;
        }

        public void setPosY(float posY) {
            this.posY = posY;
        }

        public float getPosX() {
            return posX;
        }

        public void setPosX(float posX) {
            this.posX = posX;
        }

        public TextBean(float posX, float posY) {
            this.posX = posX;
            this.posY = posY;
        }
    }


    /**
     * 分层
     *
     * @param topList     区间
     * @param peopleNum   人数
     * @param bottomList
     */
    public void setFlatProgress(List<Integer> topList, int peopleNum, List<String> bottomList) {
        // A null or empty list keeps the previously set thresholds or captions instead of clearing
        // them.
        if (topList != null && topList.size() > 0) {
            topTextList.clear();
            topTextList.addAll(topList);
        }
        if (bottomList != null && bottomList.size() > 0) {
            bottomTextList.clear();
            bottomTextList.addAll(bottomList);
        }
        this.peopleNum = peopleNum;
        if (topTextList != null && !topTextList.isEmpty()) {
            // Above the last threshold the index is clamped to 4 when there are five or more
            // thresholds, otherwise to the last index.
            if (peopleNum > topTextList.get(topTextList.size() - 1)) {
                if (topTextList.size() >= 5) {
                    choiceNum = 4;
                } else {
                    choiceNum = topTextList.size() - 1;
                }
            } else if (peopleNum < topTextList.get(0)) {
                choiceNum = -1;
            } else {
                // Searching from the top down without breaking means a later, lower match
                // overwrites an earlier one, and the between test assumes ascending thresholds. At
                // i = 0 the count is at least the first threshold in this branch, so peopleNum <
                // get(0) is false and get(i - 1) is never evaluated.
                for (int i = topTextList.size() - 1; i >= 0; i--) {
                    if (peopleNum == topTextList.get(i)) {
                        isChoice = true;
                        choiceNum = i;
                    }
                    if (peopleNum < topTextList.get(i) && peopleNum > topTextList.get(i - 1)) {
                        choiceNum = i - 1;
                        isChoice = false;
                    }
                }
            }
            invalidate();
        }
    }


    /**
     * Converts dp to pixels through DensityUtils, using the context given at construction.
     */
    protected int dp2px(int dpVal) {
        return DensityUtils.dp2px(mContext, dpVal);
    }
}
