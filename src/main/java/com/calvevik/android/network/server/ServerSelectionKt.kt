package com.calvevik.android.network.server
