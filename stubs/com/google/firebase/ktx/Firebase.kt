// Stand-in for the Firebase KTX entry point (com.google.firebase.ktx.Firebase): the receiver of
// the `analytics` and `crashlytics` extension properties.
package com.google.firebase.ktx

object Firebase
