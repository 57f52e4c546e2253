/*
 * Shows one course's detail screen and plays its sections in the Polyv video view with custom
 * controls. init requests the course detail and stores it in `current`. It then fills the buy and
 * VIP area and builds two tabs, intro images and sections. Finally it picks a starting item and
 * calls updateItem, which uploads the previous item's progress and may autoplay through
 * changeState. changeState flips `isPlaying` and either loads a new vid or starts or pauses the
 * loaded one, while three Runnables posted through AndroidSchedulers refresh the progress bar
 * every second, hide the controller after 3000 ms and stop an unpurchased item at its trial limit.
 * A purchase returns through onActivityResult and sets `isBuy`, and sharing builds a WeChat
 * web-page request from a share URL, the shared detailData list and a downloaded thumbnail.
 */
package com.jalvivia.ui.course.sub

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.video.PolyvPlayErrorReason
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2
import com.google.android.material.tabs.TabLayout
import com.jalvivia.R
import com.jalvivia.databinding.FragmentCourseDetailBinding
import com.jalvivia.model.CourseCategoryModel
import com.jalvivia.model.CourseMode
import com.jalvivia.model.PetCourseModel
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.course.CourseDetailItem
import com.jalvivia.network.services.course.CourseDetailModel
import com.jalvivia.network.services.course.PageInfo
import com.jalvivia.network.services.course.getCourseService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.network.util.loadUrl
import com.jalvivia.ui.common.BaseFragment
import com.jalvivia.ui.common.PetApp
import com.jalvivia.ui.course.FragmentTags
import com.jalvivia.ui.course.adapter.CourseDetailInfoAdapter
import com.jalvivia.ui.course.adapter.CourseDetailSectionAdapter
import com.jalvivia.ui.my.ExamOnlineActivity
import com.jalvivia.util.FileUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.youth.banner.util.BannerUtils
import java.io.File
import java.util.Locale
import kotlin.math.abs

/**
 * The second type argument is the element type of the `data` list that init appends to, one model
 * per tab, so the order of those entries decides the tab positions.
 */
class CourseDetailFragment : BaseFragment<FragmentCourseDetailBinding, CourseCategoryModel>() {

    /**
     * Passed by all three buy buttons to startActivityForResult; onActivityResult acts only when
     * this code comes back with RESULT_OK, so a cancelled purchase changes nothing.
     */
    private val requestPayCode = 100

    /**
     * The section loaded in the player, assigned only in updateItem. changeState reads its video
     * id and trial fields, and the prepared listener reads its learnProgress. It is null until the
     * detail request selects an item, so the play buttons do nothing before then.
     */
    private var currentItem: CourseDetailItem? = null

    /**
     * Hides the controller, and in landscape also the back button; in portrait the back button
     * stays visible. It is posted 3000 ms after playback starts or the controller is shown, and
     * removed on drag, error or pause so the controls do not vanish mid-interaction.
     */
    private val autoHideRunnable: Runnable = Runnable {
        binding.rlCoursePlayController.visibility = View.GONE
        activity?.let {
            if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                binding.inNavTop.tvCommonLeft.visibility = View.GONE
            }
        }
    }

    /**
     * Reschedules itself through repeatUpdateUI, so the one-second loop runs only while the
     * controller is visible and stops on its own once autoHideRunnable hides it.
     */
    private val updateProgressRunnable = Runnable {
        val currentPosition = binding.polyvVideoView.currentPosition
        val duration = binding.polyvVideoView.duration
        binding.tvVideoStartTime.text = generateTime(currentPosition.toLong())
        // Multiplying before dividing keeps precision with whole numbers. For example, max 100,
        // position 30000 ms and duration 120000 ms give 100 * 30000 / 120000 = 25. Before the
        // video is prepared its duration is 0 and the bar stays as it is.
        if (duration > 0) binding.sbVideoProgress.progress = binding.sbVideoProgress.max * currentPosition / duration
        repeatUpdateUI()
    }

    /**
     * Detail response from getDetail, holding the price, purchase flag, items and the last-learned
     * item used for resuming. Until the request succeeds it is null, so the buy buttons put null
     * extras and the text "null" for the price.
     */
    private var current: CourseDetailModel? = null

    /**
     * Window flags saved on entering landscape and written back on returning to portrait. It holds
     * 0 until the first landscape change.
     */
    private var oldConfig = 0

    /**
     * The play state the UI asked for, not the player's own state. changeState flips it;
     * completion, status and error callbacks clear it. onResume and regaining audio focus restart
     * the player only when it is true, which is why onPause leaves it unchanged.
     */
    private var isPlaying = false
    /**
     * True when the detail says the course is purchased or a payment returned RESULT_OK. While
     * true, changeState skips the trial check, and the seek and play callbacks skip the trial
     * timer.
     */
    private var isBuy = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCourseDetailBinding.inflate(inflater, container, false)
        // In landscape the back button first requests portrait instead of finishing, so one press
        // leaves full screen and a second press closes the activity.
        binding.inNavTop.tvCommonLeft.setOnClickListener {
            activity?.let {
                if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    it.finish()
                }
            }
        }
        binding.inNavTop.tvCommonLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_white, 0, 0, 0)
        binding.tvCourseDetailShare.setOnClickListener {
            binding.rlShare.visibility = View.VISIBLE
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.rlShare.setOnClickListener {
            binding.rlShare.visibility = View.GONE
        }
        binding.tvCourseShareCancel.setOnClickListener {
            binding.rlShare.visibility = View.GONE
        }
        binding.tvCourseShareFriend.setOnClickListener {
            share(false)
        }
        binding.tvCourseShareWechat.setOnClickListener {
            share(true)
        }

        // All three buy buttons open EmptyActivity with fragmentType COURSE_BUY. This one and the
        // VIP layout also pass freeTarger and userLevel, while the play-area button below passes
        // only the id and price. The extra key is spelled freeTarger, and the receiving side has
        // to use that same spelling.
        binding.tvCourseDetailBuy.setOnClickListener {
            val intent = Intent(requireContext(), EmptyActivity::class.java)
            intent.putExtra("fragmentType", FragmentTags.COURSE_BUY.value)
            intent.putExtra("courseId", current?.courseId)
            intent.putExtra("coursePay", current?.price.toString())
            intent.putExtra("freeTarger", current?.freeTarget)
            intent.putExtra("userLevel", current?.userLevel)
            startActivityForResult(intent, requestPayCode)
        }
        binding.tvCourseDetailVipBuyLayout.setOnClickListener {
            val intent = Intent(requireContext(), EmptyActivity::class.java)
            intent.putExtra("fragmentType", FragmentTags.COURSE_BUY.value)
            intent.putExtra("courseId", current?.courseId)
            intent.putExtra("coursePay", current?.price.toString())
            intent.putExtra("freeTarger", current?.freeTarget)
            intent.putExtra("userLevel", current?.userLevel)
            startActivityForResult(intent, requestPayCode)
        }

        binding.tvCourseDetailPlayBuy.setOnClickListener {
            val intent = Intent(requireContext(), EmptyActivity::class.java)
            intent.putExtra("fragmentType", FragmentTags.COURSE_BUY.value)
            intent.putExtra("courseId", current?.courseId)
            intent.putExtra("coursePay", current?.price.toString())
            startActivityForResult(intent, requestPayCode)
        }
        // Runs after the layout manager and click listeners are set, because init assigns adapters
        // to the list and may start playback as soon as the detail arrives.
        init()

        return binding.root
    }

    /**
     * Needs the courseId argument and returns silently without it. `friend` true sends to WeChat's
     * session scene and false to its timeline scene. A failed URL request is ignored and the share
     * panel stays open.
     */
    private fun share(friend: Boolean) {
        val courseId = arguments?.getString("courseId") ?: return

        HttpManager.getCourseService().getShareUrl(courseId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.rlShare.visibility = View.GONE

                val webPage = WXWebpageObject()
                webPage.webpageUrl = it.result
                val msg = WXMediaMessage(webPage)
                // Title and teacher line come from the first element of the shared detailData
                // list; when it is empty the message goes out without them.
                detailData.firstOrNull()?.let { obj ->
                    msg.title = obj.courseName
                    msg.description = "授课老师：${obj.teacherName}"
                }
                // Uses the thumbnail that init's Glide download stored in wxImage when the file
                // exists; otherwise it falls back to the app icon.
                var bitmap: Bitmap? = null
                if (wxImage != null && wxImage!!.exists()) {
                    bitmap = BitmapFactory.decodeFile(wxImage!!.absolutePath)
                }
                bitmap = bitmap ?: BitmapFactory.decodeResource(resources, R.mipmap.pet_app)
                msg.thumbData = FileUtils.bmpToByteArray(bitmap!!, true)

                val req = SendMessageToWX.Req()
                // The current time in milliseconds, as text, becomes the request's transaction
                // string.
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                req.scene = if (friend) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                PetApp.wxapi?.sendReq(req)
            },
            {

            })
    }

    /**
     * Written by the Glide listener in init once the share image download finishes; it stays null
     * if the download fails or the course has no share image.
     */
    var wxImage: File? = null

    /**
     * Changes items only when isBuy is true, then notifies whichever adapter is attached, intro
     * images or sections, so its rows are bound again.
     */
    private fun updateItemData() {
        current?.courseItemList?.forEach {
            if (isBuy) {
                it.isFree = -1000
            }
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Only the purchase request with RESULT_OK is handled: it marks the course bought, hides the
     * buy button and refreshes the item list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestPayCode && resultCode == Activity.RESULT_OK) {
            isBuy = true
            updateUI()
            updateItemData()
        }
    }

    /**
     * Decides the plain buy button from isBuy alone; the VIP layout's visibility is not touched
     * here.
     */
    private fun updateUI() {
        binding.tvCourseDetailBuy.visibility = if (isBuy) View.GONE else View.VISIBLE
    }

    /**
     * 修改状态保存的配置
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Portrait restores the 240 dp video height, the detail panel, the buy button state and
        // the saved window flags. Landscape stretches the video to the display height and replaces
        // every window flag with FLAG_FULLSCREEN alone, which is why the previous flags are saved
        // first.
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                val layoutParams = binding.flCourseVideo.layoutParams
                layoutParams.height = BannerUtils.dp2px(240f)
                binding.flCourseVideo.layoutParams = layoutParams

                binding.inNavTop.tvCommonLeft.visibility = View.VISIBLE
                // Setting the check box in code does not re-request an orientation, because its
                // listener reacts only while the button is pressed.
                binding.cbVideoFull.isChecked = false
                binding.llDetailInfo.visibility = View.VISIBLE
                updateUI()
                val window: Window = requireActivity().window
                val attrs: WindowManager.LayoutParams = window.attributes
                attrs.flags = oldConfig
                window.attributes = attrs

            }

            Configuration.ORIENTATION_LANDSCAPE -> {

                val layoutParams = binding.flCourseVideo.layoutParams
                // In landscape this is the display's height; if the context is gone it falls back
                // to the portrait height.
                layoutParams.height = context?.resources?.displayMetrics?.heightPixels ?: BannerUtils.dp2px(240f)
                binding.flCourseVideo.layoutParams = layoutParams

                binding.tvCourseDetailBuy.visibility = View.GONE
                binding.llDetailInfo.visibility = View.GONE

                val window: Window = requireActivity().window
                val attrs: WindowManager.LayoutParams = window.attributes
                // Must be read before the flags are overwritten on the next line, or portrait
                // would restore FLAG_FULLSCREEN.
                oldConfig = attrs.flags
                attrs.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                window.attributes = attrs
            }
        }
    }

    /**
     * Schedules the next progress refresh 1000 ms later only while the controller is visible; once
     * it is hidden the loop ends until something shows the controller and posts
     * updateProgressRunnable again.
     */
    private fun repeatUpdateUI() {
        if (binding.rlCoursePlayController.visibility == View.VISIBLE) {
            AndroidSchedulers.execute(updateProgressRunnable, 1000)
        }
    }

    /**
     * Wires every player control and callback once, from init.
     */
    private fun initPlayer() {
        // seekTo(0) runs before the toggle, so from a paused state playback restarts at zero,
        // while from a playing state the toggle pauses at zero.
        binding.tvCourseDetailPlayRestart.setOnClickListener {
            binding.polyvVideoView.seekTo(0)
            changeState()
        }
        binding.tvCourseDetailPlay.setOnClickListener {
            changeState()
        }
        binding.tvCourseDetailControlPlay.setOnClickListener {
            changeState()
        }

        // Only a user tap changes orientation; the layout changes themselves happen in
        // onConfigurationChanged.
        binding.cbVideoFull.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    activity?.let {
                        it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                } else {
                    activity?.let {
                        it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
        }

        binding.polyvVideoView.setNeedGestureDetector(true)
        // While stopped, a tap just shows the controls with no auto-hide. While playing, a tap
        // toggles the controller. Showing it restarts the progress loop and the hide timer;
        // removing the pending hide first leaves only one scheduled.
        binding.polyvVideoView.setOnGestureClickListener { _: Boolean, _: Boolean ->
            if (!isPlaying) {
                binding.rlCoursePlayController.visibility = View.VISIBLE
                binding.inNavTop.tvCommonLeft.visibility = View.VISIBLE
            } else {
                if (binding.rlCoursePlayController.visibility != View.VISIBLE) {
                    binding.rlCoursePlayController.visibility = View.VISIBLE
                    binding.inNavTop.tvCommonLeft.visibility = View.VISIBLE
                    // This branch runs only while isPlaying is true, so the bottom bar is always
                    // shown here.
                    binding.rlPlayControllerBottom.visibility = if (isPlaying) View.VISIBLE else View.GONE
                    AndroidSchedulers.execute(updateProgressRunnable)
                    AndroidSchedulers.removeTask(autoHideRunnable)
                    AndroidSchedulers.execute(autoHideRunnable, 3000)

                } else {
                    binding.rlCoursePlayController.visibility = View.GONE
                    activity?.let {
                        if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            binding.inNavTop.tvCommonLeft.visibility = View.GONE
                        }
                    }
                }
            }
        }


        // 视频准备就绪后恢复上次的播放位置
        binding.polyvVideoView.setOnPreparedListener {

            // The cover image is hidden once the video is ready, whatever the resume check below
            // decides.
            binding.ivVlmsCover.visibility = View.GONE
            // Resumes only the item the server reported as last learned, and only if its
            // learnProgress is not past lastLearnProgress. Progress is in seconds and seekTo takes
            // milliseconds, so a lastLearnProgress of 95 gives seekTo(95000).
            if (currentItem?.itemcourseId == current?.lastCourseItemId) {
                if (currentItem!!.learnProgress <= current!!.lastLearnProgress) {
                    binding.polyvVideoView.seekTo(current!!.lastLearnProgress * 1000)
                }
            }
            // Duration is in milliseconds, so 3725000 is shown as "01:02:05" and 65000 as "01:05".
            binding.tvCourseVideoEndTime.text = generateTime(binding.polyvVideoView.duration.toLong())
            AndroidSchedulers.execute(updateProgressRunnable)
        }

        binding.sbVideoProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Dragging does not seek; the player only jumps when the touch ends.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            // Both timers stop while the thumb is held, so the progress loop does not overwrite
            // the bar and the controller does not hide mid-drag.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                AndroidSchedulers.removeTask(autoHideRunnable)
                AndroidSchedulers.removeTask(updateProgressRunnable)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val duration = binding.polyvVideoView.duration.toLong()
                // Maps the bar back to milliseconds. The multiplication is done in Long so that a
                // long duration times the bar value cannot overflow Int. With max 100, progress 25
                // and duration 120000 this gives 30000.
                val progress = (duration * seekBar!!.progress / seekBar.max).toInt()
                // A finished video is not sought; only the timers restart.
                if (!binding.polyvVideoView.isCompletedState) {
                    binding.polyvVideoView.seekTo(progress)
                }
                AndroidSchedulers.execute(updateProgressRunnable, 1000)
                AndroidSchedulers.execute(autoHideRunnable, 3000)


                currentItem?.apply {
                    // 试看处理
                    if (!isBuy && isFree != 1) {
                        // Positions are compared in whole seconds. With tryProgress 60, a position
                        // of 59 or 61 pauses at once and shows the trial overlay, while a position
                        // of 30 schedules autoPauseRunnable 30000 ms later.
                        val currentPosition: Int = binding.polyvVideoView.currentPosition / 1000

                        if (abs(currentPosition - tryProgress) < 2) {
                            changeState()
                            AndroidSchedulers.removeTask(autoHideRunnable)
                            binding.ivVlmsCover.visibility = View.VISIBLE
                            binding.rlCoursePlayController.visibility = View.VISIBLE
                            binding.rlCourseTryController.visibility = View.VISIBLE
                        } else {
                            AndroidSchedulers.execute(autoPauseRunnable, (tryProgress - currentPosition) * 1000L)
                        }
                    }
                }
            }
        })

        binding.polyvVideoView.setOnPlayPauseListener(object : IPolyvOnPlayPauseListener {
            // Applies the same trial rule as releasing the seek bar, each time playback starts or
            // resumes.
            override fun onPlay() {
                currentItem?.apply {
                    // 试看处理
                    if (!isBuy && isFree != 1) {
                        val currentPosition: Int = binding.polyvVideoView.currentPosition / 1000

                        if (abs(currentPosition - tryProgress) < 2) {
                            changeState()
                            AndroidSchedulers.removeTask(autoHideRunnable)
                            binding.ivVlmsCover.visibility = View.VISIBLE
                            binding.rlCoursePlayController.visibility = View.VISIBLE
                            binding.rlCourseTryController.visibility = View.VISIBLE
                        } else {
                            AndroidSchedulers.execute(autoPauseRunnable, (tryProgress - currentPosition) * 1000L)
                        }
                    }
                }
            }

            // Nothing happens here; pausing from the UI is handled in changeState.
            override fun onPause() {}

            // Returns to the stopped look and records the full duration, in seconds, as the item's
            // learnProgress.
            override fun onCompletion() {
                isPlaying = false
                modifyPlayIcon()
                binding.rlCoursePlayController.visibility = View.VISIBLE
                binding.inNavTop.tvCommonLeft.visibility = View.VISIBLE
                binding.ivVlmsCover.visibility = View.VISIBLE

                currentItem?.apply {
                    learnProgress = binding.polyvVideoView.duration / 1000
                }
            }
        })
        // Also resets the play state on completion, so both completion paths leave isPlaying false
        // and the play icon shown.
        binding.polyvVideoView.setOnCompletionListener {
            isPlaying = false
            modifyPlayIcon()
        }


        // Loss of focus pauses the player but leaves isPlaying set, so regaining focus restarts
        // playback only if the user had not paused it.
        binding.polyvVideoView.setOnAudioFocusChangeListener { _, focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> if (!binding.polyvVideoView.isPlaying && isPlaying) {
                    binding.polyvVideoView.start()
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS-> if (binding.polyvVideoView.isPlaying) {
                    binding.polyvVideoView.pause(false, false)
                }
            }
        }

        // Any status value below 60 is treated as a failure: the hide timer stops, the value is
        // shown in a toast and the UI returns to stopped.
        binding.polyvVideoView.setOnVideoStatusListener {
            if (it < 60) {
                AndroidSchedulers.removeTask(autoHideRunnable)
                ToastUtils.showLong("状态错误 $it")
                isPlaying = false
                modifyPlayIcon()
            }
        }

        // The toast combines getPlayErrorMessage's text with the raw code, and the UI returns to
        // stopped.
        binding.polyvVideoView.setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 { errorCode ->
            AndroidSchedulers.removeTask(autoHideRunnable)
            ToastUtils.showLong("${getPlayErrorMessage(errorCode)} 状态错误 $errorCode")
            isPlaying = false
            modifyPlayIcon()
            true
        })

        // Each upward swipe on the left adds 5 brightness, capped at 100, so 97 becomes 100 rather
        // than 102.
        binding.polyvVideoView.setOnGestureLeftUpListener { first, second ->
            var brightness = binding.polyvVideoView.getBrightness(activity) + 5
            if (brightness > 100) {
                brightness = 100
            }
            binding.polyvVideoView.setBrightness(activity, brightness)
        }

        // Each downward swipe on the left removes 5 brightness, floored at 0.
        binding.polyvVideoView.setOnGestureLeftDownListener { first, second ->
            var brightness = binding.polyvVideoView.getBrightness(activity) - 5
            if (brightness < 0) {
                brightness = 0
            }
            binding.polyvVideoView.setBrightness(activity, brightness)
        }

        // The right side changes volume in steps of 10, capped at 100; 95 becomes 100.
        binding.polyvVideoView.setOnGestureRightUpListener { first, second ->
            var volume = binding.polyvVideoView.volume + 10
            if (volume > 100) {
                volume = 100
            }
            binding.polyvVideoView.volume = volume
        }

        // Volume lowered by 10 per swipe, floored at 0.
        binding.polyvVideoView.setOnGestureRightDownListener { first, second ->
            var volume = binding.polyvVideoView.volume - 10
            if (volume < 0) {
                volume = 0
            }
            binding.polyvVideoView.volume = volume
        }
    }


    /**
     * Ends a trial: if still playing, changeState toggles playback off and the cover, controller
     * and trial overlay are shown. As a property it is initialised when the fragment is
     * constructed, before any listener can post it.
     */
    private val autoPauseRunnable = Runnable {
        if (isPlaying) {
            changeState()
            binding.ivVlmsCover.visibility = View.VISIBLE
            binding.rlCoursePlayController.visibility = View.VISIBLE
            binding.rlCourseTryController.visibility = View.VISIBLE
        }
    }

    /**
     * Formats without forcing the hour field.
     */
    private fun generateTime(millisecond: Long): String {
        return generateTime(millisecond, false)
    }

    /**
     * Negative input is clamped to 0, and minutes wrap at 60. 65000 gives "01:05", while 3725000,
     * or any input when fit is true, gives the hour form such as "01:02:05".
     */
    private fun generateTime(millisecond: Long, fit: Boolean): String {
        val totalSeconds = (Math.max(0, millisecond) / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (!fit && hours <= 0) {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    /**
     * The tab listener is added before any tab exists. The first tab added later in the success
     * handler is selected automatically by TabLayout, so onTabSelected runs for it right away.
     */
    private fun init() {
        initPlayer()
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 shows the comma-separated images from current; any other position
                // shows the sections. If current or its list is null, the adapter is left as it
                // was.
                if (tab.position == 0) {
                    val list = arrayListOf<String>()
                    current?.let {
                        it.images?.apply {
                            for (s in split(",")) {
                                list.add(s)
                            }
                        }
                    }
                    binding.recyclerView.adapter = CourseDetailInfoAdapter(list) { }
                } else {
                    current?.let {
                        it.courseItemList?.apply {
                            binding.recyclerView.adapter = CourseDetailSectionAdapter(this) { }
                        }
                    }
                }

                // Relies on every tab having a TextView custom view, as the tabs built in init do;
                // any other custom view would make this cast throw.
                val textView = tab.customView as TextView
                val fontSize = 18f
                val pixel =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontSize, resources.displayMetrics)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pixel)
                textView.setTextColor(Color.BLACK)
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            // Restores the unselected look, normal weight at the smaller size.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView = tab.customView as TextView
                val fontSize = 15f
                val pixel =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontSize, resources.displayMetrics)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pixel)
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(Color.BLACK)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        // courseId is required; courseItemId and courseLearningProgress are optional, and the
        // progress defaults to 0.
        arguments?.apply {
            getString("courseId")?.let {
                val itemId = arguments?.getString("courseItemId");
                val itemLearnProgress = arguments?.getInt("courseLearningProgress", 0) ?: 0;
                HttpManager.getCourseService().getDetail(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The whole success handler runs inside a try whose catch is empty, so an
                        // exception stops the remaining setup and the screen is left partly filled
                        // without any message.
                        try {
                            current = it
                            // The check state is set before the listener is attached, so showing
                            // the saved favourite does not call putFav. After that, every user
                            // change in either direction calls putFav, and its result is ignored.
                            binding.cbCourseDetailFav.isChecked = it.favorite
                            binding.cbCourseDetailFav.setOnCheckedChangeListener { _, isChecked ->
                                arguments?.let {
                                    it.getString("courseId")?.let {
                                        HttpManager.getCourseService().putFav(it)
                                            .subscribe({ }, { })
                                    }
                                }
                            }

                            current?.apply {
                                // Downloads the share thumbnail in the background. Until it
                                // finishes, or if it fails, wxImage stays null and sharing falls
                                // back to the app icon.
                                wxShareImage?.let { url->
                                    Glide.with(requireContext())
                                        .downloadOnly()
                                        .load(url)
                                        .addListener(object : RequestListener<File> {
                                            // Returning false lets Glide carry on with its normal
                                            // handling once the file is ready.
                                            override fun onResourceReady(
                                                file: File?,
                                                model: Any?,
                                                target: Target<File>?,
                                                dataSource: DataSource?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                wxImage = file
                                                return false
                                            }

                                            // The failure is only reported back as handled;
                                            // wxImage stays null and sharing uses the app icon.
                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<File>?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                return true
                                            }
                                        })
                                        .preload()
                                }
                            }

                            // The VIP layout is shown only when freeTarget is exactly "1" or "2",
                            // with the normal or super VIP text; any other value, including empty,
                            // hides it.
                            if (!StringUtils.isEmpty(it.freeTarget)) {
                                if (it.freeTarget == "1" || it.freeTarget == "2") {
                                    binding.vipLayout.visibility = View.VISIBLE
                                    if (it.freeTarget == "1") {
                                        binding.tvCourseDetailVipfree.text =
                                            requireActivity().getString(R.string.normal_vip_free)
                                    } else if (it.freeTarget == "2") {
                                        binding.tvCourseDetailVipfree.text =
                                            requireActivity().getString(R.string.super_vip_free)
                                    }
                                    // Opens ExamOnlineActivity in its TYPE_WEBVIEW2 mode on a
                                    // fixed page.
                                    binding.tvCourseDetailHowtobe.setOnClickListener {
                                        val intent = Intent(activity, ExamOnlineActivity::class.java)
                                        intent.putExtra(
                                            "TYPE_KEY",
                                            "TYPE_WEBVIEW2"
                                        )
                                        intent.putExtra(
                                            "URL_KEY",
                                            "https://www.courses.example/agree/member.html"
                                        )
                                        requireActivity().startActivity(intent)
                                    }
                                } else {
                                    binding.vipLayout.visibility = View.GONE
                                }
                            } else {
                                binding.vipLayout.visibility = View.GONE
                            }

                            binding.tvCourseDetailType.text = it.courseCategoryName
                            // Price and page views are formatted into the string resources as
                            // text.
                            binding.tvCourseDetailJifen.text = getString(R.string.home_pay, it.price.toString())
                            binding.tvCourseDetailHot.text = getString(R.string.course_detail_hot, it.pageViews.toString())

                            // Purchased courses hide both buy controls. For freeTarget "2", only
                            // userLevel 2 gets the VIP layout; for "1", userLevel 1 or 2 gets it
                            // with the matching level text. Everyone else sees the buy button with
                            // the price; for example, freeTarget "1" with userLevel 0 shows the
                            // price button.
                            if (!it.purchase) {
                                if (!StringUtils.isEmpty(it.freeTarget) && it.freeTarget == "2") {
                                    if (it.userLevel == 2) {
                                        binding.tvCourseDetailBuy.visibility = View.GONE
                                        binding.tvCourseDetailVipBuyLayout.visibility = View.VISIBLE
                                        binding.tvCourseDetailVipBuyTv.text =
                                            getString(R.string.you_are_what, getString(R.string.super_vip))
                                    } else {
                                        binding.tvCourseDetailBuy.visibility = View.VISIBLE
                                        binding.tvCourseDetailVipBuyLayout.visibility = View.GONE
                                        binding.tvCourseDetailBuy.text = getString(
                                            R.string.course_detail_buy,
                                            it.price.toString()
                                        )
                                    }
                                } else if (!StringUtils.isEmpty(it.freeTarget) && it.freeTarget == "1") {
                                    if (it.userLevel == 2 || it.userLevel == 1) {
                                        binding.tvCourseDetailBuy.visibility = View.GONE
                                        binding.tvCourseDetailVipBuyLayout.visibility = View.VISIBLE
                                        if (it.userLevel == 2) {
                                            binding.tvCourseDetailVipBuyTv.text = getString(R.string.you_are_what, getString(R.string.super_vip))
                                        } else {
                                            binding.tvCourseDetailVipBuyTv.text = getString(R.string.you_are_what, getString(R.string.normal_vip))
                                        }
                                    } else {
                                        binding.tvCourseDetailBuy.visibility = View.VISIBLE
                                        binding.tvCourseDetailVipBuyLayout.visibility = View.GONE
                                        binding.tvCourseDetailBuy.text = getString(
                                            R.string.course_detail_buy,
                                            it.price.toString()
                                        )
                                    }
                                } else {
                                    binding.tvCourseDetailBuy.visibility = View.VISIBLE
                                    binding.tvCourseDetailVipBuyLayout.visibility = View.GONE
                                    binding.tvCourseDetailBuy.text = getString(
                                        R.string.course_detail_buy,
                                        it.price.toString()
                                    )
                                }
                            } else {
                                binding.tvCourseDetailBuy.visibility = View.GONE
                                binding.tvCourseDetailVipBuyLayout.visibility = View.GONE
                            }

                            // The intro list is shown at once. Adding the first tab below selects
                            // it and sets an intro adapter again from the same images.
                            val list = arrayListOf<String>()
                            it.images?.apply {
                                for (s in split(",")) {
                                    list.add(s)
                                }
                            }

                            binding.recyclerView.adapter = CourseDetailInfoAdapter(list) { }

                            // isBuy is set after the buttons are configured and before
                            // updateItemData, which depends on it.
                            isBuy = it.purchase
                            // 设置回调
                            it.courseItemList?.forEach {
                                it.callback = { item -> updateItem(item) }

                                // This loop runs once per item, so every detailData element ends
                                // with the last item's teacher name. With items taught by X and
                                // then Y, each element holds Y. Price and page views are copied
                                // only where they are still empty.
                                detailData.forEach { data ->
                                    data.teacherName = it.itemTeacherName
                                    if (data.pageViews.isNullOrEmpty()) {
                                        data.pageViews = current?.pageViews.toString()
                                    }
                                    if (data.price.isNullOrEmpty()) {
                                        data.price = current?.price?.toString()
                                    }
                                    if (data.pageViews.isNullOrEmpty()) {
                                        data.pageViews = current?.pageViews?.toString()
                                    }
                                }
                            }
                            // Without a courseItemId argument, playback starts at the last-learned
                            // item, or at the first item when there is none. With one, the
                            // matching item is chosen. No match means no updateItem call;
                            // duplicate ids call it once per match, and the last one stays loaded.
                            if (!it.courseItemList.isNullOrEmpty()) {
                                // 加载播放
                                if (itemId.isNullOrEmpty()) {
                                    if (it.lastCourseItemId.isNullOrEmpty()) {
                                        updateItem(it.courseItemList!![0])
                                    } else {
                                        it.courseItemList!!.forEach { data ->
                                            if (data.itemcourseId == it.lastCourseItemId) {
                                                // Copying lastLearnProgress into the item makes the
                                                // prepared listener's check pass, so the video
                                                // resumes at that second.
                                                data.learnProgress = it.lastLearnProgress
                                                updateItem(data)
                                            }
                                        }
                                    }
                                } else{
                                    // 定位到指定的课程item
                                    it.courseItemList!!.forEach { data ->
                                        if (data.itemcourseId == itemId) {
                                            // The passed progress is stored on the item, but the
                                            // prepared listener seeks only if this item is also
                                            // the server's last-learned one and its progress does
                                            // not exceed lastLearnProgress.
                                            data.learnProgress = itemLearnProgress
                                            updateItem(data)
                                        }
                                    }
                                }
                            }

                            // Entry order sets the tab positions: 0 is the intro and 1 the
                            // sections, matching the branches in onTabSelected. The names become
                            // the tab titles.
                            data.add(
                                CourseCategoryModel(
                                    "课程介绍",
                                    CourseMode.INFO,
                                    des = it.images
                                )
                            )
                            data.add(
                                CourseCategoryModel(
                                    "课程章节",
                                    CourseMode.DETAIL_ITEM, data = it.courseItemList
                                )
                            )

                            // applyDimension with COMPLEX_UNIT_PX returns 15 unchanged, and
                            // setTextSize(float) reads that as sp, so tabs start at 15 sp; the
                            // select listener applies 18 the same way.
                            val fontSize = 15f
                            val pixel =
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontSize, resources.displayMetrics)
                            for (datum in data) {
                                val tab = binding.tab.newTab()
                                val textView = TextView(requireContext())
                                textView.text = datum.name
                                textView.gravity = Gravity.CENTER
                                textView.setTextSize(pixel)
                                textView.setTextColor(Color.BLACK)
                                tab.customView = textView
                                binding.tab.addTab(tab)
                            }

                            // Runs last so that the isBuy value from the purchase flag reaches the
                            // items and the attached adapter.
                            updateItemData()
                        } catch (e: Exception) {

                        }
                    },
                        {

                        })
            }
        }
    }

    /**
     * Uploads the old item's progress before switching, because uploadProgress reads the player
     * position, which still belongs to the old item at that point. On the first call currentItem
     * is null and nothing is sent. videoTimes grows by one each time an item is selected.
     */
    internal fun updateItem(itemData: CourseDetailItem) {
        // 上传上一节的学习进度
        uploadProgress(currentItem)

        currentItem = itemData
        currentItem?.apply {
            videoTimes += 1
        }
        // The title comes from the shared detailData list and the subtitle from the item.
        binding.tvCourseDetailTitle.text = detailData.firstOrNull()?.courseName
        binding.tvCourseDetailSubTitle.text = itemData.itemCourseName
        binding.ivVlmsCover.loadUrl(itemData.itemCoverImage, 1f)
        binding.ivVlmsCover.visibility = View.VISIBLE

        // Resetting to stopped means a following changeState always turns playback on. If the
        // item's vid differs from the loaded one, that call loads it with setVid.
        isPlaying = false
        modifyPlayIcon()
        binding.rlCoursePlayController.visibility = View.VISIBLE
        binding.inNavTop.tvCommonLeft.visibility = View.VISIBLE


        if (autoPlay()) {
            changeState()
        }
    }

    /**
     * Used both as the preferences file name and as the key inside it.
     */
    private val WIFI_PLAY: String = "WIFI_PLAY"

    /**
     * Autoplays when the saved preference is set, otherwise only when the active network is Wi-Fi.
     * With no context or no active network it returns false.
     */
    private fun autoPlay(): Boolean {
        context?.let {
            val spUtils: SPUtils = SPUtils.getInstance(WIFI_PLAY, Context.MODE_PRIVATE)
            if (spUtils.getBoolean(WIFI_PLAY)) {
                return true
            }

            val manager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = manager.activeNetworkInfo
            if (activeNetworkInfo != null)
                return activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
        }
        return false
    }

    /**
     * Keeps both play buttons on the same icon, and shows the bottom bar only while playing.
     */
    private fun modifyPlayIcon() {
        if (isPlaying) {
            binding.tvCourseDetailPlay.setImageResource(R.mipmap.course_detail_pause)
            binding.tvCourseDetailControlPlay.setImageResource(R.mipmap.course_detail_pause)
        } else {
            binding.tvCourseDetailPlay.setImageResource(R.mipmap.course_detail_play)
            binding.tvCourseDetailControlPlay.setImageResource(R.mipmap.course_detail_play)
        }
        binding.rlPlayControllerBottom.visibility = if (isPlaying) View.VISIBLE else View.GONE
    }


    /**
     * Toggles playback for currentItem. A blank video id makes it do nothing. If the course is not
     * bought, the item's isFree is not 1 and its tryProgress is 0 or less, it shows a toast and
     * returns before isPlaying changes.
     */
    private fun changeState() {
        currentItem?.apply {
            var vid: String? = null
            if (!itemVideoId.isNullOrBlank()) {
                vid = itemVideoId
            }
            vid?.apply {
                // 播放判断处理
                if (!isBuy) {
                    if (currentItem?.isFree != 1) {
                        if (currentItem!!.tryProgress <= 0) {
                            ToastUtils.showLong(R.string.course_detail_buy_first)
                            return
                        }
                    }
                }

                isPlaying = !isPlaying
                modifyPlayIcon()

                // A different vid is loaded with setVid when starting, and the player is released
                // when stopping. The same vid is simply started or paused.
                if (vid != binding.polyvVideoView.currentVid) {
                    if (isPlaying) {
                        binding.rlCourseTryController.visibility = View.GONE
                        binding.polyvVideoView.setVid(
                            vid,
                            PolyvBitRate.ziDong.num,
                            false
                        )
                        // The controller hides 3000 ms after playback begins.
                        AndroidSchedulers.execute(autoHideRunnable, 3000)
                        binding.ivVlmsCover.visibility = View.GONE

                        // Restarts the one-second progress loop, since the controller is visible
                        // at this point.
                        repeatUpdateUI()
                    } else {
                        binding.polyvVideoView.release()
                        AndroidSchedulers.removeTask(autoHideRunnable)
                    }
                } else {
                    if (isPlaying) {
                        binding.rlCourseTryController.visibility = View.GONE
                        binding.polyvVideoView.start()
                        binding.ivVlmsCover.visibility = View.GONE

                        AndroidSchedulers.execute(autoHideRunnable, 3000)

                        repeatUpdateUI()
                    } else {
                        binding.polyvVideoView.pause()
                        AndroidSchedulers.removeTask(autoHideRunnable)
                    }
                }
            }
        }
    }

    /**
     * Restarts playback only if the UI state still says playing; onPause pauses the player without
     * clearing that state.
     */
    override fun onResume() {
        super.onResume()
        if (isPlaying) {
            binding.polyvVideoView.start()
        }
    }

    /**
     * Overwrites the item's learnProgress with the player's position in whole seconds, then sends
     * it with the course id, item id, name and videoTimes. Both success and failure are ignored,
     * and a null item sends nothing.
     */
    private fun uploadProgress(data: CourseDetailItem?) {
        data?.apply {
            data.learnProgress = binding.polyvVideoView.currentPosition / 1000
            HttpManager.getCourseService().updateLearnData(
                current?.courseId.toString(),
                data.itemcourseId.toString(),
                data.itemCourseName.toString(),
                "",
                data.learnProgress.toString(),
                data.videoTimes.toString()
            ).subscribe({

            }, {

            })
        }
    }

    /**
     * Progress is uploaded before pausing, while the player still reports the current position.
     */
    override fun onPause() {
        super.onPause()
        uploadProgress(currentItem)
        if (binding.polyvVideoView.isPlaying) {
            binding.polyvVideoView.pause()
        }
    }

    /**
     * Removes all three pending Runnables so none of them runs against the view after it is gone,
     * then destroys the player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AndroidSchedulers.removeTask(autoPauseRunnable)
        AndroidSchedulers.removeTask(updateProgressRunnable)
        AndroidSchedulers.removeTask(autoHideRunnable)

        binding.polyvVideoView.destroy()
    }

    /**
     * Left empty; this screen has no paging.
     */
    override fun loadMore(
        pageNo: String,
        pageSize: String,
        callResult: (info: PageInfo?) -> Unit
    ) {

    }

    /**
     * Shared by every instance of this fragment. Its first element supplies the course name for
     * the title and for sharing, and init writes the teacher name, price and page views into each
     * element.
     */
    companion object {
        var detailData: ArrayList<PetCourseModel> = ArrayList()
    }


    // 按播放错误码返回提示文字
    private fun getPlayErrorMessage(@PolyvPlayErrorReason.PlayErrorReason errorCode: Int): String {
        // Codes 20001, 30027, 30029 and 30031 keep this default text, whereas any code not listed
        // below gets the separate generic message in the else branch.
        var msg = "视频加载失败，请检查网络设置"

        when (errorCode) {
            20001, 30027, 30029, 30031 -> {}

            20003 -> msg = "无法连接网络，请连接网络后播放"

            20004 -> msg = "流量超标，请向管理员反馈"

            20005 -> msg = "账号过期，请向管理员反馈"

            20007 -> msg = "本地视频文件损坏，请重新下载"

            20008 -> msg = "播放异常，请重新播放"

            20009 -> msg = "非法播放，请向管理员反馈"

            20010 -> msg = "请先设置播放凭证，再进行播放"

            20011 -> msg = "视频状态异常，无法播放，请向管理员反馈"

            20014 -> msg = "视频id不正确，请设置正确的视频id进行播放"

            20015 -> msg = "清晰度不正确，请设置正确的清晰度进行播放"

            20016 -> msg = "视频信息加载失败，请尝试切换网络重新播放"

            30001 -> msg = "播放速度不正确，请设置正确的播放速度进行播放"

            30002 -> msg = "找不到缓存的视频文件，请连网后重新下载"

            30008 -> msg = "切换播放速度相同，请选择其它播放速度"

            30009 -> msg = "未开始播放视频不能切换清晰度，请先播放视频"

            30010 -> msg = "未开始播放视频不能切换播放速度，请先播放视频"

            30012 -> msg = "视频问答数据加载失败，请重新播放或者切换网络重新播放"

            30014 -> msg = "视频没有这个清晰度，请切换其它清晰度"

            30015 -> msg = "播放授权获取失败，请重新播放或者切换网络重新播放或者向管理员反馈"

            30018 -> msg = "检测到拒绝读取存储设备，请先为应用程序分配权限，再重新播放"

            30020 -> msg = "当前音频无法播放，请向管理员反馈"

            30021 -> msg = "找不到缓存的音频文件，请连网后重新下载"

            30022 -> msg = "未开始播放不能切换到音频，请先开始播放"

            30023 -> msg = "未开始播放不能切换到视频，请先开始播放"

            30024 -> msg = "本地音频文件损坏，请重新下载"

            30025 -> msg = "加载超时，请重新播放"

            30026 -> msg = "当前无法切换播放器的线路，请重新进入播放器"

            30028, 30030, 30032 -> msg = "视频加载失败，请联系管理员"

            1000529 -> msg = "播放器不支持播放该视频，请升级播放器版本"

            1000530 -> msg = "请升级播放器版本"

            else -> msg = "当前视频无法播放，请向管理员反馈"
        }

        return msg
    }
}
