/*
 * Loads a second-level work type list for the work type id the view supplies, and moves the view
 * between loading, content, empty and error states. onStart shows loading and then calls
 * loadWorkType2. That method sends the model request through Transformer.retrofit(view) into an
 * RSubscriber whose callbacks update the view. Network and return-code errors both show a retry
 * view that runs onStart again. onDestroy releases the model and disposes the stored subscription.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;
import com.ralbevel.craftsman.app.mvp.entity.WorkType2ListData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class WorkType2Presenter extends BasePresenter<WorkType2ListContract.Model, WorkType2ListContract.View2> {

    /**
     * Reassigned on each loadWorkType2 call; onDestroy disposes whatever subscription it holds at
     * that moment.
     */
    private RSubscriber<List<WorkType2ListData>> workType2Subscriber;

    @Inject
    WorkType2Presenter(WorkType2ListContract.Model model, WorkType2ListContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        // The loading state set here is cleared by view.restore() in the success handler, or
        // replaced by the empty or error view.
        view.showLoading();
        loadWorkType2();
    }

    public void loadWorkType2() {
        // The work type id is read from the view on every call, so a retry fetches with the id the
        // view holds at that time.
        workType2Subscriber = model.fetchWorkType2List(view.getWorkTypeId())
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<List<WorkType2ListData>>() {
                    @Override
                    public void _onNext(List<WorkType2ListData> list) {
                        handleWorkType2List(list);
                    }

                    private void handleWorkType2List(List<WorkType2ListData> list) {
                        // Restoring before showing the list takes the view out of its loading or
                        // error state so the content is visible.
                        view.restore();
                        view.showWorkType2List(list);
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The retry goes through onStart rather than loadWorkType2, so the
                                // loading state is shown again before the refetch.
                                WorkType2Presenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String code, String msg) {
                        // Server return-code errors reuse the network-error path, so the user sees
                        // the same retry view for both kinds of failure.
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the model first, then disposes the request subscription.
        model.onDestroy();
        DisposeUtils.getInstance()
                .dispose(workType2Subscriber);
    }
}
