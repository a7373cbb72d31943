package com.welnemex.android.ui.survey

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import app.survey.AnswerListener
import app.survey.BaseSurveyActivityArgs
import app.survey.SurveyArgs
import app.survey.SurveyBehavior
import app.survey.SurveyView
import app.survey2.SurveyFactory
import app.ui.binding.ActivityWithToolbarBinding
import com.welnemex.android.data.surveys.Answer
import com.welnemex.android.ui.BaseActivity
import com.welnemex.data.card.CardType

/**
 * Hosts a card survey one question at a time. Subclasses supply the survey behaviour for the card
 * type and the view that shows a question; each new view state replaces the shown view. Back goes
 * to the previous question (or leaves on the first one), and the up button cancels the survey.
 */
abstract class BaseSurveyActivity : BaseActivity(), AnswerListener {

    private lateinit var binding: ActivityWithToolbarBinding
    private lateinit var viewModel: SurveyViewModel
    private var surveyView: SurveyView? = null

    abstract fun createSurveyView(surveyArgs: SurveyArgs): SurveyView

    abstract fun createPresenter(cardType: CardType): SurveyBehavior

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val args = BaseSurveyActivityArgs.fromBundle(requireNotNull(intent.extras))
        val surveyModule = SurveyFactory(args.authenticatedUserId, args.patientId, args.cardId, createPresenter(args.cardType))
        val factory = component.surveyComponent(surveyModule).getViewModel()
        viewModel = ViewModelProvider(this, factory)[SurveyViewModel::class.java]

        viewModel.viewState.observe(this) { surveyArgs -> showQuestion(surveyArgs) }
        // Answers are blocked while the survey is being submitted.
        viewModel.loading.observe(this) { loading -> surveyView?.setButtonsEnabled(!loading) }
        viewModel.navigationMessageEvent.observe(this) { message -> message.navigate(this) }
        viewModel.finishEvent.observe(this) { finish() }

        onBackPressedDispatcher.addCallback(this) { viewModel.onBackClicked() }
    }

    private fun showQuestion(surveyArgs: SurveyArgs) {
        val view = createSurveyView(surveyArgs)
        surveyView = view
        binding.content.removeAllViews()
        binding.content.addView(view.layoutView)
    }

    /**
     * A null answer (nothing chosen) is ignored.
     */
    override fun onAnswerSelected(answer: Answer?) {
        answer?.let { viewModel.onAnswerClicked(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.onCancelClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
