package com.ralbevel.craftsman.app.mvp.contract;

import com.ralbevel.gjbaselib.mvp.IView;

/**
 * The identity verification screen: real name, ID number, the ID card photos and the address.
 * Its model is {@link UploadFileContract.Model}.
 */
public interface AuthenticationContract {

    interface AuthenticationView extends IView {

        String getIdentityNumber();

        String getRealName();

        String getFrontPath();

        String getBackPath();

        String getHandheldPath();

        String getAddress();

        void onSubmitSuccess();
    }
}
