/*
 * Stand-in for the StickyHeaders library's layout manager (the library is not served here; see the
 * README). It lays the list out as a plain vertical list: headers scroll with the rows instead of
 * sticking to the top.
 */
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {

  public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
    super(context);
  }

  public void elevateHeaders(boolean elevateHeaders) {
  }
}
