package com.ralbevel.gjbaselib.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.ralbevel.gjbaselib.status.StatusView;

/**
 * What a screen (LibActivity, LibFragment) offers to presenters and helpers besides its page
 * states: toasts, a progress dialog and its host. The default methods are the other names the
 * callers use for the same things.
 */
public interface BaseView extends StatusView {

    void showToast(String content);

    void showToastRes(int resId);

    void showProgressDialog(String content, DialogInterface.OnCancelListener listener);

    default void showProgressDialog(String content) {
        showProgressDialog(content, null);
    }

    default void showProgress(String content) {
        showProgressDialog(content);
    }

    void hideProgressDialog();

    Activity getHostActivity();

    Context getHostContext();

    Context getAppContext();

    default Activity getActivity() {
        return getHostActivity();
    }

    default Context getContext() {
        return getHostContext();
    }

    default void showMessage(String message) {
        showToast(message);
    }

    /**
     * Ends showLoading: the content comes back.
     */
    default void hideLoading() {
        restore();
    }
}
