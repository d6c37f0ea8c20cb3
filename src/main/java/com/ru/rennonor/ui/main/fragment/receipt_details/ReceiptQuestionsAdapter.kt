/*
 * Renders a list of survey questions, choosing a single-choice, multi-choice or star-scale row
 * from each question's type string. Each holder builds a fresh Questions object from the bound
 * question and fills its answerText from user input. It then pushes that object through
 * selectedAnswer and reports through nextButtonEnabled whether the caller may move on. The
 * view-type codes produced by getItemViewType must match the cases in onCreateViewHolder, and any
 * other type string or code throws.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.answer.adapter.ProductAnswerAdapter
import app.databinding.RatePromoQuestionsListBinding
import app.databinding.RatingReasonRadioButtonBinding
import app.databinding.RatingReasonScaleBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.rennonor.data.model.remote.product.Question
import com.rennonor.data.model.remote.product.Questions

class ReceiptQuestionsAdapter(
    private var questions: List<Question>,
    private val nextButtonEnabled: (Boolean) -> Unit,
    private val selectedAnswer: (Questions) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    override fun getItemCount(): Int = questions.size

    override fun getItemViewType(position: Int): Int {
        // Maps the server's question type to a view type: "one" gives 0, "many" gives 1 and
        // "scale" gives 2, and anything else throws while the list is being laid out.
        return when(questions[position].questionType){
            "one" -> 0
            "many" -> 1
            "scale" -> 2
            else -> throw IllegalArgumentException("Unknown item view type. ${questions[position].javaClass}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = questions[position]
        when(holder){
            is SingleChoiceViewHolder -> holder.bindQuestion(question)
            is MultiChoiceViewHolder -> holder.bindQuestion(question)
            is ScaleViewHolder -> holder.bindQuestion(question)
            else -> throw IllegalArgumentException("Unknown holder type.")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each case inflates the binding that its holder's constructor expects, so a view type and
        // its holder class must change together.
        return when(viewType){
            0 -> {
                val binding: RatingReasonRadioButtonBinding =
                    RatingReasonRadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SingleChoiceViewHolder(binding, nextButtonEnabled, selectedAnswer)
            }
            1 -> {
                val binding: RatePromoQuestionsListBinding =
                    RatePromoQuestionsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MultiChoiceViewHolder(binding, nextButtonEnabled, selectedAnswer)
            }
            2 -> {
                val binding: RatingReasonScaleBinding =
                    RatingReasonScaleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ScaleViewHolder(binding, nextButtonEnabled, selectedAnswer)
            }
            else -> throw IllegalArgumentException("Unknown view type.")
        }
    }

    class SingleChoiceViewHolder(
        private val binding: RatingReasonRadioButtonBinding,
        private val nextButtonEnabled: (Boolean) -> Unit,
        private val selectedAnswer: (Questions) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindQuestion(question: Question) {
            // A new Questions is built on every bind, so answers from a recycled row's earlier
            // question are not carried over.
            val editedQuestion = Questions(question.id, questionType = question.questionType, questionText = question.questionText)
            // A recycled holder still holds the previous question's buttons, and they must be
            // cleared or the answers would pile up.
            binding.regionRadioGroup.removeAllViews()
            question.answers?.forEach {
                RadioButton(itemView.context).apply {
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    text = it.text
                    // A 48dp minimum height gives each option a touch-sized row.
                    minimumHeight = dpToPx(48)
                    setTextColor(ResourcesCompat.getColor(resources, R.color.label, null))
                    typeface =
                        ResourcesCompat.getFont(itemView.context, R.font.gilroy_semibold)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    // The default radio circle is hidden, and the selector drawable on the end
                    // side shows the checked state instead.
                    buttonDrawable = null
                    compoundDrawablePadding = dpToPx(16)
                    setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            android.R.color.transparent,
                            null
                        )
                    )
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.custom_radio_button_selector2,
                        0
                    )
                    binding.regionRadioGroup.addView(this)
                }
            }
            // The buttons are added without ids, so the lookup relies on RadioGroup giving each
            // added child a generated id. Each bind replaces the listener, and any choice sends a
            // one-item answer list and enables Next.
            binding.regionRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                val selectedRadioButton = group.findViewById<RadioButton>(checkedId)!!
                editedQuestion.answerText = listOf(selectedRadioButton.text.toString())
                selectedAnswer.invoke(editedQuestion)
                nextButtonEnabled.invoke(true)
            }
        }
    }

    class MultiChoiceViewHolder(
        private val binding: RatePromoQuestionsListBinding,
        private val nextButtonEnabled: (Boolean) -> Unit,
        private val selectedAnswer: (Questions) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bindQuestion(question: Question) {
            // selectedItems lives only as long as this bind, so rebinding the row starts with no
            // selections even if the user had picked some before.
            val editedQuestion = Questions(question.id, questionType = question.questionType, questionText = question.questionText)
            val selectedItems = mutableListOf<String>()

            // Tapping an answer toggles it in or out of selectedItems. For example, tapping A,
            // then B, then A leaves ["B"] with Next enabled, and tapping B again leaves [] and
            // disables Next.
            val adapter = ProductAnswerAdapter { answer ->
                if (selectedItems.contains(answer)) {
                    selectedItems.remove(answer)
                } else {
                    selectedItems.add(answer)
                }
                // The same mutable list is assigned each time, then the updated question is
                // reported on every toggle, including when the list becomes empty.
                editedQuestion.answerText = selectedItems
                selectedAnswer.invoke(editedQuestion)
                nextButtonEnabled.invoke(selectedItems.isNotEmpty())
            }

            // A new ProductAnswerAdapter is attached on every bind, so this row's list shows only
            // the current question's answers.
            binding.recyclerView.run {
                setHasFixedSize(true)
                this.adapter = adapter
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            }

            // When answers is null, nothing is submitted, so the inner list stays empty and Next
            // can never be enabled from this row.
            question.answers?.let {
                adapter.submitItems(it)
            }
        }
    }

    class ScaleViewHolder(
        private val binding: RatingReasonScaleBinding,
        private val nextButtonEnabled: (Boolean) -> Unit,
        private val selectedAnswer: (Questions) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindQuestion(question: Question) {
            // Only the rating listener is set here. The bar's current rating is not reset, so a
            // recycled row may still show a value from an earlier bind.
            val editedQuestion = Questions(question.id, questionType = question.questionType, questionText = question.questionText)

            binding.ratingBar.setOnRatingChangeListener { _, rating ->
                when {
                    // A positive rating is truncated to a whole number, so 3.5 is reported as "3".
                    rating > 0.0f -> {
                        editedQuestion.answerText = listOf(rating.toInt().toString())
                        selectedAnswer.invoke(editedQuestion)
                        nextButtonEnabled.invoke(true)
                    }
                    else -> {
                        // A zero rating only disables Next. selectedAnswer is not called, so the
                        // caller keeps whatever answer was sent last.
                        nextButtonEnabled.invoke(false)
                    }
                }
            }
        }
    }
}
