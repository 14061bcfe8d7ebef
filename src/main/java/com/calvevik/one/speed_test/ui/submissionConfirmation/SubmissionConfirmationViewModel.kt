/*
 * Adds no members of its own; everything comes from BaseViewModel.
 */
package com.calvevik.one.speed_test.ui.submissionConfirmation

import com.calvevik.one.core.base.BaseViewModel

class SubmissionConfirmationViewModel : BaseViewModel()
