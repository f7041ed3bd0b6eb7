package com.ralbevel.craftsman.app.mvp.model;

/**
 * Stateless factory: create() always hands back the single INSTANCE.
 */
public final class WorkTypeDataModelFactory implements a.a.e_2<WorkTypeDataModel> {
  private static final WorkTypeDataModelFactory INSTANCE = new WorkTypeDataModelFactory();

  @Override
  public WorkTypeDataModel get() {
    return newInstance();
  }

  public static a.a.e_2<WorkTypeDataModel> create() {
    return INSTANCE;
  }

  /**
   * A new model is made on every call.
   */
  public WorkTypeDataModel newInstance() {
    return new WorkTypeDataModel();
  }
}
