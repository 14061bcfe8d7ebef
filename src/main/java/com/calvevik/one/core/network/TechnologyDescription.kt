/*
 * Builds a label from technology and subtype, appending the subtype in parentheses only when it is
 * non-empty.
 */
package com.calvevik.one.core.network

fun technologyDescription(
    doNotShowNRNSA: Boolean,
    cellularTechnology: String?,
    subTypeName: String?,
): String {
    var finalTechnology = cellularTechnology ?: ""
    var finalNetworkTechnology = subTypeName
    // With the flag set and exactly "5g", the subtype becomes NR: "5g" with null gives "5g (NR)";
    // null and null give "".
    if (doNotShowNRNSA) {
        if (finalTechnology == "5g") {
            finalNetworkTechnology = "NR"
        }
    }
    finalTechnology = when {
        finalNetworkTechnology.isNullOrEmpty() -> {
            finalTechnology
        }

        else -> {
            "${finalTechnology} (${finalNetworkTechnology})"
        }
    }
    return finalTechnology
}
