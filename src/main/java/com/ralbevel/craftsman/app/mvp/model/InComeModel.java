/*
 * Serves two income requests: a parameterless detail summary and a paged list of income entries.
 * Both are forwarded to apiService and returned as Flowables.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.InComeContract;
import com.ralbevel.craftsman.app.mvp.entity.InComeActivityListData;
import com.ralbevel.craftsman.app.mvp.entity.InComeDetailData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

public class InComeModel extends BaseModel implements InComeContract.Model {

    @Inject
    public InComeModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<InComeDetailData>> fetchInComeDetail() {
        return apiService.getIncomeDetail();
    }

    @Override
    public Flowable<BaseRes<List<InComeActivityListData>>> fetchInComeList( int page) {
        // The page size is fixed at 10, so a caller can pick only the page. Changing the size
        // means changing this argument.
        return apiService.listIncomes(page, 10);
    }

}
