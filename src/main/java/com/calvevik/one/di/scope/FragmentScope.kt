/*
 * Another runtime-retained JSR-330 scope; one instance per component for bindings marked with it.
 */
package com.calvevik.one.di.scope

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class FragmentScope
