/*
 * Maps four-digit codes to Android application package names, each entry a Pair whose first value
 * is the code and whose second is the package. The entries are plain vals because a Pair cannot be
 * a compile-time constant. APP_LIST gathers them in ascending code order, from 1101 up to 1902.
 */
package com.welvilor.campfire.ca.constant

object AppList {
    /**
     * Every code and every package name below is unique; a repeated code would make two entries
     * answer to the same code.
     */
    val MAYBANK           = "1101"  to "my.com.maybank2u.m2umobile"
    val CIMB              = "1102"  to "com.cimbmalaysia"
    val RHB               = "1103"  to "com.rhb.mobile"
    val HONG_LEONG        = "1104"  to "com.konylabs.HongLeongConnect"
    val PB_ENGAGE         = "1105"  to "com.publicbank.PBBVOCA"
    val HSBC              = "1106"  to "com.htsu.hsbcpersonalbanking"
    val STANDARD_CHARTERED = "1107"  to "air.app.scb.breeze.android.main.my.prod"
    val AM_ONLINE         = "1108"  to "com.ambank.ambankonline"
    val MAXIS             = "1201"  to "com.maxis.mymaxis"
    val CELCOM            = "1202"  to "com.celcom.mycelcom"
    val DIGI              = "1203"  to "com.digi.portal.mobdev.android"
    val UMOBILE           = "1204"  to "com.omesti.myumobile"
    val LAZADA            = "1302"  to "com.lazada.android"
    val SHOPEE            = "1303"  to "com.shopee.my"
    val SHOP_BACK         = "1307"  to "com.shopback.app"
    val CAROUSELL         = "1311"  to "com.thecarousell.Carousell"
    val AIRASIA           = "1402"  to "com.airasia.mobile"
    val GRAB              = "1501"  to "com.grabtaxi.passenger"
    val WAZE              = "1502"  to "com.waze"
    val MAYBANK_QRPAY     = "1504"  to "com.maybank.quickmerchant"
    val INSTAGRAM         = "1602"  to "com.instagram.android"
    val FACEBOOK          = "1603"  to "com.facebook.katana"
    val WECHAT            = "1604"  to "com.tencent.mm"
    val TWITTER           = "1606"  to "com.twitter.android"
    val WHATSAPP          = "1607"  to "com.whatsapp"
    val FB_MESSEGNER      = "1608"  to "com.facebook.orca"
    val SNAPCHAT          = "1609"  to "com.snapchat.android"
    val TESCO_ONLINE      = "1803"  to "my.tesco.groceries"
    val TESCO_CLUBCARD     = "1804"  to "my.tesco.clubcard"
    val CARING            = "1901"  to "com.capillarytech.caringpharma"
    val MY_WATSONS        = "1902"  to "com.watsons.mcommerce"

    /**
     * Built from the constants above, so it relies on them being initialized first, which their
     * earlier declaration guarantees. A new constant is listed only if it is also added here, and
     * listOf gives a read-only list that keeps this order.
     */
    val APP_LIST = listOf(
        MAYBANK,
        CIMB,
        RHB,
        HONG_LEONG,
        PB_ENGAGE,
        HSBC,
        STANDARD_CHARTERED,
        AM_ONLINE,
        MAXIS,
        CELCOM,
        DIGI,
        UMOBILE,
        LAZADA,
        SHOPEE,
        SHOP_BACK,
        CAROUSELL,
        AIRASIA,
        GRAB,
        WAZE,
        MAYBANK_QRPAY,
        INSTAGRAM,
        FACEBOOK,
        WECHAT,
        TWITTER,
        WHATSAPP,
        FB_MESSEGNER,
        SNAPCHAT,
        TESCO_ONLINE,
        TESCO_CLUBCARD,
        CARING,
        MY_WATSONS
    )
}
