/*
 * Runs the screen for creating or editing a recurring course. The screen holds a start date and an
 * end date, up to seven weekly rows of weekday, start time and duration, and a description, and it
 * recomputes a preview list of dated sessions after every change. onCreate binds seven parallel
 * per-row lists and seeds their defaults, then does one of two things: it starts loading an
 * existing course by id through the view model, or it seeds both dates from a "date" extra. After
 * that, populateCourse fills the views and calls updateSessions. The date, time and duration
 * picker callbacks write into whichever entry activeDateIndex or activeTimeRow names at that
 * moment. updateSessions walks every day from start to end and emits one numbered entry per
 * matching row.
 */
package net.jalvovel.pt.ui.edit_schedule

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResultObserver
import app.click.ClickHandler
import dagger.android.AndroidInjection
import app.databinding.ScheduleEditBindingBase
import app.di.ViewModelFactory
import app.ui.dispatch.ActivityCallbacks
import app.host.DatePickerFragment
import app.host.DurationDialogFragment
import app.host.TimePickerFragment
import javax.inject.Inject
import net.jalvovel.pt.R
import net.jalvovel.pt.data.WeekDays
import net.jalvovel.pt.entity.ClientCourseTime
import net.jalvovel.pt.entity.Course
import net.jalvovel.pt.entity.CourseTime
import app.data.CourseResource
import app.common.ClientCourseTimeComparator
import app.common.ConfirmDialogClickListener
import app.common.CourseActionClickListener
import app.common.CourseDateClickListener
import app.common.CourseDialogClickListener
import app.common.CourseTimeAdapter
import app.common.DurationClickListener
import app.common.EditCourseResultHandler
import app.common.EditScheduleViewModel
import app.common.ScheduleClickListener
import app.util2.AlertDialogHelper
import app.util2.AppHelper
import app.util2.ScheduleFormatter
import java.util.Calendar

/**
 * Implements the three picker callback interfaces, so the picker fragments report their results
 * straight to this activity.
 */
class EditCourseActivity :
    AppCompatActivity(),
    DatePickerFragment.OnDateChosenListener,
    TimePickerFragment.OnTimeChosenListener,
    DurationDialogFragment.OnDurationSetListener {

    /**
     * Assigned by setContentView in onCreate, so any access before that point throws.
     */
    lateinit var binding: ScheduleEditBindingBase

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays null for a new course and is set from the "course" extra otherwise. loadCourse and the
     * options menu both branch on it.
     */
    private var courseId: Long? = null
    /**
     * When null, populateCourse keeps the defaults and clears the description. The delete dialog
     * is only built when this is non-null.
     */
    @JvmField var course: Course? = null
    /**
     * Only changed through setDescription, which keeps this field and the description view in
     * step.
     */
    @JvmField var description: String? = null
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Selects which date the date picker result replaces: 0 is the start date and 1 is the end
     * date in dateCals and dateViews.
     */
    @JvmField var activeDateIndex = 0
    /**
     * Row 0..6 that onTimeChosen and onDurationSet write to. Choosing a weekday in a row's spinner
     * also sets it to that row.
     */
    @JvmField var activeTimeRow = 0

    /**
     * Created lazily from the injected factory, so it must not be read before
     * AndroidInjection.inject has run in onCreate.
     */
    val viewModel: EditScheduleViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var appUtil: AppHelper

    @Inject
    lateinit var dialogUtil: AlertDialogHelper

    @Inject
    lateinit var formatUtil: ScheduleFormatter

    // Session creation
    @JvmField var dateCals = arrayListOf<Calendar>()
    /**
     * Index 0 shows the start date and index 1 the end date, matching dateCals.
     */
    private var dateViews = arrayListOf<TextView>()
    /**
     * Seven row containers. A row whose container is GONE is left out of updateSessions.
     */
    @JvmField var timeLayouts = arrayListOf<LinearLayout>()
    /**
     * Defines the spinner order: a spinner position is an index into this array, both in
     * WeekdayAdapter and in the selection listener.
     */
    private val deviceWeekDays = WeekDays.valuesForDevice()
    private var daySpinners = arrayListOf<Spinner>()
    /**
     * Weekday id per row; every row defaults to Monday.
     */
    @JvmField var weekdayIds = arrayListOf<String>()
    private var timeViews = arrayListOf<TextView>()
    /**
     * Only the hour and minute of these calendars are read; their date part is ignored.
     */
    @JvmField var timeCals = arrayListOf<Calendar>()
    /**
     * Row durations in minutes, 60 by default.
     */
    @JvmField var durations = arrayListOf<Int>()
    private var durationViews = arrayListOf<TextView>()
    /**
     * Holds only six entries, for rows 1..6, because row 0 cannot be deleted; row i uses index i -
     * 1.
     */
    private var deleteLayouts = arrayListOf<LinearLayout>()

    // Lookup table for calendar days to weekday IDs (M = 2, T = 3, W = 4, ...)
    private var dayIdsByIndex = HashMap<Int, String>()

    /**
     * The order matters here. Injection comes before super and the view model, the binding before
     * the per-row lists, all per-row defaults before any setSelection, and populateCourse before
     * the click listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject dependencies
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Populate indices
        dayIdsByIndex[Calendar.SUNDAY] = WeekDays.Sun.id
        dayIdsByIndex[Calendar.MONDAY] = WeekDays.Mon.id
        dayIdsByIndex[Calendar.TUESDAY] = WeekDays.Tue.id
        dayIdsByIndex[Calendar.WEDNESDAY] = WeekDays.Wed.id
        dayIdsByIndex[Calendar.THURSDAY] = WeekDays.Thu.id
        dayIdsByIndex[Calendar.FRIDAY] = WeekDays.Fri.id
        // All seven Calendar day constants must be mapped. A day missing here would make
        // updateSessions find no rows for that day.
        dayIdsByIndex[Calendar.SATURDAY] = WeekDays.Sat.id

        // Setup viewmodel callbacks
        viewModel.courseState.observe(this, EditCourseResultHandler(this))
        viewModel.saveState.observe(this, ActivityCallbacks(this, 14))
        viewModel.updateState.observe(this, ResultObserver(this, 11))

        // Init binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_course)

        // Session creation
        dateCals = arrayListOf(Calendar.getInstance(), Calendar.getInstance())
        // The same index must address the same date in dateCals and dateViews.
        dateViews = arrayListOf(binding.courseStartDate, binding.courseEndDate)
        timeLayouts = arrayListOf(
            binding.times0, binding.times1, binding.times2, binding.times3,
            binding.times4, binding.times5, binding.times6
        )
        daySpinners = arrayListOf(
            binding.weekday0, binding.weekday1, binding.weekday2, binding.weekday3,
            binding.weekday4, binding.weekday5, binding.weekday6
        )
        timeViews = arrayListOf(
            binding.time0, binding.time1, binding.time2, binding.time3,
            binding.time4, binding.time5, binding.time6
        )
        durationViews = arrayListOf(
            binding.duration0, binding.duration1, binding.duration2, binding.duration3,
            binding.duration4, binding.duration5, binding.duration6
        )
        // Delete targets start at row 1, one index behind the other per-row lists.
        deleteLayouts = arrayListOf(
            binding.deleteTimes1, binding.deleteTimes2, binding.deleteTimes3,
            binding.deleteTimes4, binding.deleteTimes5, binding.deleteTimes6
        )

        // weekdayIds, timeCals and durations are appended to here rather than assigned, so they
        // must be empty when this loop starts; afterwards each holds exactly seven entries.
        for (i in 0..6) {
            // Set default values
            weekdayIds.add(WeekDays.Mon.id)

            // Fill spinners and set listener
            val adapter = WeekdayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item, deviceWeekDays)
            // Copying the loop index gives each listener its own fixed row.
            val row = i

            daySpinners[i].adapter = adapter
            daySpinners[i].onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                    // Choosing a weekday also makes this row the target for later time and
                    // duration results.
                    activeTimeRow = row
                    weekdayIds[row] = deviceWeekDays[position].id
                    updateSessions()
                }

                override fun onNothingSelected(view: AdapterView<*>?) {
                }
            }
            // Default of 10 AM and a duration of 60 minutes
            timeCals.add(Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 10)
                set(Calendar.MINUTE, 0)
            })
            // Shows the 10:00 default formatted for the device.
            timeViews[i].text = formatUtil.formatTime(timeCals[i].time)
            durations.add(60)
            durationViews[i].text = getString(R.string.min, 60)
        }
        // setSelection can fire onItemSelected, which writes weekdayIds[row] and reads every row's
        // time and duration. Those entries must therefore exist before this call.
        for (i in 0..6) {
            // Selects each spinner's Monday position, which depends on the order of
            // deviceWeekDays.
            daySpinners[i].setSelection(deviceWeekDays.indexOf(WeekDays.Mon))
        }

        // Init LayoutManager
        val layoutMan = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The session preview scrolls horizontally.
        binding.courseTimesRecycler.layoutManager = layoutMan
        binding.courseTimesRecycler.setHasFixedSize(true)

        // Find events by ID
        if (intent.hasExtra("course")) {
            // Update an existing event
            courseId = intent.getLongExtra("course", 0)

            // course is still null at this point, so populateCourse below shows the defaults until
            // the loaded course arrives through courseState.
            loadCourse(true)

            title = getString(R.string.title_edit_schedule)
        } else {
            // Create a new event
            title = getString(R.string.create_course_title)

            // Default the date if applicable
            if (intent.hasExtra("date")) {
                // If the extra does not parse, both dates stay at today. For example, a start of
                // 15 Jan gives an end of 15 Feb, and Calendar clamps 31 Jan to the last day of
                // February.
                intent.getStringExtra("date")?.also {
                    formatUtil.parseServerDate(it)?.apply {
                        dateCals[0].time = this
                        dateCals[1].time = this

                        // End date defaults to one month after the start date
                        dateCals[1].add(Calendar.MONTH, 1)
                    }
                }
            }
        }

        // registerForActivityResult has to be called while the activity is being created, before
        // it is started, which is why this sits in onCreate.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            EditCourseResultHandler(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

        // Fill data
        populateCourse()

        // Find views and setup clicks
        binding.editScheduleSubmit.setOnClickListener(ClickHandler(this, 8))

        // Date and time picking
        dateViews.forEachIndexed { i, view ->
            view.setOnClickListener(CourseDateClickListener(this, i, 0))
        }
        // The same listener class with a different last argument is also attached to the
        // description view below.
        binding.addTimes.setOnClickListener(
            CourseActionClickListener(this, 0)
        )
        // Each row's time and duration views carry that row's index, which is used when the
        // matching picker is opened.
        timeViews.forEachIndexed { i, view ->
            view.setOnClickListener(ScheduleClickListener(this, i, 1))
            durationViews[i].setOnClickListener(DurationClickListener(this, i))

            // Row 0 has no delete target, so row i maps to deleteLayouts[i - 1].
            if (i > 0) {
                // Every row after the first can be deleted
                deleteLayouts[i - 1].setOnClickListener(
                    CourseDateClickListener(this, i, 1)
                )
            }
        }

        // Session description
        binding.eventDescr.setOnClickListener(
            CourseActionClickListener(this, 1)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Only a positive id counts as an existing course with a delete menu. A "course" extra of
        // 0 is treated like a new course, which keeps the default menu.
        return if (courseId != null && courseId!! > 0) {
            // Existing course
            menuInflater.inflate(R.menu.edit_schedule_menu_without_copy, menu)
            true
        } else {
            // New course
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                hideKeyboard()
                finish()
                true
            }
            // The progress bar replaces the menu item's view before confirmation. The confirmation
            // dialog itself only appears when course has been loaded.
            R.id.menu_delete_schedule -> {
                // Disable button and give visual indicator
                val progressBar = ProgressBar(this)
                progressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(this, android.R.color.white),
                    PorterDuff.Mode.MULTIPLY
                )
                // Drawn at half size so the spinner fits in the action bar.
                progressBar.scaleX = 0.5f
                progressBar.scaleY = 0.5f
                item.actionView = progressBar

                // Remove keyboard
                hideKeyboard()

                course?.let { currentCourse ->
                    // Ask the user to confirm deletion
                    dialogUtil.createDialogBuilder(this@EditCourseActivity).apply {
                        setTitle(R.string.are_you_sure)
                        setMessage(R.string.delete_onetime_prompt)
                        setPositiveButton(R.string.delete_schedule_event,
                            CourseDialogClickListener(this@EditCourseActivity, currentCourse, 0))
                        setNegativeButton(R.string.cancel, ConfirmDialogClickListener(this@EditCourseActivity, 0))
                        create().show()
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Keeps the soft keyboard from remaining open while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Only hour and minute change; the row's calendar date is never used for sessions.
     */
    override fun onTimeChosen(hour: Int, minute: Int) {
        timeCals[activeTimeRow].set(Calendar.HOUR_OF_DAY, hour)
        timeCals[activeTimeRow].set(Calendar.MINUTE, minute)
        timeViews[activeTimeRow].text = formatUtil.formatTimeOf(timeCals[activeTimeRow])
        updateSessions()
    }

    /**
     * Copies the chosen moment into the existing calendar instead of keeping the picker's Calendar
     * object.
     */
    override fun onDateChosen(calendar: Calendar) {
        dateCals[activeDateIndex].time = calendar.time
        updateDateView(activeDateIndex)
        updateSessions()
    }

    /**
     * Integer division truncates. For example, 5,400,000 ms gives 90 minutes, and 90,000 ms gives
     * 1 minute because the extra 30 seconds is dropped.
     */
    override fun onDurationSet(ms: Long) {
        durations[activeTimeRow] = (ms / 60000).toInt()
        durationViews[activeTimeRow].text = getString(R.string.min, durations[activeTimeRow])
        updateSessions()
    }

    private fun updateDateView(index: Int) {
        dateViews[index].text = formatUtil.formatMonthDayFromDate(dateCals[index].time)
    }

    /**
     * With a course, copies its name, description, dates and times into the views; without one,
     * only resets the description. In both cases it then refreshes both date labels and the
     * session preview.
     */
    fun populateCourse() {
        course?.run {
            // Set all fields
            binding.editScheduleName.setText(name)
            setDescription(descr)

            formatUtil.parseServerDate(startDate)?.apply { dateCals[0].time = this }
            formatUtil.parseServerDate(endDate)?.apply { dateCals[1].time = this }

            times?.run {
                // Show the existing amount of course times by unhiding them and setting their values
                for (i in 0 until (size - 1) + 1) {
                    // Shows one row per stored time; the times list must hold at most seven
                    // entries, one per row. Rows beyond the list are not hidden again here, and
                    // setSelection may fire the row listener, which updates weekdayIds and
                    // activeTimeRow.
                    timeLayouts[i].visibility = View.VISIBLE

                    // Weekday
                    WeekDays.getById(this[i].wd)?.also { day ->
                        daySpinners[i].setSelection(deviceWeekDays.indexOf(day))
                    }

                    // Time
                    formatUtil.parseHourMinute(this[i].time)?.also {
                        // If the stored time does not parse, the row keeps its previous time.
                        timeCals[i].time = it
                        timeViews[i].text = formatUtil.formatTime(it)
                    }

                    // Duration
                    durations[i] = this[i].duration
                    // This label comes from formatMinutes, whereas user edits use the R.string.min
                    // format.
                    durationViews[i].text = formatUtil.formatMinutes(this[i].duration)
                }
            }
        } ?: setDescription("") // Default

        updateDateView(0)
        updateDateView(1)
        updateSessions()
    }

    /**
     * The field keeps the raw text even when the view shows the placeholder, so a blank string
     * such as "  " is stored unchanged.
     */
    fun setDescription(text: String?) {
        description = text

        if (text.isNullOrBlank()) {
            binding.eventDescr.setTextColor(resources.getColor(android.R.color.darker_gray))
            binding.eventDescr.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.eventDescr.setText(R.string.click_to_add)
        } else {
            binding.eventDescr.setTextColor(resources.getColor(android.R.color.black))
            binding.eventDescr.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            binding.eventDescr.text = description
        }
    }

    /**
     * Updates sessions displayed to the client depending on current dates and active times selected
     */
    fun updateSessions() {
        // Update title
        binding.coursePeriod.text = formatUtil.formatDateRange(dateCals[0].time, dateCals[1].time)

        // sessions starts as this same empty list, so an end date before the start date yields
        // zero sessions.
        val occurrences = mutableListOf<ClientCourseTime>()
        var sessions: List<ClientCourseTime> = occurrences
        // Equal start and end dates are allowed and give sessions on that single day.
        if (!dateCals[1].time.before(dateCals[0].time)) {
            // Create times HashMap for easier sorting
            val timesByWeekday = hashMapOf<String, ArrayList<CourseTime>>()

            // Groups the visible rows by weekday id, so several rows on the same weekday all yield
            // a session on each such day.
            for (i in 0..6) {
                // Utility objects
                val courseTime = if (timeLayouts[i].visibility == View.GONE) {
                    // View not shown
                    null
                } else {
                    CourseTime(weekdayIds[i], formatUtil.formatHourMinute(timeCals[i]), durations[i])
                }

                if (courseTime != null) {
                    if (!timesByWeekday.containsKey(courseTime.wd)) {
                        timesByWeekday[courseTime.wd] = arrayListOf()
                    }

                    timesByWeekday[courseTime.wd]?.add(courseTime)
                }
            }

            if (timesByWeekday.isNotEmpty()) {
                // Separate into individual days
                val dateIterator = Calendar.getInstance()
                dateIterator.time = dateCals[0].time

                // The loop compares the formatted date strings, so it stops according to the
                // string order that formatServerDate produces. Time of day does not affect which
                // dates are included.
                val startDate = formatUtil.formatServerDate(dateCals[0].time)
                val endDate = formatUtil.formatServerDate(dateCals[1].time)
                var loopDate = startDate

                while (loopDate <= endDate) {
                    // Maps DAY_OF_WEEK to a weekday id and then to that day's rows; days with no
                    // rows give null and add nothing. For example, 1st to 14th starting on a
                    // Monday, with Mon 10:00 and Wed 18:00 rows, gives four sessions.
                    timesByWeekday[dayIdsByIndex[dateIterator[Calendar.DAY_OF_WEEK]]]?.forEach {
                        occurrences.add(ClientCourseTime(0, loopDate, it.time, it.duration))
                    }

                    // Next date
                    dateIterator.add(Calendar.DAY_OF_YEAR, 1)
                    loopDate = formatUtil.formatServerDate(dateIterator.time)
                }

                // Sort list and position properly based on date and time
                sessions = occurrences.sortedWith(ClientCourseTimeComparator<ClientCourseTime>() as Comparator<ClientCourseTime>)
                sessions.forEachIndexed { i, clientCourseTime ->
                    clientCourseTime.pos = i + 1
                }
            }
        }

        // A fresh adapter is built from sessions on every call and swapped into the recycler.
        val adapter = CourseTimeAdapter(this, sessions, formatUtil)

        // Update existing recycler
        binding.courseTimesRecycler.apply {
            swapAdapter(adapter, false)
            requestLayout()
        }

        // Update total
        binding.courseCapacity.text =
            resources.getQuantityString(R.plurals.sessions, sessions.size, sessions.size)
    }

    /**
     * Does nothing without a courseId. Otherwise it loads through the repository's cache under the
     * key "course" plus the id, for example "course42", and delivers the result into courseState.
     */
    fun loadCourse(loadFromServer: Boolean) {
        courseId?.let { id ->
            val repository = viewModel.repository
            val liveData = viewModel.courseState
            repository.dataManager.loadCached(
                liveData,
                CourseResource(repository, id, loadFromServer, "course$id") as app.data.DataManager.CachedSource<Course>
            )
        }
    }

    /**
     * Uses the name field as the anchor view for hiding the keyboard.
     */
    fun hideKeyboard() {
        appUtil.hideKeyboard(binding.editScheduleName)
    }

    /**
     * Shows each weekday's short label both in the closed spinner and in the dropdown, reusing a
     * recycled view when one is passed in. Its array is deviceWeekDays, so adapter positions match
     * the selection listener.
     */
    class WeekdayAdapter(context: Context, resource: Int, var weekDays: Array<WeekDays>) : ArrayAdapter<WeekDays>(context, resource, weekDays) {
        private val inflater = LayoutInflater.from(context)

        override fun getDropDownView(position: Int, dropDownView: View?, parent: ViewGroup): View {
            val view = dropDownView
                ?: inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)

            // The dropdown layout must contain android.R.id.text1.
            val textView = view?.findViewById<View>(android.R.id.text1) as TextView
            textView.setText(weekDays[position].shortLabelResId)

            return view
        }

        override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {
            val view = contentView
                ?: inflater.inflate(R.layout.view_spinner_item_centered, parent, false)

            // The centered item layout must contain R.id.text.
            val textView = view?.findViewById<View>(R.id.text) as TextView
            textView.setText(weekDays[position].shortLabelResId)

            return view
        }
    }

    companion object {
        const val REQUEST_NONE = 0
        const val INITIAL_FLAG = 0
    }
}
