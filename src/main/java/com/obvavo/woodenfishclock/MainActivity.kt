/*
 * Shows a full-screen clock, a pulsing image and two counters. initViews does the setup. It
 * restores the tap count from MMKV when a flag or a same-day timestamp allows it, and starts a
 * one-second clock loop. It also wires click listeners and LiveDataBus observers, may schedule an
 * auto-tap player, and loads a bell sound into the shared SoundManager pool. showMeritFloat
 * animates a floating label, increments meritCount and can ring the bell. Counts go to MMKV in
 * onPause, and the box count is read back in onResume. onDestroy clears the handlers so the
 * delayed work stops.
 */
package com.obvavo.woodenfishclock

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView

import anim.BezierEvaluator
import app.woodenfish.base.BaseBindingActivity
import bus.LiveDataBus
import app.App
import app.databinding.WoodenFishFragmentBinding
import app.ui.handlers.ActivityClickListener
import app.ui.handlers.MainActivityClickListener
import app.ui.handlers.PlaybackObserver
import app.ui.handlers.ScoreObserver
import app.ui.handlers.VisibilityToggleListener
import app.ui.handlers.WoodenFishClickListener
import sound.AutoTapTask
import app.woodenfish.sound.MusicController
import app.woodenfish.sound.SoundManager
import app.woodenfish.sound.WoodenFishSoundPlayer
import viewmodel.BaseViewModel

import com.obvavo.woodenfishclock.view.RandomAnimation

import java.util.Calendar
import java.util.Date

class MainActivity : BaseBindingActivity<WoodenFishFragmentBinding, BaseViewModel<App>>() {


    @JvmField var currentMusic = 0

    // 木鱼音效控制器
    @JvmField var autoTapper: WoodenFishSoundPlayer? = null

    @JvmField var soundEnabled = true

    /**
     * Created at the end of initViews with only its resource id set; nothing here starts playback.
     */
    @JvmField var musicController: MusicController? = null

    //功德箱数量
    @JvmField var meritBoxCount = 0
    companion object{
        const val INITIAL_STATE = 0
    }


    override fun onPreCreate() {
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    //当前时间
    var currentTime: Calendar = Calendar.getInstance()
    @JvmField var ready = true
    /**
     * Carries the delayed musicImage click; onDestroy clears it so the click cannot fire after
     * destruction.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs the self-reposting clock Runnable; onDestroy removing its callbacks is what ends that
     * loop.
     */
    val clockHandler = Handler(Looper.getMainLooper())

    // 功德池计数
    @JvmField var meritCount = 1
    override fun initViews() {
        // A ClassCastException from the stored value is treated as the default, false; the other
        // MMKV reads below follow the same pattern.
        val isSave = try {
            App.mmkv!!.decodeBool("mmkv_gd_lj",false)
        } catch (e: ClassCastException) {
            false
        }
        // When mmkv_gd_lj is true the saved count is always restored. Otherwise it is restored
        // only if the mmkv_gd_time value, read as epoch milliseconds, falls on today's calendar date.
        val sameDay = if (isSave) {
            true
        } else {
            val lastTime = try {
                // A missing timestamp decodes as 0, the epoch, whose date does not match today, so
                // the count is not restored.
                App.mmkv!!.decodeLong("mmkv_gd_time")
            } catch (e: ClassCastException) {
                0L
            }
            val lastDate = Date(lastTime)
            val lastDateCalender = Calendar.getInstance()
            lastDateCalender.setTime(lastDate)
            val nowDateCalender = Calendar.getInstance()

            (nowDateCalender[Calendar.YEAR] == lastDateCalender[Calendar.YEAR]
                    ) && (nowDateCalender[Calendar.MONTH] == lastDateCalender[Calendar.MONTH]
                    ) && (nowDateCalender[Calendar.DAY_OF_MONTH] == lastDateCalender[Calendar.DAY_OF_MONTH])
        }
        if (sameDay) {
            //读取敲击木鱼保存的次数
            meritCount = try {
                App.mmkv!!.decodeInt("mmkv_gd_count",1)
            } catch (e: ClassCastException) {
                1
            }
        }
        //设置屏幕常亮
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        //更新时间
        binding.nobgText1.text= currentTime[Calendar.HOUR_OF_DAY].toString()
        // Values are not zero-padded, so at 09:05 the two fields show 9 and 5.
        binding.nobgText2.text= currentTime[Calendar.MINUTE].toString()

        // TextView.setTextSize(float) takes scaled pixels, so this is 120sp.
        val textFont = 120
        val mTypeface = Typeface.createFromAsset(assets, "Aura.otf")
        binding.nobgText1.typeface = mTypeface
        binding.nobgText2.typeface = mTypeface
        binding.nobgPointText1.typeface = mTypeface
        // 设置字体大小
        binding.nobgText1.textSize = textFont.toFloat()
        binding.nobgText2.textSize = textFont.toFloat()


        // The first tick comes 1000 ms after setup, and each run re-posts itself. The shown minute
        // can lag a real change by up to one second.
        clockHandler.postDelayed(object : Runnable {
            override fun run() {
                val calendar = Calendar.getInstance()
                binding.nobgText1.text= calendar[Calendar.HOUR_OF_DAY].toString()
                binding.nobgText2.text= calendar[Calendar.MINUTE].toString()
                //刷新时间
                clockHandler.postDelayed(this, 1000)
            }
        }, 1000)

        // Inside this block this is the binding, so the two- and three-argument listeners receive
        // the activity and the binding.
        with(binding) {
            baizaoyinImage.setOnClickListener(MainActivityClickListener(this@MainActivity,0))
            settingImage.setOnClickListener(ActivityClickListener(this@MainActivity, 0))
            clRoot.setOnClickListener(VisibilityToggleListener(this@MainActivity,this))
            handsImage.setOnClickListener(WoodenFishClickListener(this@MainActivity,this,0))
            muyuImage.setOnClickListener(MainActivityClickListener(this@MainActivity,1))

            musicImage.setOnClickListener(WoodenFishClickListener(this@MainActivity, this,1))
            LiveDataBus.get("live_data_start_soundpool").observe(this@MainActivity, PlaybackObserver(this@MainActivity, 0))
            LiveDataBus.get("live_data_refresh_gongdechi").observe(this@MainActivity, ScoreObserver(this@MainActivity))
            LiveDataBus.get("live_data_refresh_music").observe(this@MainActivity, PlaybackObserver(this@MainActivity, 1))
            // Simulates a tap on musicImage 3 seconds after setup, posted on mainHandler so
            // onDestroy can cancel it.
            mainHandler.postDelayed({musicImage.performClick()}, 3000)
        }
        // Defaults to true, so auto mode runs unless it has been stored as false.
        val zidong = try {
            App.mmkv!!.decodeBool("mmkv_baizaoyin_qidong",true)
        } catch (e: ClassCastException) {
            true
        }
        //点击自动模式
        if (zidong) {
            scheduleAutoTap ()
        }
        startPulseAnimation()
        val sm = SoundManager.getInstance(this)
        // Reset before loading so showMeritFloat will not play the bell until the load listener
        // reports status 0.
        sm.loaded = false
        try {

            val soundId = sm.soundPool?.load(applicationContext, R.raw.simiaozhongsheng, 1)
            if (soundId != null) {
                // soundIds is keyed by the raw resource id; showMeritFloat looks the bell up by
                // the same key.
                sm.soundIds[R.raw.simiaozhongsheng] = soundId
                sm.soundPool?.setOnLoadCompleteListener { _, _, status ->
                    if (status == 0) {  // 加载成功时设置标记
                        sm.loaded = true
                    }
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        musicController = MusicController().apply {
            resId= R.raw.dabeizhou_children
        }
    }

    /**
     * 木鱼闪烁
     */
    fun startPulseAnimation() {
        // Scales from 1x to 1.3x about the view centre over 1000 ms. It then restarts without end,
        // since repeatMode keeps its default.
        val pulseAnim = ScaleAnimation(
            1f, 1.3f, 1f, 1.3f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.duration = 1000
            this.repeatCount = Animation.INFINITE
        }
        binding.muyuImage.startAnimation(pulseAnim)
    }




    /**
     * 功德+1提示
     */
    @SuppressLint("SetTextI18n")
    fun showMeritFloat() {
        // A new TextView is added to randomAnimation on each call; the listener attached below
        // receives the same view.
        val floatView = TextView(binding.randomAnimation.context).apply {
            setTextColor(Color.WHITE)
            layoutParams = binding.randomAnimation.floatLayoutParams
            textSize = 16f
            text = "功德+1"
        }
        binding.randomAnimation.addView(floatView)
        val anim1 = ObjectAnimator.ofFloat(floatView, View.ALPHA, 0.2f, 1f)
        val anim2 = ObjectAnimator.ofFloat(floatView, View.SCALE_X, 0.2f, 1f)
        val anim3 = ObjectAnimator.ofFloat(floatView, View.SCALE_Y, 0.2f, 1f)
        val animSet = AnimatorSet().apply {
            duration = 500
            interpolator = LinearInterpolator()
            playTogether(anim1, anim2, anim3)
            setTarget(floatView)
        }
        // The path starts at the bottom centre and ends at y 0 at a random x within the view
        // width. For example, viewWidth 1080 and floatWidth 200 give a start x of 440.
        val bezierValueAnimator = ValueAnimator.ofObject(
            BezierEvaluator(
                binding.randomAnimation.getControlPoint(2),
                binding.randomAnimation.getControlPoint(1)
            ),
            PointF(
                ((binding.randomAnimation.viewWidth - binding.randomAnimation.floatWidth) / 2).toFloat(),
                (binding.randomAnimation.viewHeight - binding.randomAnimation.floatHeight).toFloat()
            ),
            PointF(binding.randomAnimation.random.nextInt(binding.randomAnimation.width).toFloat(), 0f)
        ).apply {
            addUpdateListener(RandomAnimation.FloatUpdateListener(floatView))
            setTarget(floatView)
            duration = 3000
        }
        // The 500 ms fade-and-grow runs first, then the 3000 ms curve. The interpolator is one of
        // the first four entries in interpolators, so that list needs at least four.
        val animatorSet = AnimatorSet().apply {
            playSequentially(animSet)
            playSequentially(animSet, bezierValueAnimator)
            interpolator = binding.randomAnimation.interpolators[binding.randomAnimation.random.nextInt(4)]
            setTarget(floatView)
            addListener(binding.randomAnimation.FloatAnimatorListener(floatView))
        }
        animatorSet.start()
        //功德池+1
        meritCount++
        val thousands = meritCount / 1000
        // For 1234 this gives 1 and 234, shown as 1k+234. For 1005 it shows 1k+5, since the
        // remainder is not padded. Below 1000 only the remainder is shown.
        val remainder = meritCount % 1000
        if (thousands <= 0) {
            binding.gdCountText.text="功德池："+remainder
        } else {
            binding.gdCountText.text= "功德池："+thousands + "k+" + remainder
        }
        // Tested after the increment, so starting from 1 the bell rings at 101, 201, 301 and so
        // on.
        if ((meritCount - 1) % 100 == 0) {
            // 每满100次功德播放一次钟声
            val shutdown = try {
                // Defaults to false, so the bell plays unless the close setting has been stored as
                // true.
                App.mmkv!!.decodeBool("mmkv_baizaoyin_close_zs", false)
            } catch (e: ClassCastException) {
                false
            }
            if (!shutdown){
                val sm = SoundManager.getInstance(this)
                val soundId = sm.soundIds[R.raw.simiaozhongsheng]
                if (sm.loaded && soundId != null) {
                    // Full volume on both channels, priority 1, loop 0 (play once), normal rate.
                    // The stream id replaces any earlier one under the same key.
                    val streamIdt = sm.soundPool?.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f)
                    if (streamIdt != null) {
                        sm.streamIds[R.raw.simiaozhongsheng] = streamIdt
                    }
                }
            }
        }
    }



    /**
     * Writes the two counts and the current time into the bundle under the same keys used in MMKV.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        //保存敲击木鱼保存的次数
        outState.putInt("mmkv_gd_count", meritCount)
        outState.putLong("mmkv_gd_time", System.currentTimeMillis())
        outState.putInt("mmkv_gdx_count", meritBoxCount)
        super.onSaveInstanceState(outState, outPersistentState)
        Log.i(
            "debug_init",
            "onSaveInstanceState    index=" + meritCount + ",time=" + System.currentTimeMillis() + ",gongdexiang=" + meritBoxCount
        )
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        // -1 marks a key missing from the bundle; a present value leads to an MMKV write below.
        val index = savedInstanceState?.getInt("mmkv_gd_count", -1)
        val logTime = savedInstanceState?.getLong("mmkv_gd_time", -1)
        val gongdexiang = savedInstanceState?.getInt("mmkv_gdx_count", -1)

        // 写入MMKV
        if (index == null || index != -1) App.put("mmkv_gd_count", index as Int)
        if (logTime == null || logTime != -1L) App.put("mmkv_gd_time", System.currentTimeMillis())
        if (gongdexiang == null || gongdexiang != -1) App.put("mmkv_gdx_count", meritBoxCount)

        // 记录日志
        Log.i("debug_init", "onRestoreInstanceState    index=$index,time=$logTime,gongdexiang=$gongdexiang")
    }


    /**
     * The timestamp written here is what initViews checks against today's date on the next launch.
     */
    override fun onPause() {
        super.onPause()
        App.put("mmkv_gd_count", meritCount)
        App.put("mmkv_gd_time", System.currentTimeMillis())
        App.put("mmkv_gdx_count", meritBoxCount)

    }

    /**
     * Removes all pending callbacks from the auto-tap handler and releases its player. It then
     * clears both activity handlers, ending the clock loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        autoTapper?.let {
            it.handler.removeCallbacksAndMessages(null)
            it.mediaPlayer?.release()
        }
        mainHandler.removeCallbacksAndMessages(null)
        clockHandler.removeCallbacksAndMessages(null)
    }


    /**
     * The player is created once and reused. Each call posts one more AutoTapTask, delayed by the
     * player's interval.
     */
    fun scheduleAutoTap () {
        if (autoTapper == null) {
            this@MainActivity.let {
                autoTapper = WoodenFishSoundPlayer(it)
            }
        }
        autoTapper?.let {
            it.handler.postDelayed(AutoTapTask(it), it.interval)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume, so the label matches the value last stored under mmkv_gdx_count,
        // including the one onPause wrote.
        meritBoxCount = try {
            App.mmkv!!.decodeInt("mmkv_gdx_count",0)
        } catch (e: ClassCastException) {
            0
        }
        binding.currentGongdexiangText.text = "功德箱：" +meritBoxCount
    }

}
