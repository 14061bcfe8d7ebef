/*
 * Empty object that Hilt does not use, since it has no module annotation.
 */
package com.calvevik.one.di

object CloudServiceModule
