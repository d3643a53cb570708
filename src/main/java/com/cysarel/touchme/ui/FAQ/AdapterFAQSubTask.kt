/*
 * Shows FAQ questions in a RecyclerView, each row a question that expands on tap to reveal its
 * answer. The adapter owns the list and fills each holder's two text views on bind, while the
 * holder owns the expanded flag and a click listener on the question that flips answer visibility
 * and the arrow icon. Binding reuses that same listener to collapse a holder left open, so the
 * toggle logic lives in one place. Answer taps on one chosen item are passed to the host through
 * FragmentFAQInterface.
 */
package com.cysarel.touchme.ui.FAQ

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cysarel.touchme.R
import com.cysarel.touchme.model.FAQQuestion
import com.cysarel.touchme.utils.ViewComponentUtils.makeGone
import com.cysarel.touchme.utils.ViewComponentUtils.makeVisible

class AdapterFAQSubTask (
    private var tasks: List<FAQQuestion>,
    private val faqInterface: FragmentFAQInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Swaps in a filtered list; a null list keeps the current items, but the whole list is redrawn
     * in both cases.
     */
    fun updateListAfterFilter(newList: List<FAQQuestion>?) {
        if (newList != null) { tasks = newList }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.cell_question, parent, false)
        return AdapterFAQSubTaskHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AdapterFAQSubTaskHolder) {

            // Position comes from RecyclerView and stays below getItemCount, which reads this same
            // list.
            val task = tasks[position]

            holder.question.text = task.question
            holder.answer.text = task.answer
            // A rebound holder starts collapsed: an open answer belonged to its previous item
            if (holder.answerVisible) holder.question.callOnClick()

            // Only the item with id 4 sends answer taps to the host's deactivateUserAccountAlert
            // callback.
            if (tasks[position].id == 4) {
                holder.answer.setOnClickListener {
                    faqInterface.deactivateUserAccountAlert()
                }
            } else {
                // Recycled holders must not keep the listener of the account item
                holder.answer.setOnClickListener(null)
            }

        }

    }

    override fun getItemCount(): Int {
        return tasks.size
    }

    class AdapterFAQSubTaskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val question: TextView = itemView.findViewById(R.id.cell_question_title)
        val answer: TextView = itemView.findViewById(R.id.cell_question_answer)

        private val resourcesContext: Resources = itemView.context.resources
        /**
         * This state belongs to the holder, not the item, so onBindViewHolder collapses it when the
         * holder is rebound to another position.
         */
        var answerVisible = false

        init {

            // Toggles the answer and swaps the dropdown arrow
            question.setOnClickListener {
                if (answerVisible) {
                    answer.makeGone()
                    question.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ResourcesCompat.getDrawable(resourcesContext, R.drawable.ic_dropdown_outline_20, resourcesContext.newTheme()), null)
                } else {
                    answer.makeVisible()
                    question.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ResourcesCompat.getDrawable(resourcesContext, R.drawable.ic_dropup_outline_20, resourcesContext.newTheme()), null)
                }
                // Flipped after the branch, so the branch tests the state before the tap: false
                // shows the answer with the up arrow and leaves the flag true.
                answerVisible = !answerVisible
            }

        }

    }

}
