/*
 * Custom JSR-330 scope kept at runtime; same-scoped bindings share one instance per component.
 */
package com.calvevik.one.di.scope

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ActivityScope
