/*
 * View contract for the scan-code screen, identical to the base claim-result view.
 */
package com.welvilor.presentation.activities.scan_code.mvp

interface ScanCodeView : ScanCodeBaseView
