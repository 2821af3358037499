/*
 * Parcelable value describing one reward code to display: the code content, an expiry timestamp,
 * the reward and scan source tags, a render type and an optional redemption id. Fields are written
 * to a Parcel and read back in one fixed order, so the screen can receive it as an Intent extra.
 */
package com.welvilor.campfire.ca.activities.scan_code

import android.os.Parcel
import android.os.Parcelable

data class ScanCode(
        val content: String,
        val expiredDate: Long,
        val rewardSource: String,
        val scanSource: String,
        val renderType: String = "BARCODE",
        val redemptionId: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; redemptionId is the only field
     * read as nullable, and the others are asserted non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()) {
    }

    /**
     * Changing this order requires the same change in the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeLong(expiredDate)
        parcel.writeString(rewardSource)
        parcel.writeString(scanSource)
        parcel.writeString(renderType)
        parcel.writeString(redemptionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScanCode> {
            override fun createFromParcel(parcel: Parcel): ScanCode {
                return ScanCode(parcel)
            }

            override fun newArray(size: Int): Array<ScanCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
