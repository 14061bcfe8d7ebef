/*
 * Stand-in for the StickyHeaders library (see StickyLayoutManager): the marker that an adapter item
 * carries when it is a header that the layout manager pins.
 */
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
