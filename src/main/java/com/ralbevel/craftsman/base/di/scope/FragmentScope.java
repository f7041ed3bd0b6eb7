package com.ralbevel.craftsman.base.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * ================================================
 * 自定义 {@link Scope},详见 {@link ActivityScope}
 *
 * <p>
 * 用于标注 Fragment 级别的组件及其依赖
 * ================================================
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
