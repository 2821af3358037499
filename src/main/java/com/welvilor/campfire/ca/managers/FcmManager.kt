/*
 * Holds an FcmService and exposes it unchanged to callers.
 */
package com.welvilor.campfire.ca.managers

import com.welvilor.campfire.ca.services.FcmService

class FcmManager(val service: FcmService)
