/*
 * Instruments a view hierarchy so that taps, typing, focus changes and selections on its widgets
 * become session records added to the shared AnalyticsConstants.formSession. The view constructor
 * walks the tree with setupViewTree, and setupListeners picks which callbacks of this class to
 * attach for each widget type. ensureListener uses reflection to avoid replacing a touch listener
 * the view already has. The callbacks build button, input, progress, spinner, text,
 * compound-button and image sessions; button, input and progress sessions stay open in instance
 * fields across callbacks and are added later, while the rest are appended at once. Input sessions
 * open on focus gain, are filled by a per-field TextWatcher, parked in the companion's
 * pendingInputSession, and committed on focus loss or a button touch-down.
 */
package com.jalvafen.api.analytics

import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.firebase.perf.util.UdQ9PmRgex
import com.jalvafen.api.analytics.model.AutofillItemCoordinate
import com.jalvafen.api.analytics.model.ButtonSession
import com.jalvafen.api.analytics.model.CompoundButtonSession
import com.jalvafen.api.analytics.model.FormSession
import com.jalvafen.api.analytics.model.ImageViewSession
import com.jalvafen.api.analytics.model.InputSession
import com.jalvafen.api.analytics.model.ProgressbarSession
import com.jalvafen.api.analytics.model.SpinnerSession
import com.jalvafen.api.analytics.model.TextViewSession
import com.jalvafen.api.analytics.model.TouchCoordinate
import com.jalvafen.api.analytics.network.PostData
import com.jalvafen.api.analytics.utils.TimeUtils
import com.jalvafen.api.analytics.utils.Utils

/**
 * One instance holds the open button, input and progress sessions and the tap, key and
 * spinner-touch state for every view it was attached to, so two fields using the same collector
 * share currentInputSession; pendingInputSession in the companion is shared by all instances.
 */
class AnalyticsCollector : View.OnTouchListener, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Used to build the View in ensureListener, to read the keyboard configuration and the submit
     * keyword, and for each PostData.
     */
    var context: Context

    /**
     * Creates a collector with no listeners attached; views must then be passed to setupViewTree
     * or setupListeners.
     */
    constructor(context: Context) {
        this.context = context
    }

    // Attaches listeners to every view under the given view
    constructor(view: View, context: Context) : this(context) {
        this.context = context

        // Walk the view tree, then attach listeners to the root itself
        view as ViewGroup
        // The view must be a ViewGroup, because the cast above throws ClassCastException
        // otherwise. Children get listeners through setupViewTree. The root needs its own
        // setupListeners call because setupViewTree attaches nothing to the ViewGroups it recurses
        // into.
        setupViewTree(view)
        setupListeners(view)
    }

    // Declare global variables
    var currentButtonSession: ButtonSession? = null
    /**
     * Set on an EditText touch-down or click, and consumed by recordInputFocus to tell a Tapped
     * entry from a Tabbed one.
     */
    var editTextTapped = false
    /**
     * Set by onKey, copied into the input session on each text change, and cleared when
     * recordInputFocus starts a session.
     */
    var keyPressed = false
    /**
     * The open input session of the focused field: null until startInputSession and again after
     * commitInputSession. Its inputSessionId stays null until recordInputFocus runs, and the text
     * watcher ignores the session until then.
     */
    var currentInputSession: InputSession? = null
    /**
     * Time of the last spinner touch-down; onItemSelected sets it to 0 after a selection.
     */
    var spinnerTouchTime: Long? = null
    /**
     * A private copy of the last spinner touch-down, used for the selection coordinates in
     * onItemSelected.
     */
    var spinnerTouchEvent: MotionEvent? = null
    /**
     * Created on a RatingBar or SeekBar touch-down and appended to the form session on the
     * matching touch-up.
     */
    var currentProgressSession: ProgressbarSession? = null

    /**
     * Recurses depth-first. Only non-ViewGroup leaves, Spinners and RecyclerViews get listeners
     * here. ViewGroups in between, CardView included, are passed through without listeners of
     * their own. The children of Spinners and RecyclerViews are never walked.
     */
    fun setupViewTree(view: View) {
        if (view is Spinner || view is RecyclerView) {
            // Do not loop through the children of a spinner or a RecyclerView
            setupListeners(view)
            return
        }
        if (view !is ViewGroup) {
            // Leaf view: attach its listeners
            setupListeners(view)
            return
        }

        val count = view.childCount
        for (i in 0 until count) {
            val child = view.getChildAt(i)
            setupViewTree(child)
        }
    }

    // Sets up the listeners for the view
    fun setupListeners(view: View?) {
        // Each branch returns after attaching its listeners, so a view is handled by the first
        // type it matches. Any exception is logged rather than thrown to the caller.
        try {
            if (view == null) return
            if (view is RecyclerView) {
                // Instead of walking the list's item views, registers a UdQ9PmRgex built from the
                // RecyclerView and this collector as a global layout listener.
                view.viewTreeObserver.addOnGlobalLayoutListener(UdQ9PmRgex(view, this))
                return
            }
            // Button and CompoundButton are TextView subclasses, so this check must stay ahead of
            // the TextView branch; these types get only a touch listener.
            if (view is ImageView || view is CompoundButton || view is ProgressBar || view is Button) {
                ensureListener(view, "mOnTouchListener")
                return
            }

            // Set up specific listeners for different types of controllers
            if (view is EditText) {
                // EditText also extends TextView and must be matched before that branch. It gets a
                // touch listener for Tapped detection and a focus listener that opens and commits
                // input sessions.
                ensureListener(view, "mOnTouchListener")
                ensureListener(view, "mOnFocusChangeListener")

                // Text watcher
                (view as EditText).addTextChangedListener(object : TextWatcher {
                    // State for this one field's watcher: previousLength is the text length before
                    // the change, deleting marks a change that shortened the text, and the two
                    // times measure the delay between successive changes.
                    var previousLength = 0
                    var deleting = false
                    var lastChangeTime: Long = 0
                    var previousChangeTime: Long = 0
                    var charDelay = 0
                    // Runs before every edit, so it also opens a session for a field that already
                    // had focus when the listeners were attached; in that case no focus-gain
                    // callback reached onFocusChange.
                    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                        try {
                            // A session is opened here only when none is open and none is waiting
                            // to be committed.
                            if (currentInputSession == null && AnalyticsCollector.pendingInputSession == null) {
                                val isFocused = (view as EditText).isFocused
                                if (isFocused) {
                                    startInputSession()
                                    recordInputFocus(view, true)
                                }
                            }
                            if (currentInputSession != null) {
                                // A session created by startInputSession but not yet filled by
                                // recordInputFocus has no id and is not tracked.
                                if (currentInputSession!!.inputSessionId == null) {
                                    return
                                }

                                // Check if it's the first character or resuming deletion
                                if (currentInputSession!!.allMsDifferenceBetweenCharacters.isEmpty()) {
                                    // An empty delay list means no change has been timed in this
                                    // session yet, so the previous time is cleared and
                                    // afterTextChanged records the first delay as 0.
                                    previousChangeTime = 0
                                }

                                // The length before the edit; onTextChanged compares the new
                                // length with it to detect deletions and multi-character inserts.
                                previousLength = charSequence!!.length
                                // Marking the session pending makes the next commitInputSession
                                // append it, even if the user has only started editing.
                                pendingInputSession = currentInputSession
                            }
                        } catch (e: Exception) {
                            Utils.logError(javaClass.simpleName, e)
                        }
                    }

                    // Classifies each change by its length difference. Example: typing a, then b,
                    // then backspace records three allEpochInputKeys entries, two epochInputKeys
                    // entries and one epochDeletions entry.
                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                        try {
                            if (currentInputSession == null || currentInputSession!!.inputSessionId == null) {
                                return
                            }

                            // firstInputTime is set once, on the session's first change, even when
                            // that change is a deletion or a paste.
                            if (currentInputSession!!.firstInputTime == 0L) {
                                currentInputSession!!.firstInputTime = System.currentTimeMillis()
                            }

                            // A shorter text means characters were deleted
                            if (charSequence!!.length - previousLength < 0) {
                                // deleting stays true until afterTextChanged resets it, so both
                                // the key time below and the delay recorded there go only to the
                                // all-lists.
                                deleting = true
                                currentInputSession!!.epochDeletions.add(System.currentTimeMillis())
                            }

                            // Check if it contains submit keyword and break immediately
                            val submitKeyword = Utils.getSubmitKeyword(context)
                            // The check runs on the whole text, so while the keyword stays in the
                            // field every later change returns here and records no key times;
                            // afterTextChanged still records delays and length.
                            if (submitKeyword != null && submitKeyword.isNotEmpty() &&
                                    charSequence.contains(Utils.getSubmitKeyword(context).toString())) {
                                currentInputSession!!.containsSubmitKeyword = true
                                return
                            }

                            // Changes of more than one character (e.g. pasted text) are not counted as keys
                            if (charSequence.length - previousLength > 1) {
                                // Example: a paste taking the length from 2 to 9 gives 7 and
                                // returns, so no key time is recorded, though afterTextChanged
                                // still logs a delay. Differences of 0 or 1, such as replacing one
                                // character, count as one key.
                                return
                            }
                            // Only non-deleting changes update lastInputTime, so averageKeyDelay
                            // spans from the first input to the last added character.
                            if (!deleting) {
                                currentInputSession!!.lastInputTime = System.currentTimeMillis()
                                currentInputSession!!.allEpochInputKeys.add(System.currentTimeMillis())
                                currentInputSession!!.epochInputKeys.add(System.currentTimeMillis())
                            } else {
                                currentInputSession!!.allEpochInputKeys.add(System.currentTimeMillis())
                            }
                        } catch (e: Exception) {
                            Utils.logError(javaClass.simpleName, e)
                        }
                    }

                    // Runs after each edit that passed the id check. It refreshes the delay lists,
                    // counts, average and focus duration, so the session is complete whenever it
                    // is committed.
                    override fun afterTextChanged(editable: Editable?) {
                        try {
                            if (currentInputSession == null || currentInputSession!!.inputSessionId == null) {
                                return
                            }
                            // Records whether any hardware key went through onKey since the focus
                            // was recorded.
                            currentInputSession!!.keyPressed = keyPressed
                            lastChangeTime = System.currentTimeMillis()

                            // Time difference between previous and current character input
                            charDelay = if (currentInputSession!!.allMsDifferenceBetweenCharacters.isEmpty()) {
                                0
                            } else {
                                (lastChangeTime - previousChangeTime).toInt()
                            }
                            // Keeping this time makes the next change measure its delay from now.
                            // Example: changes at 1000, 1250 and 1600 ms give delays 0, 250 and
                            // 350; the first is 0 because the list was still empty.
                            previousChangeTime = lastChangeTime
                            // Delays of deletions go only to allMsDifferenceBetweenCharacters;
                            // typing delays go to both lists.
                            if (deleting) {
                                currentInputSession!!.allMsDifferenceBetweenCharacters.add(charDelay)
                            } else {
                                currentInputSession!!.msDifferenceBetweenCharacters.add(charDelay)
                                currentInputSession!!.allMsDifferenceBetweenCharacters.add(charDelay)
                            }
                            deleting = false
                            currentInputSession!!.textLength = editable!!.length
                            // keyCount includes deletions, since allEpochInputKeys holds them, but
                            // excludes pastes and changes made while the submit keyword is
                            // present.
                            currentInputSession!!.keyCount = currentInputSession!!.allEpochInputKeys.size
                            val firstInputTime = currentInputSession!!.firstInputTime
                            val lastInputTime = currentInputSession!!.lastInputTime
                            // keyCount is 0 when no change so far was recorded as a key, for
                            // instance when only a paste happened; the handler below covers that
                            // case.
                            val keyCount = currentInputSession!!.keyCount
                            // Average typing time per key; no keys yields 0
                            currentInputSession!!.averageKeyDelay = try {
                                (TimeUtils.getTimeDifference(firstInputTime, lastInputTime) / keyCount).toFloat()
                            } catch (e: ArithmeticException) {
                                Utils.logError("TimeUtils", e)
                                0f
                            }
                            // The focus end moves with every edit, so focusDuration is current
                            // even if the field never loses focus.
                            currentInputSession!!.focusEndTime = System.currentTimeMillis()
                            currentInputSession!!.focusDuration = TimeUtils.getTimeDifference(currentInputSession!!.focusStartTime, currentInputSession!!.focusEndTime)
                            pendingInputSession = currentInputSession
                        } catch (e: Exception) {
                            Utils.logError(javaClass.simpleName, e)
                        }
                    }
                })

                // Check if the view is AutoCompleteTextView
                if (view is AutoCompleteTextView) {
                    val autoCompleteTextView = view
                    // Check if the listener is already set to avoid setting it multiple times
                    if (autoCompleteTextView.onItemClickListener == null) {
                        // Set the item click listener
                        autoCompleteTextView.onItemClickListener = this
                    }
                }

                // Only listen for keys when the device has a hardware keyboard
                val configuration = context.resources.configuration
                val keyboard = configuration.keyboard
                // Configuration.keyboard is KEYBOARD_NOKEYS when no hardware keyboard is present.
                // Soft keyboards usually insert text without key events, so keyPressed becomes
                // true only with a hardware keyboard.
                val isUsingOnScreenKeyboard = keyboard == Configuration.KEYBOARD_NOKEYS
                if (!isUsingOnScreenKeyboard) {
                    (view as EditText).setOnKeyListener(this)
                }
                return
            }
            // Plain TextViews, which reach this point only after the EditText and Button checks,
            // get only a touch listener.
            if (view is TextView) {
                ensureListener(view, "mOnTouchListener")
                return
            }
            // A Spinner is a ViewGroup, so it must be matched before the general ViewGroup branch.
            // Its touch listener is set directly, replacing any existing one; the selection
            // listener is set only when none exists.
            if (view is Spinner) {
                val spinner = view

                // Set up a touch listener for the Spinner
                spinner.setOnTouchListener(this)
                if (spinner.onItemSelectedListener == null) {
                    // Set up an item selected listener for the Spinner
                    spinner.onItemSelectedListener = this
                }
                return
            }
            // Attaches listeners to each RadioGroup child directly; the group itself gets none.
            if (view is RadioGroup) {
                val count = view.getChildCount()
                for (i in 0 until count) {
                    val child = view.getChildAt(i)
                    setupListeners(child)
                }
                return
            }
            // Other containers, CardView included, get a touch listener so that onTouch can record
            // where they are touched.
            if (view is ViewGroup) {
                ensureListener(view, "mOnTouchListener")
            }
        } catch (e: Exception) {
            Utils.logError(javaClass.simpleName, e)
        }
    }

    // Sets this collector as a listener, depending on which listener the view already has
    fun ensureListener(view: View, listenerField: String) {
        // Reads View's private mListenerInfo by reflection. The field is declared on
        // android.view.View, so the lookup goes through a plain View's class and works for any
        // subclass. If the read fails, listenerInfo stays null and the view is treated as having
        // no listener.
        var listenerInfo: Any? = null
        try {
            val listenerInfoField = View(context)
                    .javaClass
                    .getDeclaredField("mListenerInfo")
            listenerInfoField.setAccessible(true)
            listenerInfoField[view]
            listenerInfo = listenerInfoField[view]
        } catch (ex: Exception) {
            Utils.logError(javaClass.simpleName, ex)
        }
        // A null ListenerInfo means no listener of any kind has been set on the view yet.
        if (listenerInfo == null) {
            // first time set listener
            setListenerByField(listenerField, view, false)
        } else {
            val getListenerField = getFieldValue(listenerInfo, listenerField)
            // An empty slot is filled directly.
            if (getListenerField == null) {
                // set listener
                setListenerByField(listenerField, view, false)
            } else {
                val listenerName = getFieldValue(listenerInfo, listenerField)!!.javaClass.name
                // The comparison uses the class name as a string. A collector that is already
                // attached is left alone, but renaming or moving this class would stop the match
                // and attach it again through the legacy path.
                if ("com.jalvafen.api.analytics.AnalyticsCollector" != listenerName) {
                    // another listener is set
                    setListenerByField(listenerField, view, true)
                }
            }
        }
    }

    /**
     * legacy is true when the slot already holds another listener. Each setter replaces the single
     * listener held, so a taken touch slot falls back to a click listener, and only when the view
     * has no click listener. A taken focus slot gets nothing, and a taken click slot falls back to
     * the touch listener. Example: a Button with an app touch listener and no click listener gets
     * this collector as its click listener.
     */
    fun setListenerByField(listenerField: String, view: View, legacy: Boolean) {
        when (listenerField) {
            "mOnTouchListener" -> if (!legacy) {
                // case 1: the view doesn't have any @Listener before
                view.setOnTouchListener(this)
            } else if (!view.hasOnClickListeners()) {
                // case 2: the view set the @Listener
                view.setOnClickListener(this)
            }

            "mOnFocusChangeListener" -> if (!legacy) {
                // case 3:
                view.setOnFocusChangeListener(this)
            }

            "mOnClickListener" -> if (!legacy) {
                // case 1:
                view.setOnClickListener(this)
            } else {
                // case 2:
                view.setOnTouchListener(this)
            }
        }
    }

    /**
     * Starts a fresh session on each touch-down, replacing any earlier one; onTouch fills in the
     * end time, min, max and final progress on touch-up.
     */
    fun recordProgressBarEvent(progressBar: ProgressBar, event: MotionEvent) {
        currentProgressSession = ProgressbarSession()

        // Set IDs to null upon creation
        currentProgressSession!!.progressbarSessionId = null
        currentProgressSession!!.progressbarTapBeginTimestamp = 0
        currentProgressSession!!.progressbarTapEndTimestamp = 0
        currentProgressSession!!.elementId = 0
        currentProgressSession!!.initialProgress = 0
        currentProgressSession!!.xCoordinate = null
        currentProgressSession!!.yCoordinate = null
        currentProgressSession!!.currentProgress = 0
        currentProgressSession!!.maxProgress = 0
        currentProgressSession!!.minProgress = null
        currentProgressSession!!.viewType = null
        currentProgressSession!!.height = null
        currentProgressSession!!.width = null
        // The defaults above are then overwritten; minProgress, maxProgress and currentProgress
        // keep their defaults until touch-up.
        currentProgressSession!!.progressbarSessionId = Utils.generateSessionId()
        currentProgressSession!!.progressbarTapBeginTimestamp = System.currentTimeMillis()
        currentProgressSession!!.elementId = progressBar.id
        currentProgressSession!!.initialProgress = progressBar.progress
        currentProgressSession!!.viewType = progressBar.javaClass.simpleName
        currentProgressSession!!.height = progressBar.height
        currentProgressSession!!.width = progressBar.width
        // Event coordinates are relative to the touched view.
        currentProgressSession!!.xCoordinate = event.x.toDouble()
        currentProgressSession!!.yCoordinate = event.y.toDouble()
    }

    /**
     * Replaces any open session with an empty one holding new lists. The id stays null until
     * recordInputFocus, which must follow for the watcher to track the session. A replaced session
     * that was never marked pending is dropped.
     */
    fun startInputSession() {
        val allEpochInputKeys: MutableList<Long> = ArrayList()
        val epochInputKeys: MutableList<Long> = ArrayList()
        val msDifferenceBetweenCharacters: MutableList<Int> = ArrayList()
        val allMsDifferenceBetweenCharacters: MutableList<Int> = ArrayList()
        val epochDeletions: MutableList<Long> = ArrayList()

        // Set IDs to null upon creation
        currentInputSession = InputSession()
        currentInputSession!!.inputSessionId = null
        currentInputSession!!.elementId = 0
        currentInputSession!!.sessionStartTime = 0
        currentInputSession!!.focusStartTime = 0
        currentInputSession!!.focusEndTime = 0
        currentInputSession!!.inputType = null
        currentInputSession!!.containsSubmitKeyword = false
        currentInputSession!!.keyPressed = false
        currentInputSession!!.viewType = null
        // AutoCompleteTextView fields
        currentInputSession!!.autoCompleteThreshold = null
        currentInputSession!!.itemClickTimestamps = null
        currentInputSession!!.itemClickPositions = null
        currentInputSession!!.itemCoordinates = null
        // Typing fields
        currentInputSession!!.firstInputTime = 0
        currentInputSession!!.lastInputTime = 0
        // Each session gets its own lists, so entries never carry over between sessions.
        currentInputSession!!.allEpochInputKeys = allEpochInputKeys
        currentInputSession!!.epochInputKeys = epochInputKeys
        currentInputSession!!.msDifferenceBetweenCharacters = msDifferenceBetweenCharacters
        currentInputSession!!.allMsDifferenceBetweenCharacters = allMsDifferenceBetweenCharacters
        currentInputSession!!.epochDeletions = epochDeletions
        currentInputSession!!.textLength = 0
        currentInputSession!!.keyCount = 0
        currentInputSession!!.averageKeyDelay = 0f
        currentInputSession!!.focusDuration = 0
    }

    /**
     * Must follow startInputSession, since it dereferences currentInputSession. It gives the
     * session its id and start times, and for an AutoCompleteTextView it creates the
     * suggestion-click lists that onItemClick requires.
     */
    fun recordInputFocus(view: View?, hasFocus: Boolean) {
        // Reset so that keyPressed reflects only keys used in this session.
        keyPressed = false
        currentInputSession!!.inputSessionId = Utils.generateSessionId()
        currentInputSession!!.sessionStartTime = System.currentTimeMillis()
        currentInputSession!!.focusStartTime = System.currentTimeMillis()
        currentInputSession!!.elementId = view!!.id
        currentInputSession!!.viewType = view.javaClass.simpleName

        // Scraping form inputs
        if (view is AutoCompleteTextView) {
            currentInputSession!!.autoCompleteThreshold = view.getThreshold()
            currentInputSession!!.itemClickTimestamps = ArrayList()
            currentInputSession!!.itemClickPositions = ArrayList()
            currentInputSession!!.itemCoordinates = ArrayList()
        }

        // Tapped if the EditText was touched before gaining focus, otherwise tabbed
        if (editTextTapped && hasFocus) {
            // The flag is consumed so that a later focus change made by keyboard is not counted as
            // a tap.
            editTextTapped = false
            currentInputSession!!.inputType = "Tapped"
        } else {
            currentInputSession!!.inputType = "Tabbed"
        }
    }

    /**
     * Appends the pending session once, creating the form session and its list if needed. It then
     * clears both the pending and the current session so the next edit or focus opens a new one.
     * With nothing pending it changes nothing.
     */
    fun commitInputSession() {
        if (pendingInputSession != null) {
            if (AnalyticsConstants.formSession == null) {
                AnalyticsConstants.formSession = FormSession()
            }
            if (AnalyticsConstants.formSession!!.inputSessions == null) {
                AnalyticsConstants.formSession!!.inputSessions = ArrayList()
            }
            AnalyticsConstants.formSession!!.inputSessions?.add(pendingInputSession!!)
            pendingInputSession = null
            currentInputSession = null
        }
    }

    // Records that a hardware key was used
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        keyPressed = true

        // Returning false lets the view handle every key itself.
        return false
    }

    // Handles touch events on the tracked views
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Touch-down starts recording an interaction and touch-up finishes it. Widget branches
        // return false so the widget's own touch handling still runs.
        try {
            // Initialize the formSession object if it is null
            if (AnalyticsConstants.formSession == null) {
                AnalyticsConstants.formSession = FormSession()
            }

            // Handle UI elements differently on actions
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                // Order matters: CompoundButton comes before Button, EditText and Button before
                // TextView, and CardView before ViewGroup, because each later type is a supertype
                // of the earlier one.
                if (view is CompoundButton) {
                    recordCompoundButtonEvent(view, event, true)
                    return false
                }
                if (view is EditText) {
                    // Only marks the tap; recordInputFocus turns it into the Tapped input type
                    // when focus arrives.
                    editTextTapped = true
                    return false
                }
                if (view is Button) {
                    // Committing first puts the field just typed into the form session before the
                    // button press that may submit it.
                    commitInputSession()
                    recordButtonPress(view, event)
                    return false
                }
                if (view is ImageView) {
                    recordImageViewEvent(view, event)
                    return false
                }
                if (view is RatingBar || view is SeekBar) {
                    recordProgressBarEvent(view as ProgressBar, event)
                    return false
                }
                if (view is Spinner) {
                    // The framework reuses the delivered MotionEvent, so a copy is kept through
                    // obtain; the previous copy is recycled first to return it to the pool.
                    spinnerTouchEvent?.recycle()
                    spinnerTouchEvent = MotionEvent.obtain(event)
                    spinnerTouchTime = System.currentTimeMillis()
                    return false
                }
                if (view is TextView) {
                    recordTextViewEvent(view, event)
                    return false
                }

                // Containers consume the touch only if they are not clickable
                if (view is CardView) {
                    // Returning true on touch-down makes a non-clickable container take the rest
                    // of the gesture, so its touch-up also reaches this listener; clickable
                    // containers keep their own handling.
                    return !view.isClickable()
                }
                if (view is ViewGroup) {
                    // Each touch-down on a container other than CardView adds one TouchCoordinate
                    // holding the touch point, relative to the container, and the container's
                    // size.
                    if (AnalyticsConstants.formSession!!.touchLocationCoordinates == null) {
                        AnalyticsConstants.formSession!!.touchLocationCoordinates = ArrayList()
                    }
                    if (AnalyticsConstants.formSession!!.touchLocationCoordinates != null) {
                        val timestamp = System.currentTimeMillis()
                        val xCoordinate = event.x.toDouble()
                        val yCoordinate = event.y.toDouble()
                        val height = view.getHeight()
                        val width = view.getWidth()
                        val touchCoordinate = TouchCoordinate()
                        touchCoordinate.timestamp = timestamp
                        touchCoordinate.xCoordinate = xCoordinate
                        touchCoordinate.yCoordinate = yCoordinate
                        touchCoordinate.height = height
                        touchCoordinate.width = width
                        AnalyticsConstants.formSession!!.touchLocationCoordinates!!.add(touchCoordinate)
                    }
                    return !view.isClickable()
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                // Touch-up closes a press opened by recordButtonPress. If no press is open,
                // nothing is recorded, but the PostData below is still created.
                if (view is Button) {
                    if (currentButtonSession != null) {
                        // Set the button tap end timestamp
                        currentButtonSession!!.buttonTapEndTimestamp = System.currentTimeMillis()

                        // Check if the button is long pressed
                        val isLongPressed = TimeUtils.getTimeDifference(
                                currentButtonSession!!.buttonTapBeginTimestamp,
                                currentButtonSession!!.buttonTapEndTimestamp)
                        // Example: if TimeUtils.getTimeDifference gives 2500 for begin and end,
                        // that exceeds 2000 and isLongPressed is true; exactly 2000 does not count
                        // as long.
                        currentButtonSession!!.isLongPressed = (isLongPressed > 2000)

                        // Commit the button session
                        commitButtonSession()
                    }
                } else if (view is RatingBar || view is SeekBar) {
                    // The session opened at touch-down gets its end time and final progress, then
                    // is appended.
                    if (currentProgressSession != null) {
                        // Create the progressbar list if it does not exist yet
                        if (AnalyticsConstants.formSession!!.progressbarSessions == null) {
                            AnalyticsConstants.formSession!!.progressbarSessions = ArrayList()
                        }
                        currentProgressSession!!.progressbarTapEndTimestamp = System.currentTimeMillis()
                        currentProgressSession!!.maxProgress = (view as ProgressBar).max
                        currentProgressSession!!.minProgress = (view as ProgressBar).min
                        currentProgressSession!!.currentProgress = view.progress

                        // Add the progressSession to the list
                        if (AnalyticsConstants.formSession!!.progressbarSessions != null) {
                            AnalyticsConstants.formSession!!.progressbarSessions!!.add(currentProgressSession!!)
                        }
                    }
                } else if (view is EditText) {
                    // No post on EditText touch-ups
                    return false
                } else if (view is Spinner) {
                    // Do nothing on dropdown touch ups
                    return false
                }
                // Reached on touch-up for every view except EditText and Spinner, unless an
                // exception was thrown above.
                PostData(Utils.postUrl(), context)
            }
        } catch (e: Exception) {
            Utils.logError(javaClass.simpleName, e)
        }
        return false
    }

    /**
     * Called for views that received this collector as click listener through setListenerByField.
     * A CompoundButton toggles before its click listener runs, which recordCompoundButtonEvent
     * handles through isTouchDown false. Buttons and other progress bars record nothing, yet
     * PostData is still created.
     */
    override fun onClick(view: View?) {
        try {
            if (view is CompoundButton) {
                recordCompoundButtonEvent(view, null, false)
            } else if (view is EditText) {
                editTextTapped = true
            } else if (view is ImageView) {
                recordImageViewEvent(view, null)
            } else if (view is Button) {
            } else if (view is ProgressBar) {
            } else if (view is TextView) {
                recordTextViewEvent(view, null)
            }
            PostData(Utils.postUrl(), context)
        } catch (e: Exception) {
            Utils.logError(javaClass.simpleName, e)
        }
    }

    /**
     * Focus gain always opens a new session and records the focus data. Focus loss commits only a
     * pending session, one that has had at least one edit, so a field merely tabbed through adds
     * nothing.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Record the input session when the focus has shifted away from the edit text
        try {
            if (!hasFocus) {
                if (pendingInputSession != null) {
                    // The focus end is refreshed so the committed duration runs up to the focus
                    // loss, not only to the last edit.
                    currentInputSession!!.focusEndTime = System.currentTimeMillis()
                    currentInputSession!!.focusDuration = TimeUtils.getTimeDifference(
                            currentInputSession!!.focusStartTime,
                            currentInputSession!!.focusEndTime)
                    pendingInputSession = currentInputSession
                    commitInputSession()
                }

                // Post only if input sessions exist
                if (AnalyticsConstants.formSession!!.inputSessions != null) {
                    PostData(Utils.postUrl(), context)
                }
            } else {
                // Start a new input session when the focus has entered an EditText
                if (hasFocus) {
                    startInputSession()
                    recordInputFocus(view, hasFocus)
                }
            }
        } catch (e: Exception) {
            Utils.logError(javaClass.simpleName, e)
        }
    }

    // Records clicks on AutoCompleteTextView suggestions
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only sessions opened on an AutoCompleteTextView have these lists, so clicks during any
        // other session are ignored. The three lists grow together, one entry per click.
        if (currentInputSession?.itemClickTimestamps == null) return
        currentInputSession!!.itemClickTimestamps!!.add(System.currentTimeMillis())
        currentInputSession!!.itemClickPositions!!.add(position)
        val itemCoordinates = currentInputSession!!.itemCoordinates!!
        val itemCoordinate = AutofillItemCoordinate()
        // Stores the clicked row's position within its parent list.
        itemCoordinate.xCoordinate = view!!.x.toDouble()
        itemCoordinate.yCoordinate = view.y.toDouble()
        itemCoordinates.add(itemCoordinate)
    }

    // Records a spinner selection
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast relies on the listener being registered only on Spinners, as setupListeners
        // does.
        val spinner = parent as Spinner

        // Get the touch coordinates from the onTouch event
        val touchEvent = spinnerTouchEvent

        // Create a new SpinnerSession to store the details
        try {
            if (AnalyticsConstants.formSession == null) {
                AnalyticsConstants.formSession = FormSession()
            }
            if (AnalyticsConstants.formSession!!.spinnerSessions == null) {
                AnalyticsConstants.formSession!!.spinnerSessions = ArrayList()
            }
            val currentSpinnerSession = SpinnerSession()
            currentSpinnerSession.spinnerSessionId = null
            currentSpinnerSession.xCoordinate = null
            currentSpinnerSession.yCoordinate = null
            currentSpinnerSession.screenXCoordinate = null
            currentSpinnerSession.screenYCoordinate = null
            currentSpinnerSession.selectedItemIndex = 0
            currentSpinnerSession.selectedItemTimestamp = 0
            currentSpinnerSession.elementId = 0
            currentSpinnerSession.height = null
            currentSpinnerSession.width = null
            currentSpinnerSession.spinnerSessionId = Utils.generateSessionId()
            currentSpinnerSession.elementId = spinner.id
            currentSpinnerSession.selectedItemTimestamp = System.currentTimeMillis()
            currentSpinnerSession.selectedItemIndex = position
            currentSpinnerSession.height = spinner.height
            currentSpinnerSession.width = spinner.width

            // Reset the touch timestamp after use
            if (spinnerTouchTime != null) {
                spinnerTouchTime = 0
            }

            // Use the touch coordinates if available, otherwise the spinner's position
            if (touchEvent != null) {
                // Touch coordinates are relative to the spinner. Without a recorded touch, the
                // fallback goes into the separate screen fields and the touch fields stay null.
                currentSpinnerSession.xCoordinate = touchEvent.x.toDouble()
                currentSpinnerSession.yCoordinate = touchEvent.y.toDouble()
            } else {
                currentSpinnerSession.screenXCoordinate = spinner.x.toDouble()
                currentSpinnerSession.screenYCoordinate = spinner.y.toDouble()
            }

            // Add session information to the list
            if (AnalyticsConstants.formSession!!.spinnerSessions != null) {
                AnalyticsConstants.formSession!!.spinnerSessions!!.add(currentSpinnerSession)
            }
        } catch (e: Exception) {
            Utils.logError(javaClass.simpleName, e)
        }
        // Sits outside the try, so PostData is created even when recording failed.
        PostData(Utils.postUrl(), context)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    // Records a tap on a TextView
    fun recordTextViewEvent(textView: TextView, motionEvent: MotionEvent?) {
        // Appends one TextViewSession per call. Touch-down passes the MotionEvent and onClick
        // passes null, which decides which coordinate pair is filled.
        if (AnalyticsConstants.formSession == null) {
            AnalyticsConstants.formSession = FormSession()
        }
        if (AnalyticsConstants.formSession!!.textSessions == null) {
            AnalyticsConstants.formSession!!.textSessions = ArrayList()
        }
        val textSession = TextViewSession()
        textSession.textSessionId = null
        textSession.textTitle = null
        textSession.textTapTimestamp = 0
        textSession.elementId = 0
        textSession.viewType = null
        textSession.initialState = null
        textSession.currentState = null
        textSession.xCoordinate = null
        textSession.yCoordinate = null
        textSession.screenXCoordinate = null
        textSession.screenYCoordinate = null
        textSession.width = null
        textSession.height = null
        textSession.textSessionId = Utils.generateSessionId()
        textSession.textTapTimestamp = System.currentTimeMillis()
        // The displayed text is stored as the title.
        textSession.textTitle = textView.text.toString()
        textSession.elementId = textView.id
        textSession.height = textView.height
        textSession.width = textView.width

        // Assign coordinates based on available data
        if (motionEvent != null) {
            textSession.xCoordinate = motionEvent.x.toDouble()
            textSession.yCoordinate = motionEvent.y.toDouble()
        } else {
            textSession.screenXCoordinate = textView.x.toDouble()
            textSession.screenYCoordinate = textView.y.toDouble()
        }

        // For compound-button-textview extended class
        textSession.viewType = textView.javaClass.simpleName
        // Records the present checked state and its opposite, treating the tap as a toggle.
        if (textView is CheckedTextView) {
            textSession.initialState = textView.isChecked
            textSession.currentState = !textView.isChecked
        }
        // Add session information to the list
        if (AnalyticsConstants.formSession!!.textSessions != null) {
            AnalyticsConstants.formSession!!.textSessions!!.add(textSession)
        }
    }

    /**
     * Fills the open button session, creating one if there is none. A session left open by a
     * touch-down without a touch-up is reused and overwritten. onTouch completes and commits it on
     * touch-up.
     */
    fun recordButtonPress(button: Button, motionEvent: MotionEvent) {
        // If current button session does not exist, assign default values to button to be uploaded
        if (currentButtonSession == null) {
            currentButtonSession = ButtonSession()
            currentButtonSession!!.buttonSessionId = null
            currentButtonSession!!.buttonTapBeginTimestamp = 0
            currentButtonSession!!.buttonTapEndTimestamp = 0
            currentButtonSession!!.buttonTitle = null
            currentButtonSession!!.buttonId = null
            currentButtonSession!!.isLongPressed = false
            currentButtonSession!!.xCoordinate = null
            currentButtonSession!!.yCoordinate = null
            currentButtonSession!!.height = null
            currentButtonSession!!.width = null
        }

        // Populate ButtonSession attributes
        currentButtonSession!!.buttonSessionId = Utils.generateSessionId()
        currentButtonSession!!.buttonTitle = if (button.text != null) button.text.toString() else null
        // The view id is stored as a string here, unlike the Int elementId of the other sessions.
        currentButtonSession!!.buttonId = button.id.toString()
        currentButtonSession!!.buttonTapBeginTimestamp = System.currentTimeMillis()

        // Set button dimensions
        currentButtonSession!!.height = button.height
        currentButtonSession!!.width = button.width

        // Capture Button Tap X and Y Coordinates (relative to the button)
        currentButtonSession!!.xCoordinate = motionEvent.x.toDouble()
        currentButtonSession!!.yCoordinate = motionEvent.y.toDouble()
    }

    // Adds the current button session to the form session and resets it
    fun commitButtonSession() {
        // After the commit currentButtonSession is null, so a touch-up without a new touch-down
        // records nothing.
        if (currentButtonSession != null) {
            if (AnalyticsConstants.formSession == null) {
                AnalyticsConstants.formSession = FormSession()
            }
            if (AnalyticsConstants.formSession!!.buttonSessions == null) {
                AnalyticsConstants.formSession!!.buttonSessions = ArrayList()
            }
            AnalyticsConstants.formSession!!.buttonSessions?.add(currentButtonSession!!)

            // Reset
            currentButtonSession = null
        }
    }

    companion object {
        // Utility method to get the value of a field by name
        fun getFieldValue(`object`: Any?, fieldName: String?): Any? {
            // getDeclaredField looks only at the object's own class, not its superclasses. A
            // missing field, a null object or an access failure is logged and returns null.
            return try {
                `object`!!.javaClass.getDeclaredField(fieldName)
                val field = `object`.javaClass.getDeclaredField(fieldName)
                field.setAccessible(true)
                field[`object`]
            } catch (e: Exception) {
                Utils.logError("AnalyticsCollector", e)
                null
            }
        }

        // Input session waiting to be committed to the form session
        var pendingInputSession: InputSession? = null

        // Records a tap on a CompoundButton (including chips)
        fun recordCompoundButtonEvent(view: CompoundButton, event: MotionEvent?, isTouchDown: Boolean) {
            // Lives in the companion, so it needs no instance. It appends one session per call and
            // logs errors instead of throwing them.
            try {
                // Initialize the formSession object if it is null
                if (AnalyticsConstants.formSession == null) {
                    AnalyticsConstants.formSession = FormSession()
                }
                if (AnalyticsConstants.formSession!!.compoundButtonSessions == null) {
                    AnalyticsConstants.formSession!!.compoundButtonSessions = ArrayList()
                }
                val currentCompoundButtonSession = CompoundButtonSession()
                currentCompoundButtonSession.compoundButtonSessionId = null
                currentCompoundButtonSession.compoundButtonTitle = null
                currentCompoundButtonSession.compoundButtonTapTimestamp = 0
                currentCompoundButtonSession.initialState = null
                currentCompoundButtonSession.currentState = null
                currentCompoundButtonSession.elementId = 0
                currentCompoundButtonSession.viewType = null
                currentCompoundButtonSession.xCoordinate = null
                currentCompoundButtonSession.yCoordinate = null
                currentCompoundButtonSession.screenXCoordinate = null
                currentCompoundButtonSession.screenYCoordinate = null
                currentCompoundButtonSession.height = null
                currentCompoundButtonSession.width = null
                currentCompoundButtonSession.compoundButtonSessionId = Utils.generateSessionId()
                currentCompoundButtonSession.compoundButtonTapTimestamp = System.currentTimeMillis()
                currentCompoundButtonSession.compoundButtonTitle = view.text.toString()
                currentCompoundButtonSession.elementId = view.id
                currentCompoundButtonSession.viewType = view.javaClass.simpleName
                currentCompoundButtonSession.height = view.height
                currentCompoundButtonSession.width = view.width

                // Assign coordinates based on available data
                if (event != null) {
                    currentCompoundButtonSession.xCoordinate = event.x.toDouble()
                    currentCompoundButtonSession.yCoordinate = event.y.toDouble()
                } else {
                    currentCompoundButtonSession.screenXCoordinate = view.x.toDouble()
                    currentCompoundButtonSession.screenYCoordinate = view.y.toDouble()
                }

                // Non-checkable chips have no state to record
                if (view is Chip && !view.isCheckable) {
                    // Such a chip is recorded with both states left null.
                    AnalyticsConstants.formSession!!.compoundButtonSessions?.add(currentCompoundButtonSession)
                    return
                }

                // Set initial state and current state based on whether touch-down or tap
                val isChecked = view.isChecked
                // On touch-down the widget has not toggled yet, so isChecked is the initial state;
                // in onClick it already has, so negating recovers it. Example: tapping an
                // unchecked box gives initial false and current true on both paths.
                val touchState = if (isTouchDown) isChecked else !isChecked
                currentCompoundButtonSession.initialState = touchState
                currentCompoundButtonSession.currentState = !touchState

                // Add session information to the list
                AnalyticsConstants.formSession!!.compoundButtonSessions?.add(currentCompoundButtonSession)
            } catch (e: Exception) {
                Utils.logError("AnalyticsCollector", e)
            }
        }

        // Records a tap on an ImageView
        fun recordImageViewEvent(view: ImageView, event: MotionEvent?) {
            // Appends one ImageViewSession per tap, with touch coordinates when onTouch passes its
            // event and the view's position within its parent when onClick passes null.
            try {
                // Initialize the formSession object if it is null
                if (AnalyticsConstants.formSession == null) {
                    AnalyticsConstants.formSession = FormSession()
                }
                if (AnalyticsConstants.formSession!!.imageSessions == null) {
                    AnalyticsConstants.formSession!!.imageSessions = ArrayList()
                }
                val currentImageViewSession = ImageViewSession()
                currentImageViewSession.imageSessionId = null
                currentImageViewSession.imageTapTimestamp = 0
                currentImageViewSession.contentDescription = null
                currentImageViewSession.elementId = 0
                currentImageViewSession.viewType = null
                currentImageViewSession.xCoordinate = null
                currentImageViewSession.yCoordinate = null
                currentImageViewSession.screenXCoordinate = null
                currentImageViewSession.screenYCoordinate = null
                currentImageViewSession.height = null
                currentImageViewSession.width = null
                currentImageViewSession.imageSessionId = Utils.generateSessionId()
                currentImageViewSession.imageTapTimestamp = System.currentTimeMillis()
                // The content description is the only text stored for the image.
                currentImageViewSession.contentDescription = if (view.contentDescription != null) view.contentDescription.toString() else null
                currentImageViewSession.viewType = view.javaClass.simpleName
                currentImageViewSession.elementId = view.id
                currentImageViewSession.height = view.height
                currentImageViewSession.width = view.width

                // Assign coordinates based on available data
                if (event != null) {
                    currentImageViewSession.xCoordinate = event.x.toDouble()
                    currentImageViewSession.yCoordinate = event.y.toDouble()
                } else {
                    currentImageViewSession.screenXCoordinate = view.x.toDouble()
                    currentImageViewSession.screenYCoordinate = view.y.toDouble()
                }

                // Add session information to the list
                AnalyticsConstants.formSession!!.imageSessions?.add(currentImageViewSession)
            } catch (e: Exception) {
                Utils.logError("AnalyticsCollector", e)
            }
        }
    }
}
