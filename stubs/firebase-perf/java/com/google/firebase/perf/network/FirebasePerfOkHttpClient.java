/*
 * Stand-in for Firebase Performance's OkHttp wrapper (no usable version is served here; see the
 * README). It runs the call as given and records no trace.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
  private FirebasePerfOkHttpClient() {
  }

  public static Response execute(Call call) throws IOException {
    return call.execute();
  }
}
