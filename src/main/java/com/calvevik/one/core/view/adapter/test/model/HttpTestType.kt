/*
 * Lists the kinds of HTTP test, each used as an HttpTestUi identifier.
 */
package com.calvevik.one.core.view.adapter.test.model

enum class HttpTestType {
  DOWNLOAD,
  UPLOAD,
  TT_DOWNLOAD,
  TT_UPLOAD,
}
