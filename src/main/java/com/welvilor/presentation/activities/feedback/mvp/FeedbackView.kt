/*
 * Concrete feedback view type that the base presenter is parameterized on.
 */
package com.welvilor.presentation.activities.feedback.mvp

interface FeedbackView : FeedbackBaseView
