package com.ralbevel.gjbaselib.status;

import android.view.View;

/**
 * The page states a screen can show in place of its content: loading, empty, network error and an
 * info page with one button. restore brings the content back.
 */
public interface StatusView {

    void showLoading();

    void showLoading(String msg);

    void showEmpty(String msg);

    void showEmpty(String msg, View.OnClickListener listener);

    void showNetworkError(View.OnClickListener listener);

    void showNetworkError(String msg, View.OnClickListener listener);

    void showView(String msg, String btnName, View.OnClickListener listener);

    void restore();
}
