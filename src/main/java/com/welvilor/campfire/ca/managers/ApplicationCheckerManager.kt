/*
 * Holds an ApplicationCheckerService and exposes it unchanged to callers.
 */
package com.welvilor.campfire.ca.managers

import com.welvilor.campfire.ca.services.ApplicationCheckerService

class ApplicationCheckerManager(val service: ApplicationCheckerService)
