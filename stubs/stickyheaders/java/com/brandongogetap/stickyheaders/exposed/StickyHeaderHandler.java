/*
 * Stand-in for the StickyHeaders library (see StickyLayoutManager): the adapter hands over the
 * items it shows.
 */
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
  List<?> getAdapterData();
}
