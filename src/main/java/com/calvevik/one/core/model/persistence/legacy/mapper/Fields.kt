/*
 * Gathers compile-time string keys naming data fields, from connection state and throughput
 * through CDMA and GSM radio details, operators and latency figures to a submission id and
 * coordinates.
 */
package com.calvevik.one.core.model.persistence.legacy.mapper

object Fields {

    /**
     * Being const, each value is inlined into calling code at compile time, so changing one means
     * rebuilding those callers.
     */
    const val CONNECTED = "connected"
    const val DOWNLOAD = "download"
    const val UPLOAD = "upload"
    const val MOBILE = "mobile"
    const val NETWORK_TYPE = "networktype"
    /**
     * Unlike its all-lowercase neighbours, this key keeps mixed case.
     */
    const val DBM = "dBm"
    const val CDMA_SIGNAL_STRENGTH = "cdmasignalstrength"
    const val CDMA_NETWORK_ID = "cdmanetworkid"
    const val CDMA_SYSTEM_ID = "cdmasystemid"
    const val CDMA_BASE_STATION_LONGIITUDE = "cdmabasestationlongitude"
    const val CDMA_BASE_STATION_LATITUDE = "cdmabasestationlatitude"
    const val CDMA_BASE_STATION_ID = "cdmabasestationid"
    const val GSM_CELL_TOWER_ID = "gsmcelltowerid"
    const val GSM_LOCATION_AREA_CODE = "gsmlocationareacode"
    const val GSM_SIGNAL_STRENGTH = "gsmsignalstrength"
    const val SIM_OPERATOR_CODE = "simoperatorcode"
    const val SIM_OPERATOR_NAME = "simoperatorname"
    const val LATENCY = "latency"
    const val JITTER = "jitter"
    const val PACKET_LOSS = "packetloss"
    const val NETWORK_OPERATOR_NAME = "networkoperatorname"
    const val NETWORK_OPERATOR_CODE = "networkoperatorcode"
    const val ROAMING_STATUS = "roamingstatus"
    const val ACTIVE_NETWORK_TYPE = "activenetworktype"
    /**
     * Only this key separates its words with an underscore.
     */
    const val SUBMISSION_ID = "submission_id"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
}
