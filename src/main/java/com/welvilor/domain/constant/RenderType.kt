/*
 * String keys choosing whether a code is drawn as a QR code or a barcode.
 */
package com.welvilor.domain.constant

object RenderType {
    const val QRCODE = "QRCODE"
    const val BARCODE = "BARCODE"
}
