/*
 * Names the two QR scan payload formats, plain and JSON, as strings.
 */
package com.welvilor.domain.constant

object QrScanType {
    const val PLAIN = "PLAIN"
    const val JSON = "JSON"
}
