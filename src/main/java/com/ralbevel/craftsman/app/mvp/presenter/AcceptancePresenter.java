/*
 * Loads one acceptance record for the screen and drives its loading, content, empty and
 * network-error states. onStart shows loading and then calls loadAcceptance, which asks the model
 * for the record with the view's id. The resulting subscriber is kept in a field so that onDestroy
 * can dispose it along with the model.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.AcceptanceContract;
import com.ralbevel.craftsman.app.mvp.entity.Acceptance;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import javax.inject.Inject;

@ActivityScope
public class AcceptancePresenter extends BasePresenter<AcceptanceContract.Model, AcceptanceContract.View> {

    @Inject
    AcceptancePresenter(AcceptanceContract.Model model, AcceptanceContract.View view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        model.onDestroy();
        // Disposes the subscription held in the field, which is the one from the latest
        // loadAcceptance call.
        DisposeUtils.getInstance().dispose(acceptanceSubscriber);
    }

    private RSubscriber<Acceptance> acceptanceSubscriber;

    @Override
    public void onStart() {
        view.showLoading();
        loadAcceptance();
    }

    public void loadAcceptance() {
        // subscribeWith returns the same subscriber it is given, so it can be stored here and
        // disposed later; the stream is first composed with Transformer.retrofit(view).
        acceptanceSubscriber = model.fetchAcceptance(view.getAcceptanceId())
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<Acceptance>() {
                    @Override
                    public void _onNext(Acceptance acceptance) {
                        handleAcceptance(acceptance);
                    }

                    public void handleAcceptance(Acceptance acceptance) {
                        // The view is restored before the record is shown, following the
                        // showLoading call made in onStart.
                        view.restore();
                        view.showAcceptance(acceptance);
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry goes through onStart rather than loadAcceptance, so the
                                // loading state is shown again before the new request goes out.
                                AcceptancePresenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

}
