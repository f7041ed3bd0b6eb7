package com.ralbevel.gjbaselib.mvp;

/**
 * Base of the contracts' views. The default methods are the other names presenters use for the
 * page states, toasts and the progress dialog of BaseView.
 */
public interface IView extends BaseView {

    default void showError(String message) {
        showToast(message);
    }

    default void showContent() {
        restore();
    }

    default void showLoadingDialog(String content) {
        showProgressDialog(content);
    }

    default void hideLoadingDialog() {
        hideProgressDialog();
    }

    default void dismissLoadingDialog() {
        hideProgressDialog();
    }
}
