/*
 * Lets the user set when a post is published: now, or at a chosen date and time. Its view model
 * comes from the activity, so other screens of that activity read the same mPostNow, mPostDate and
 * mPostTime values. The binding's static adapters show the date and time, or the current moment
 * when either is null. Pickers and the switch write straight back to the view model. The time
 * picker keeps a post for today at least five minutes ahead.
 */
package net.midetia.android.view.fragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProviders

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import net.midetia.android.R
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.core.utils.isToday
import net.midetia.android.core.utils.plusMinutes
import net.midetia.android.databinding.FragmentPublishCreatePostScheduleBinding
import net.midetia.android.view.component.SwitchMention
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.PublishCreatePostScheduleCallback
import net.midetia.android.view.presenter.PublishCreatePostSchedulePresenter
import net.midetia.android.view.viewmodel.PublishPostEditionViewModel

@PresenterProcessor(presenterClass = PublishCreatePostSchedulePresenter::class)
class PublishCreatePostScheduleFragment : AbstractFragment<PublishCreatePostScheduleCallback, PublishCreatePostSchedulePresenter>(), PublishCreatePostScheduleCallback {

    // View model
    lateinit var mViewModel: PublishPostEditionViewModel

    companion object{
        /**
         * Formats the bound date as the full month name, day and year, falling back to the current
         * date when it is null.
         */
        @BindingAdapter("app:publishPostDate")
        @JvmStatic
        fun initializePostDate(view: TextView, date: Date?){
            view.text = formatDate("MMMM dd, yyyy", date ?: Date())
        }

        @BindingAdapter("app:publishPostTime")
        @JvmStatic
        fun initializePostTime(view: TextView, time: Date?){
            // Shows hours on a 24-hour clock, matching the 24-hour mode the time picker opens in.
            view.text = formatDate("HH:mm", time ?: Date())
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_publish_create_post_schedule
    }

    override fun getViewCallback(): PublishCreatePostScheduleFragment {
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Without a lifecycle owner, the binding would not refresh the views when the view model's
        // LiveData values change.
        mBinding?.lifecycleOwner = this
        mViewModel = ViewModelProviders.of(activity!!).get(PublishPostEditionViewModel::class.java)
        (mBinding as? FragmentPublishCreatePostScheduleBinding)?.viewModel = mViewModel

        // The edited post is loaded only on first creation; after recreation, the activity-scoped
        // view model still holds the values.
        if(savedInstanceState == null) {
            activity?.intent?.let {
                if (it.action == "net.midetia.android.PUBLISH_EDIT_POST_SCHEDULE") {
                    val postId = it.getStringExtra("PARAM_PUBLISH_POST_ID_SELECTED")
                        ?: ""
                    mViewModel.initializePublishPostToEdit(postId)
                }
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The switch gets its starting state before its listener is attached, so this assignment
        // is not written back to the view model; null counts as off.
        requireView().findViewById<SwitchMention>(R.id.swPublishPostNow).isChecked = mViewModel.mPostNow.value ?: false

        // Shows the device's default time zone name, since the chosen date and time are built with
        // the default Calendar.
        requireView().findViewById<TextView>(R.id.tvPublishTimezone).text = TimeZone.getDefault().displayName

        requireView().findViewById<SwitchMention>(R.id.swPublishPostNow).setOnCheckedChangeListener { _, isChecked ->
            mViewModel.mPostNow.value = isChecked
        }

        requireView().findViewById<LinearLayout>(R.id.llDateOption).setOnClickListener {
            this.openDatePicker()
        }

        requireView().findViewById<LinearLayout>(R.id.llTimeOption).setOnClickListener {
            this.openTimePicker()
        }

        activity?.hideKeyboard()
    }

    private fun openDatePicker() {
        val c = Calendar.getInstance()
        c.time = mViewModel.mPostDate.value

        context?.let { context ->
            val dp = DatePickerDialog(context, R.style.DatePickerStyle, { view, year, month, dayOfMonth ->
                val cal = Calendar.getInstance()
                // Only year, month and day are set, so the stored date keeps the current time of
                // day from getInstance.
                cal.set(year, month, dayOfMonth)
                mViewModel.mPostDate.value = cal.time
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            // Days before today cannot be picked.
            dp.datePicker.minDate = Calendar.getInstance().timeInMillis
            dp.show()
        }
    }

    private fun openTimePicker(){
        val c = Calendar.getInstance()
        c.time = mViewModel.mPostTime.value
        TimePickerDialog(context, R.style.TimePickerStyle, { _, hour, minute ->
            val current5Mins = Calendar.getInstance().time.plusMinutes(5)
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            val time = cal.time
            mViewModel.mPostDate.value?.let {date ->
                val correctTime = if(!date.isToday()) time else if(date.isToday() && time >= current5Mins) time else current5Mins
                // No time is stored while the post date is null.
                mViewModel.mPostTime.value = correctTime
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show()
    }

}
