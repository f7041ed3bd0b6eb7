/*
 * Switches a host View between placeholder states (network error, empty, info and loading) by
 * having a VaryViewHelper inflate a state layout, filling in its text and button, and passing the
 * view to showLayout. restore() calls restoreView on the same helper. The public constructor wraps
 * the given View in a new VaryViewHelper, and every method works through that one helper. No state
 * view is kept between calls: each method asks inflate for its layout again.
 */
package com.ralbevel.craftsman.base.loading;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralbevel.craftsman.R;
import com.ralbevel.gjbaselib.loading.IVaryViewHelperController;
import com.ralbevel.gjbaselib.loading.VaryViewHelper;

public class VaryViewHelperController implements IVaryViewHelperController {

    /**
     * The only state; every show method and restore() go through it.
     */
    private VaryViewHelper helper;

    public VaryViewHelperController(View view) {
        this(new VaryViewHelper(view));
    }

    private VaryViewHelperController(VaryViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void showNetworkError(View.OnClickListener onClickListener) {
        // Delegates to the two-argument overload with a default message.
        showNetworkError("当前网络不太顺畅哦", onClickListener);
    }

    @Override
    public void showNetworkError(String msg, View.OnClickListener onClickListener) {
        View errorView = helper.inflate(R.layout.gjbaselib_page_error);
        Button button = errorView.findViewById(R.id.pager_error_loadingAgain);
        TextView errorText = errorView.findViewById(R.id.tv_msg);
        errorText.setText(msg);
        // With a null listener the retry button stays visible but has no click handler set here.
        if (onClickListener != null) {
            button.setOnClickListener(onClickListener);
        }
        helper.showLayout(errorView);
    }
    @Override
    public void showEmpty(String text) {
        View emptyView = helper.inflate(R.layout.gjbaselib_page_no_data);
        TextView noDataText = emptyView.findViewById(R.id.tv_no_data);
        // A null or empty text keeps whatever text the layout itself defines.
        if (!TextUtils.isEmpty(text)){
            noDataText.setText(text);
        }
        helper.showLayout(emptyView);
    }

    @Override
    public void showEmpty(String text, View.OnClickListener listener) {
        View emptyView = helper.inflate(R.layout.gjbaselib_page_no_data_click);
        Button button = emptyView.findViewById(R.id.pager_error_loadingAgain);
        TextView noDataText = emptyView.findViewById(R.id.tv_no_data);
        if (!TextUtils.isEmpty(text)) {
            noDataText.setText(text);
        }
        // Unlike the error page, the button is hidden entirely when no listener is given.
        if(listener != null) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(listener);
        } else {
            button.setVisibility(View.GONE);
        }
        helper.showLayout(emptyView);
    }

    @Override
    public void showLoading() {
        View loadingView = helper.inflate(R.layout.gjbaselib_page_loading);
        helper.showLayout(loadingView);
    }

    @Override
    public void showView(String text, String buttonText, View.OnClickListener listener) {
        View infoView = helper.inflate(R.layout.gjbaselib_page_info);
        TextView infoText = infoView.findViewById(R.id.tv_apply_info);
        Button btnCreateShop = infoView.findViewById(R.id.btn_apply_again);
        // Set without an emptiness check, so an empty string replaces the layout's own text here.
        infoText.setText(text);
        // The button needs both a label and a listener. For example, a buttonText of "Retry" with
        // a null listener still hides it.
        if (!TextUtils.isEmpty(buttonText) && listener != null) {
            btnCreateShop.setVisibility(View.VISIBLE);
            btnCreateShop.setText(buttonText);
            btnCreateShop.setOnClickListener(listener);
        } else {
            btnCreateShop.setVisibility(View.GONE);
        }
        helper.showLayout(infoView);
    }

    @Override
    public void showLoading(String msg) {
        View loadingView = helper.inflate(R.layout.gjbaselib_page_loading);
        TextView textView = loadingView.findViewById(R.id.tv_msg);
        // Uses the same layout as showLoading() but overwrites its message view.
        textView.setText(msg);
        helper.showLayout(loadingView);
    }

    @Override
    public void restore() {
        helper.restoreView();
    }
}
