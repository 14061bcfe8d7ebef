/*
 * Stand-in for the SDK's four native measurement libraries (calvevik-native-lib-http, -performance,
 * -webget, -youtube), which can't be had here. build/prepare.sh compiles this file once per library
 * (ENGINE_HTTP, ENGINE_PERFORMANCE, ENGINE_WEBGET or ENGINE_YOUTUBE) with gcc against the JDK's JNI
 * headers for this machine. Each native method that the interactors declare hands its call on,
 * with the interactor and the same arguments, to the static method of the same name in the engine
 * class (stubs/engines/kotlin, com.calvevik.engines), which does the measuring and calls the
 * interactor's own callbacks.
 */
#include <jni.h>

static jclass engine_class(JNIEnv *env, const char *engine) {
    return (*env)->FindClass(env, engine);
}

#define FORWARD(engine, method, signature, ...)                                           \
    jclass cls = engine_class(env, engine);                                               \
    if (cls == NULL) return;                                                              \
    jmethodID id = (*env)->GetStaticMethodID(env, cls, method, signature);                \
    if (id == NULL) return;                                                               \
    (*env)->CallStaticVoidMethod(env, cls, id, thiz, ##__VA_ARGS__);

#define FORWARD_STRING(engine, method, signature)                                         \
    jclass cls = engine_class(env, engine);                                               \
    if (cls == NULL) return NULL;                                                         \
    jmethodID id = (*env)->GetStaticMethodID(env, cls, method, signature);                \
    if (id == NULL) return NULL;                                                          \
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, id, thiz);

#define S "Ljava/lang/String;"

#ifdef ENGINE_HTTP
#define HTTP "com/calvevik/engines/HttpEngine"
#define HTTP_INTERACTOR "Lcom/calvevik/android/model/interactor/impl/HttpNativeInteractor;"

JNIEXPORT jstring JNICALL
Java_com_calvevik_android_model_interactor_impl_HttpNativeInteractor_threadID(JNIEnv *env, jobject thiz) {
    FORWARD_STRING(HTTP, "threadID", "(" HTTP_INTERACTOR ")" S)
}

/* initialiseDownloadTest and initialiseUploadTest take the same arguments. */
#define HTTP_TEST(method)                                                                         \
    JNIEXPORT void JNICALL                                                                        \
    Java_com_calvevik_android_model_interactor_impl_HttpNativeInteractor_##method(                \
            JNIEnv *env, jobject thiz, jstring name, jstring host, jstring port, jstring duration, \
            jint threads, jfloat interval, jint maximum, jstring subdirectory, jint size) {        \
        FORWARD(HTTP, #method, "(" HTTP_INTERACTOR S S S S "IFI" S "I)V",                         \
                name, host, port, duration, threads, (jdouble) interval, maximum, subdirectory, size) \
    }

HTTP_TEST(initialiseDownloadTest)
HTTP_TEST(initialiseUploadTest)

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_HttpNativeInteractor_cancelTest(JNIEnv *env, jobject thiz) {
    FORWARD(HTTP, "cancelTest", "(" HTTP_INTERACTOR ")V")
}
#endif

#ifdef ENGINE_PERFORMANCE
#define PERFORMANCE "com/calvevik/engines/PerformanceEngine"
#define JITTER_INTERACTOR "Lcom/calvevik/android/model/interactor/impl/JitterNativeInteractor;"

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_JitterNativeInteractor_initialisePerformanceTest(
        JNIEnv *env, jobject thiz, jstring name, jstring host, jstring port, jstring count, jstring interval,
        jfloat update, jint percentile, jint ping) {
    FORWARD(PERFORMANCE, "initialisePerformanceTest", "(" JITTER_INTERACTOR S S S S S "FII)V",
            name, host, port, count, interval, (jdouble) update, percentile, ping)
}

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_JitterNativeInteractor_cancelTest(JNIEnv *env, jobject thiz) {
    FORWARD(PERFORMANCE, "cancelTest", "(" JITTER_INTERACTOR ")V")
}
#endif

#ifdef ENGINE_WEBGET
#define WEBGET "com/calvevik/engines/BrowsingEngine"
#define BROWSING_INTERACTOR "Lcom/calvevik/android/model/interactor/impl/BrowsingNativeInteractor;"

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_BrowsingNativeInteractor_nativeConfigure(
        JNIEnv *env, jobject thiz, jobject configuration) {
    FORWARD(WEBGET, "nativeConfigure", "(" BROWSING_INTERACTOR "Lcom/calvevik/android/model/Configuration;)V", configuration)
}

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_BrowsingNativeInteractor_nativeExecute(JNIEnv *env, jobject thiz) {
    FORWARD(WEBGET, "nativeExecute", "(" BROWSING_INTERACTOR ")V")
}

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_BrowsingNativeInteractor_nativeCancel(JNIEnv *env, jobject thiz) {
    FORWARD(WEBGET, "nativeCancel", "(" BROWSING_INTERACTOR ")V")
}
#endif

#ifdef ENGINE_YOUTUBE
#define YOUTUBE "com/calvevik/engines/StreamingEngine"
#define YOUTUBE_INTERACTOR "Lcom/calvevik/android/model/interactor/impl/YoutubeNativeInteractor;"

JNIEXPORT jstring JNICALL
Java_com_calvevik_android_model_interactor_impl_YoutubeNativeInteractor_threadID(JNIEnv *env, jobject thiz) {
    FORWARD_STRING(YOUTUBE, "threadID", "(" YOUTUBE_INTERACTOR ")" S)
}

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_YoutubeNativeInteractor_initialiseStreamingTest(
        JNIEnv *env, jobject thiz, jstring name, jstring url, jstring maxTime, jstring range, jstring maxSecsToConclusion,
        jstring maxBitrate, jstring updateInterval, jstring labMode) {
    FORWARD(YOUTUBE, "initialiseStreamingTest", "(" YOUTUBE_INTERACTOR S S S S S S S S ")V",
            name, url, maxTime, range, maxSecsToConclusion, maxBitrate, updateInterval, labMode)
}
#endif
