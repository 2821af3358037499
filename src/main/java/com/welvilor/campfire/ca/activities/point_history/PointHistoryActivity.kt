/*
 * Concrete point-history screen. newIntent may carry a PointSummary under the "point_summary" key;
 * when it does, the base activity uses it instead of refreshing.
 */
package com.welvilor.campfire.ca.activities.point_history

import android.content.Context
import android.content.Intent

import com.welvilor.domain.entities.point.PointSummary

import org.jetbrains.anko.intentFor

class PointHistoryActivity : PointHistoryBaseActivity() {

    override fun initInjection() {
        super.initInjection()

        component?.inject(this)
    }

    companion object {
        fun newIntent(context: Context, pointSummary: PointSummary? = null): Intent =
            context.intentFor<PointHistoryActivity>("point_summary" to pointSummary)
    }

}
