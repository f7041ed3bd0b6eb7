/*
 * Empty module with no providers; the component builder only null-checks an instance of it.
 */
package com.ralbevel.craftsman.base.di.module;

import dagger.Module;

@Module
public class ApiCacheModule {
}
