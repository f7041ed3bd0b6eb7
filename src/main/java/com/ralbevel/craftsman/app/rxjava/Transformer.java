package com.ralbevel.craftsman.app.rxjava;

import com.ralbevel.craftsman.base.rxjava.BaseTransformer;

/**
 * The name the presenters use for the transformers of BaseTransformer (retrofit, retrofitIo,
 * retrofitBaseRes, ioMain, bindToLifecycle).
 */
public class Transformer extends BaseTransformer {
}
