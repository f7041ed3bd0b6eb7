package com.ralbevel.gjbaselib.mvp;

/**
 * Holds the model and the view given by Dagger. Subclasses use them under several names: model
 * and mModel are the same model, view, mView and rootView the same view.
 */
public abstract class BasePresenter<M extends IModel, V extends IView> implements IPresenter {

    protected final M model;
    protected final M mModel;
    protected final V view;
    protected final V mView;
    protected final V rootView;

    public BasePresenter(M model, V view) {
        this.model = model;
        this.mModel = model;
        this.view = view;
        this.mView = view;
        this.rootView = view;
    }

    /**
     * Start hooks: a screen calls the one its presenter overrides.
     */
    public void onStart() {
    }

    public void onCreate() {
    }

    public void loadData() {
    }

    /**
     * Clean-up hooks, both run by detachView: a presenter overrides one of them.
     */
    public void onDestroy() {
    }

    public void release() {
    }

    @Override
    public void detachView() {
        onDestroy();
        release();
    }
}
