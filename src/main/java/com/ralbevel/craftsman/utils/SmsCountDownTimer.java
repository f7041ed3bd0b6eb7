package com.ralbevel.craftsman.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralbevel.craftsman.R;

/**
 * Drives a resend button: while counting, the view is disabled and shows the remaining seconds;
 * when done it is re-enabled and shows idleTextRes.
 */
public class SmsCountDownTimer extends CountDownTimer {

    /** 一分钟的毫秒数 */
    public static final int ONE_MINUTE_MILLIS = 60 * 1000;

    private TextView textView;
    private int idleTextRes;
    private Context context;

    private int finishTextColor;
    private int tickTextColor;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     * @param idleTextRes       The string ID of the text to be displayed when the
     *                          time is not count down
     */
    public SmsCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, int idleTextRes, Context context) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.idleTextRes = idleTextRes;
        this.context = context;
    }

    /**
     * @param textView    The text view to be updated
     * @param idleTextRes The string ID of the text to be displayed when the
     *                    time is not count down
     */
    public SmsCountDownTimer(TextView textView, int idleTextRes, Context context) {
        // 60000 ms in total, with a tick every 1000 ms.
        super(ONE_MINUTE_MILLIS, 1000);
        this.textView = textView;
        this.idleTextRes = idleTextRes;
        this.context = context;
    }

    /**
     * @param textView The text view to be updated
     * @param context  The {@link Context} to retrieve system
     *                 {@link android.content.res.Resources}
     */
    public SmsCountDownTimer(TextView textView, Context context) {
        super(ONE_MINUTE_MILLIS, 1000);
        this.textView = textView;
        // Defaults the idle text to R.string.send_sms_code.
        this.idleTextRes = R.string.send_sms_code;
        this.context = context;
    }

    /**
     * @param textView  The text view to be updated
     * @param gainColor The color of text to be displayed when the time is not count down
     * @param closeColor The color of text to be displayed when the time is count down
     * @param context   The {@link Context} to retrieve system
     *                  {@link android.content.res.Resources}
     */
    public SmsCountDownTimer(TextView textView, int gainColor, int closeColor, Context context) {
        this(textView, context);
        this.finishTextColor = gainColor;
        this.tickTextColor = closeColor;
        this.context = context;
    }

    @Override
    public void onFinish() {
        textView.setTextColor(context.getResources().getColor(R.color._498bf5));
        if (finishTextColor != 0) {
            textView.setTextColor(finishTextColor);
        }
        textView.setText(idleTextRes);
        textView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setTextColor(Color.GRAY);
        if (tickTextColor != 0) {
            textView.setTextColor(tickTextColor);
        }
        // Disabled on every tick, so the code cannot be requested again until onFinish re-enables
        // it.
        textView.setEnabled(false);
        // Seconds are truncated: with 59400 ms left the text reads "59秒后重发".
        textView.setText((millisUntilFinished / 1000)+"秒后重发");
    }
}
