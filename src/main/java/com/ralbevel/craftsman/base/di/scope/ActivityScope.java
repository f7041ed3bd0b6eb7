package com.ralbevel.craftsman.base.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * ================================================
 * 自定义 {@link Scope},用于标注 Activity 级别的组件及其依赖,
 * 以区分各组件中需要使用的对象是否需要单一实例
 * ================================================
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {

}
