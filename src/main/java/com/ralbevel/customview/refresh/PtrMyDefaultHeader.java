/*
 * Pull-to-refresh header built in code, a small spinner beside one text line; PtrFrameLayout calls
 * its PtrUIHandler methods as a pull goes through reset, prepare, refresh and complete, and each
 * sets the spinner's visibility and the text.
 */
package com.ralbevel.customview.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header: tells the user to pull, to release once the pull is far enough, and
 * shows a spinner while the refresh runs.
 */
public class PtrMyDefaultHeader extends LinearLayout implements PtrUIHandler {

    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_RELEASE = "释放立即刷新";
    private static final String TEXT_REFRESHING = "正在刷新…";
    private static final String TEXT_COMPLETE = "刷新完成";

    private final ProgressBar progressBar;
    private final TextView titleView;

    public PtrMyDefaultHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dpToPx(16);
        setPadding(0, padding, 0, padding);
        // Full width and as tall as its content, with 16dp above and below.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // Hidden until a refresh begins.
        progressBar.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(dpToPx(20), dpToPx(20));
        progressParams.rightMargin = dpToPx(8);
        addView(progressBar, progressParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setText(TEXT_PULL);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Reset and prepare both hide the spinner and put back the pull text, so each new pull
        // starts from that text.
        progressBar.setVisibility(GONE);
        titleView.setText(TEXT_PULL);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        titleView.setText(TEXT_PULL);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progressBar.setVisibility(VISIBLE);
        titleView.setText(TEXT_REFRESHING);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        // The spinner goes and the done text stays until the frame resets the header.
        titleView.setText(TEXT_COMPLETE);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only a pull still under the finger and in the prepare status changes the text.
        if (!isUnderTouch || status != PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        int refreshLine = indicator.getOffsetToRefresh();
        int current = indicator.getCurrentPosY();
        int last = indicator.getLastPosY();
        // The text switches only when the pull crosses the refresh line between two moves: with
        // the line at 120, going from 115 to 125 shows the release text, from 125 to 115 the pull
        // text; a position exactly on the line changes nothing.
        if (current < refreshLine && last >= refreshLine) {
            titleView.setText(TEXT_PULL);
        } else if (current > refreshLine && last <= refreshLine) {
            titleView.setText(TEXT_RELEASE);
        }
    }

    private int dpToPx(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 16dp at density 1.5 gives 24.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
