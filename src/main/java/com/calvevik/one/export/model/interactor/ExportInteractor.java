/*
 * Declares an empty final class that holds no state and offers no methods.
 */
package com.calvevik.one.export.model.interactor;

public final class ExportInteractor {

}
