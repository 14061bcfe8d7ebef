/*
 * Stand-in for the latency engine of the SDK's native library calvevik-native-lib-performance (see
 * stubs/engines/c/engines.c). It measures for real: a TCP connection to the target's bouncer, then
 * the packet count of UDP packets, one each packet interval (µs), to its reflector on the same
 * port; the echoes give the round trips, whose given percentile is the latency and whose mean change
 * is the jitter (both in µs, as the SDK's readers take them), the loss and a mean opinion score (E-model). Progress goes to the
 * interactor each update interval. A bouncer that can't be reached ends in SKD_TCP_CONNECT.
 */
package com.calvevik.engines

import com.calvevik.android.model.interactor.impl.JitterNativeInteractor
import com.calvevik.android.model.interactor.jni.JitterTestResultReprPrimsOnly
import com.calvevik.android.model.interactor.jni.SKDJitterStatusCode
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

object PerformanceEngine {
    private const val PACKET_SIZE = 160
    private val cancelled = ConcurrentHashMap<JitterNativeInteractor, AtomicBoolean>()

    @JvmStatic
    fun initialisePerformanceTest(interactor: JitterNativeInteractor, name: String, host: String, port: String, count: String,
                                  interval: String, update: Float, percentile: Int, ping: Int) {
        val stop = AtomicBoolean(false).also { cancelled[interactor] = it }
        val target = host.removePrefix("-u")
        val packets = count.removePrefix("-k").toInt()
        val gapMicros = interval.toLong()
        thread(isDaemon = true, name = "performance-engine") {
            val address = try { InetAddress.getByName(target) } catch (e: Exception) { null }
            val result = { status: SKDJitterStatusCode, progress: Double, sent: Int, rtts: List<Long> ->
                val sorted = rtts.sorted()
                val latency = if (sorted.isEmpty()) 0.0 else sorted[((percentile.coerceIn(1, 100) / 100.0) * sorted.size).toInt().coerceIn(1, sorted.size) - 1].toDouble()
                val jitter = rtts.zipWithNext { a, b -> Math.abs(b - a).toDouble() }.average().takeIf { !it.isNaN() } ?: 0.0
                val loss = if (sent == 0) 0.0 else 100.0 * (sent - rtts.size) / sent
                JitterTestResultReprPrimsOnly(status == SKDJitterStatusCode.SKD_NO_ERROR && rtts.isNotEmpty(), stop.get(), progress,
                    status.ordinal, target, address?.hostAddress ?: "", PACKET_SIZE, (PACKET_SIZE * 8 * 1_000_000L / gapMicros).toInt(),
                    (sent * gapMicros).toInt(), sent, rtts.size, jitter, latency, mos(latency / 1e3, jitter / 1e3, loss))
            }
            try {
                Socket().use { it.connect(InetSocketAddress(address, port.removePrefix("-p").toInt()), 5_000) }
            } catch (e: Exception) {
                return@thread interactor.performanceTestComplete(result(SKDJitterStatusCode.SKD_TCP_CONNECT, 1.0, 0, emptyList()))
            }
            DatagramSocket().use { socket ->
                socket.connect(address, port.removePrefix("-p").toInt())
                val sentAt = LongArray(packets)
                val rtts = java.util.Collections.synchronizedList(mutableListOf<Long>())
                val receiver = thread(isDaemon = true) {
                    val packet = DatagramPacket(ByteArray(PACKET_SIZE), PACKET_SIZE)
                    socket.soTimeout = 1_000
                    try {
                        while (rtts.size < packets) {
                            socket.receive(packet)
                            val sequence = ByteBuffer.wrap(packet.data).int
                            if (sequence in 0 until packets) rtts += (System.nanoTime() - sentAt[sequence]) / 1000
                        }
                    } catch (e: Exception) { }
                }
                var lastReport = System.nanoTime()
                var sent = 0
                while (sent < packets && !stop.get()) {
                    sentAt[sent] = System.nanoTime()
                    socket.send(DatagramPacket(ByteBuffer.allocate(PACKET_SIZE).putInt(sent).array(), PACKET_SIZE))
                    sent++
                    Thread.sleep(gapMicros / 1000, ((gapMicros % 1000) * 1000).toInt())
                    if (System.nanoTime() - lastReport >= update * 1e9) {
                        lastReport = System.nanoTime()
                        interactor.performanceTestProgress(result(SKDJitterStatusCode.SKD_NO_ERROR, sent.toDouble() / packets, sent, rtts.toList()))
                    }
                }
                receiver.join()
                cancelled.remove(interactor)
                val status = if (rtts.isEmpty()) SKDJitterStatusCode.SKD_ZERO_SENT_SERVER else SKDJitterStatusCode.SKD_NO_ERROR
                interactor.performanceTestComplete(result(status, 1.0, sent, rtts.toList()))
            }
        }
    }

    @JvmStatic
    fun cancelTest(interactor: JitterNativeInteractor) {
        cancelled[interactor]?.set(true)
    }

    /** The E-model's mean opinion score from latency and jitter (ms) and loss (%). */
    private fun mos(latency: Double, jitter: Double, loss: Double): Double {
        val effective = latency + 2 * jitter + 10
        val r = 93.2 - (if (effective < 160) effective / 40 else (effective - 120) / 10) - 2.5 * loss
        return if (r < 0) 1.0 else 1 + 0.035 * r + 0.000007 * r * (r - 60) * (100 - r)
    }
}
