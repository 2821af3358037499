/*
 * Shows the details of one quest: image, status label and colour, status date, a progress bar and
 * a fulfilled marker. Every value is read from getQuestDetails() inside setupViews. The launch
 * intent carries the quest id as an Int extra. After injection, the activity attaches itself to
 * the presenter as its view. init restyles the toolbar and clears the title, so the screen opens
 * with a white bar and no label.
 */
package com.welvilor.campfire.ca.activities.quest_details

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.util.loadImage

import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.then

import org.jetbrains.anko.intentFor

class QuestDetailsActivity : QuestDetailsBaseActivity() {

    companion object {

        fun newIntent(context: Context, questId: Int) =
            context.intentFor<QuestDetailsActivity>("MEMBER_QUEST_ID" to questId)
    }

    /**
     * Each view is looked up once, on first access. The safe cast gives null when the id is
     * missing or the view has another type, and every use goes through ?., so such a view is just
     * left untouched.
     */
    private val textViewStatus by lazy { findViewById<View>(R.id.text_view_status) as? TextView }
    private val textViewStatusDate by lazy { findViewById<View>(R.id.text_view_status_date) as? TextView }
    private val textViewEndDate by lazy { findViewById<View>(R.id.text_view_end_date) as? TextView }
    private val imageViewFulfilled by lazy { findViewById<View>(R.id.image_view_fulfilled) as? ImageView }
    private val imageViewQuest by lazy { findViewById<View>(R.id.image_view_quest) as? ImageView }
    private val progressBar by lazy { findViewById<View>(R.id.progress_bar) as? ProgressBar }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        // The activity is attached as the presenter's view only after component injection has run.
        presenter.onAttachView(this)
    }

    override fun init() {
        super.init()

        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(findColor(R.color.white))
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(findColor(R.color.colorGreenF2F))
        title = ""
    }

    override fun setupViews() {
        super.setupViews()
        getQuestDetails().imageUrl?.let {
            imageViewQuest?.loadImage(it, withRounded = true)
        }

        when {
            // A claimed reward wins over the status field: the completed label and claim date are
            // shown whatever the status says. Unclaimed quests with a status other than the three
            // listed keep their status text unchanged.
            getQuestDetails().rewardClaimed -> {
                textViewStatus?.text = getText(R.string.prompt_quest_completed_status)
                textViewStatus?.setBackgroundColor(findColor(R.color.colorQuestCompletedStatus))
                textViewStatusDate?.text =
                    getString(R.string.prompt_quest_completed_date, getQuestDetails().formatClaimedAt())
            }
            else -> {
                when (getQuestDetails().status) {
                    "IN_PROGRESS" -> {
                        textViewStatus?.text = getText(R.string.prompt_quest_in_progress_status)
                        textViewStatus?.setBackgroundColor(findColor(R.color.colorQuestInProgressStatus))
                    }
                    "FULFILLED" -> {
                        textViewStatus?.text = getText(R.string.prompt_quest_fulfilled_status)
                        textViewStatus?.setBackgroundColor(findColor(R.color.colorQuestFulFilledStatus))
                        textViewStatusDate?.text =
                            getString(R.string.prompt_quest_fulfilled_date, getQuestDetails().formatFulfilledAt())
                    }
                    "EXPIRED" -> {
                        textViewStatus?.text = getText(R.string.prompt_quest_expired_status)
                        textViewStatus?.setBackgroundColor(findColor(R.color.colorQuestExpiredStatus))
                        textViewStatusDate?.text = getString(R.string.prompt_quest_expired_date)
                        textViewStatusDate?.setTextColor(findColor(R.color.colorTVError))
                    }
                }
            }
        }

        when {
            // The date line is shown for every status except IN_PROGRESS, including claimed quests
            // and unknown statuses.
            getQuestDetails().status != "IN_PROGRESS" -> {
                textViewStatusDate?.visibility = View.VISIBLE
            }
            else -> textViewStatusDate?.visibility = View.GONE
        }

        val counter = getQuestDetails().counter.toDouble()
        val maxCount = getQuestDetails().maxCount.toDouble()
        // The ratio is computed in Double, so integer division does not truncate it. For example,
        // counter 3 and maxCount 4 give 75.0, and 2 of 3 gives 66.67, which toInt truncates to 66.
        val completed = (counter / maxCount) * 100

        // The setProgress overload with an animate flag exists only from API 24 (N). Older devices
        // set the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar?.setProgress(completed.toInt(), true)
        } else {
            progressBar?.progress = completed.toInt()
        }

        // The marker needs exactly 100.0. For example, 5 of 5 matches, but 6 of 5 gives 120.0 and
        // leaves the marker invisible.
        imageViewFulfilled?.visibility = (completed == 100.0).then(View.VISIBLE) ?: View.INVISIBLE
    }
}
