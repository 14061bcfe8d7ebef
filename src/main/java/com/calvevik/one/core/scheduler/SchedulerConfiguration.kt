package com.calvevik.one.core.scheduler

import java.io.Serializable

/**
 * The remote schedule for background tests: where to find servers, the delay between tests, which
 * tests run with what settings, and the frequencies offered to the user.
 */
data class SchedulerConfiguration(
    val serverListUrl: String?,
    val interTestDelay: Long,
    val schedule: Schedule,
    val scheduleFrequency: List<ScheduleFrequency>
) : Serializable

fun SchedulerConfiguration.latency(): LatencyConfiguration = schedule.latency
fun SchedulerConfiguration.download(): DownloadConfiguration = schedule.download
fun SchedulerConfiguration.upload(): UploadConfiguration = schedule.upload
fun SchedulerConfiguration.webGet(): WebGetConfiguration = schedule.webGet
fun SchedulerConfiguration.youTube(): YouTubeConfiguration = schedule.youTube
