package com.ralbevel.craftsman.app.mvp.model;

/**
 * There are no dependencies, so create() always returns the same factory.
 */
public final class WorkType2ModelFactory implements a.a.e_2<WorkType2Model> {
  private static final WorkType2ModelFactory INSTANCE = new WorkType2ModelFactory();

  @Override
  public WorkType2Model get() {
    return newInstance();
  }

  public static a.a.e_2<WorkType2Model> create() {
    return INSTANCE;
  }

  public WorkType2Model newInstance() {
    return new WorkType2Model();
  }
}
