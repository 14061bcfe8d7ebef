/*
 * Builds DateSelectionController objects with no arguments; create returns one shared factory,
 * while get and newInstance build a new controller on each call.
 */
package com.calvevik.one.settings.ui.settings.controller;

import dagger.internal.Factory;

public final class DateSelectionController_Factory implements Factory<DateSelectionController> {
  @Override
  public DateSelectionController get() {
    return newInstance();
  }

  public static DateSelectionController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateSelectionController newInstance() {
    return new DateSelectionController();
  }

  /**
   * Class initialization of this holder runs once, on first use, so INSTANCE is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final DateSelectionController_Factory INSTANCE = new DateSelectionController_Factory();
  }
}
