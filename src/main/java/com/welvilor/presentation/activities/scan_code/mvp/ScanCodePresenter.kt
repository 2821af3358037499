/*
 * Injectable concrete scan-code presenter that adds nothing to its base and passes its use case
 * straight through.
 */
package com.welvilor.presentation.activities.scan_code.mvp

import com.welvilor.domain.usecases.reward.MarkRewardAsClaimedUseCase
import javax.inject.Inject

class ScanCodePresenter
@Inject constructor(markRewardAsClaimedUseCase: MarkRewardAsClaimedUseCase) : ScanCodeBasePresenter(markRewardAsClaimedUseCase)
