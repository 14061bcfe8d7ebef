package com.calvevik.android.model.interactor.impl

/**
 * Values are not declared in numeric order. 600–622 are contiguous and 666 stands apart, so check
 * the whole list for duplicates before adding a code.
 */
object YouTubeErrorCode {
    // Error codes
    const val ITWORKED = 600
    const val RUNTIME_ERROR = 602
    const val TOO_FAST = 608
    const val UNKNOWNERROR = 666
    const val BADFORMATS = 601
    const val MAXDOWNLOADLENGTH = 603
    const val MAXTESTRUNTIME = 604
    const val SIGNALHIT = 605
    const val CODETROUBLE = 606
    const val ERROR_STALL = 607
    const val PARSERROR = 609
    const val CURLERROR = 610
    const val CURLERROR_GETINFO = 611
    const val BAD_PARAMETERS = 612
    const val STALLED_ON_FINAL = 613
    const val STALLED_WILL_STEP_DOWN = 614
    // The conclusion test cannot be reached due to the foundation lack or/and services API down-time.
    const val NETWORK_API_ERROR = 615
    // The conclusion test cannot be reached due to the man-in-the-middle,or/and DNS hijacking, or/and SSL hijacking in `networkAPI` layer
    const val DNS_RESOLUTION_API_ERROR = 616
    /**
     * 615–617 are the networkAPI group. 618–620 repeat the same three failure kinds for
     * contentAPI.
     */
    const val CONNECTION_API_ERROR = 617
    // The conclusion test cannot be reached due to the man-in-the-middle, or/and DNS hijacking, or/and SSL hijacking in `contentAPI` layer
    const val NETWORK_CONTENT_ERROR = 618
    const val DNS_RESOLUTION_CONTENT_ERROR = 619
    const val CONNECTION_CONTENT_ERROR = 620
    // The remote conclusion served by the `contentAPI` layer is broken by the network provider or accidentally by the content editor
    const val PARSE_ERROR = 621
    // The conclusion test cannot be reached successfully due to the network issues like network loss, the video loading timeout etc
    const val CANNOT_REACH_CONCLUSION_DUE_TO_TIMEOUT = 622
}
