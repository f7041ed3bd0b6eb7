/*
 * Base for models: fetches the CraftsmanApi from the application's component once, in the
 * constructor, and keeps it for subclasses.
 */
package com.ralbevel.craftsman.base.di.module;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.api.CraftsmanApi;
import com.ralbevel.gjbaselib.mvp.IModel;

public abstract class BaseModel implements IModel {

    protected CraftsmanApi apiService;

    public BaseModel() {
        this.apiService = GJApplicationLike.getAppComponent().getApiService();
    }
}
