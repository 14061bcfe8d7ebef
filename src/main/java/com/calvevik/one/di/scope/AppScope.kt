/*
 * Runtime-retained JSR-330 scope; bindings carrying it are reused within their component.
 */
package com.calvevik.one.di.scope

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class AppScope
