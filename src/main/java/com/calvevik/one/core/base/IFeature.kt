/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package com.calvevik.one.core.base

interface IFeature
