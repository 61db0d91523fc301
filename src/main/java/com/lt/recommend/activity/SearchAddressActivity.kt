/*
 * Lets the user find a destination by typing or by voice and returns the chosen place to the
 * caller as the activity result. Text edits, the keyboard search key and the complete button all
 * call searchPoi, which asks RecommendModel for places, and the model's poiList LiveData then
 * feeds updateSearchList and the search RecyclerView. Voice input first passes the RECORD_AUDIO
 * check, then startRecognition configures the recognizer and either shows the dialog or listens
 * directly. Each partial result is merged by parseResult into the text field, and that edit starts
 * a new search. Picking a search row also stores it in the recent-search history shown in the
 * other list, before finishing with the "addressInfo" extra.
 */
package com.lt.recommend.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HistoryAddressAdapter
import app.history.RecentSearchStore
import app.ui.callback.OnItemClickListener
import app.util.JsonParser
import app.util.KeyboardHelper
import com.lt.base.util.getActivityModel
import app.permission.*
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.ui.RecognizerDialog
import com.iflytek.cloud.ui.RecognizerDialogListener
import com.lt.base.dto.nearby.SearchPoiReq
import com.lt.base.ui.BaseActivity
import com.lt.base.ui.titlebar.DefaultTopTitleBar
import com.lt.base.widget.RippleView
import com.lt.recommend.model.RecommendModel
import com.lt.thirdpartysdk.bean.MapLocation
import com.lt.thirdpartysdk.bean.MapPoiInfo
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@Route(path = "/recommend/recommend/searchActivity")
@RuntimePermissions
class SearchAddressActivity : BaseActivity() {

    /**
     * Annotated for ARouter injection under the key NE_MAP_MY_LATLNG; if it stays null, searchPoi
     * sends a 0.0, 0.0 location instead.
     */
    @Autowired(name = "NE_MAP_MY_LATLNG")
    @JvmField
    var myLatLng: MapLocation? = null

    /**
     * Backing list for the recent-search adapter; initViews creates it lazily and fills it only
     * when stored history is non-empty.
     */
    private var recordList: MutableList<Any>? = null
    /**
     * Backing list for the search-result adapter; updateSearchList clears and refills this same
     * instance on each update.
     */
    private var searchList: MutableList<Any>? = null

    lateinit var recommendModel: RecommendModel

    /**
     * Created in initViews with the shared init listener; initXuFeiVoice will not enter voice mode
     * while it is null, and onDestroy cancels and destroys it.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    private var recognizerDialog: RecognizerDialog? = null
    private var voiceActive = false
    /**
     * Opened in initViews; setRecognizerParameters and startRecognition read speech settings from
     * it and fall back to defaults when keys are absent.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Result of the last startListening call; any nonzero value is shown in a failure toast.
     */
    var errorCode = 0

    /**
     * Passed as the last argument of the search request, with null turned into an empty string.
     */
    @Autowired
    @JvmField
    var cityName: String? = ""

    // 历史记录
    private val recordAdapter = MultiTypeAdapter()

    // 搜索结果
    private val searchAdapter = MultiTypeAdapter()

    /**
     * Maps each result's sn field to its parsed text. LinkedHashMap keeps insertion order, so
     * joining the values rebuilds the dictated sentence, and a repeated sn replaces its earlier
     * text instead of appending. Cleared at the start of every recognition.
     */
    private var resultMap: HashMap<String?, String>? = LinkedHashMap()

    /**
     * Fixed values handed to the recognizer in setRecognizerParameters.
     */
    private val engineType = "cloud"

    private val resultType = "json"

    private val language = "zh_cn"

    /**
     * Name of the SharedPreferences file that the speech settings are read from.
     */
    val prefsName = "com.iflytek.setting"

    /**
     * 初始化监听器。
     */
    private val initListener: InitListener = InitListenerImpl
    /**
     * Used only when the show-dialog preference is on; its results go through parseResult just
     * like the listener path, and errors are shown as toasts.
     */
    private val dialogListener: RecognizerDialogListener =
        object : RecognizerDialogListener {
            override fun onResult(results: RecognizerResult, isLast: Boolean) {
                app.log.Logger.log("语音返回数据" + Gson().toJson(results))
                parseResult(results)
            }

            override fun onError(error: SpeechError) {
                ToastUtils.show(error.getPlainDescription(true))
            }
        }

    /**
     * Used when listening without the dialog; the start and end of speech are announced by toast,
     * and volume and other events are ignored.
     */
    private val recognizerListener: RecognizerListener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray) {}
        override fun onBeginOfSpeech() {
            ToastUtils.show("开始说话")
        }

        override fun onError(error: SpeechError) {
            ToastUtils.show(error.getPlainDescription(true))
        }

        override fun onEndOfSpeech() {
            ToastUtils.show("结束说话,点击完成搜索对应内容")
        }

        // Called for partial results as well as the last one; parseResult merges them by sn, so
        // the text field grows as speech arrives.
        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            parseResult(results)
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
    }

    override fun onPreLoad() {}

    /**
     * Runs on every start, so the white status bar colour and then the transparency are applied
     * again each time the screen returns.
     */
    override fun onStart() {
        super.onStart()
        // 沉浸式状态栏
        app.statusbar.StatusBarUtil.setColor(this, ContextCompat.getColor(this, com.lt.recommend.R.color.white))
        //黑色字体
        app.statusbar.StatusBarUtil.setTransparent(this)
    }

    /**
     * initViews must run first because it assigns the lateinit recommendModel that observeData
     * uses. History may already be set into recordAdapter before its binder is registered, but
     * rows are only bound once setupRecyclerViews attaches the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.lt.recommend.R.layout.re_activity_search_addr)
        initViews()
        observeData()
        setupAdapters()
        setupRecyclerViews()

        // The keyboard is not opened here directly; focusSearchInput opens it after a delay.
        val et = findViewById<EditText>(com.lt.recommend.R.id.et_search_content)
        focusSearchInput(et)
    }

    /**
     * Wires the click and text listeners, loads stored history into recordAdapter, and creates the
     * recognizer, the dialog and the preferences.
     */
    private fun initViews() {
        recommendModel = getActivityModel(RecommendModel::class.java)

        findViewById<DefaultTopTitleBar>(com.lt.recommend.R.id.topTitleBar)
            .setLeftClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onBackPressed()
                    finish()
                }
            })

        // The mic icon hides the keyboard, then goes through the permission helper, which calls
        // initXuFeiVoice once RECORD_AUDIO is held.
        findViewById<ImageView>(com.lt.recommend.R.id.iv_language).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                KeyboardHelper.getInstance().hideKeyboard(findViewById<EditText>(com.lt.recommend.R.id.et_search_content))
                initXuFeiVoiceWithPermissionCheck(this@SearchAddressActivity)
            }
        })
        // Leaves voice mode and clears both the field and the result list before reopening the
        // keyboard; clearing the field also fires the text watcher.
        findViewById<TextView>(com.lt.recommend.R.id.iv_language_sure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                toggleVoiceUi(false)
                findViewById<EditText>(com.lt.recommend.R.id.et_search_content).setText("")
                updateSearchList(null)
                KeyboardHelper.getInstance().showKeyboard(findViewById<EditText>(com.lt.recommend.R.id.et_search_content))
            }
        })

        // In voice mode this searches the recognized text if there is any, then restores the text
        // UI and stops the recognizer. Blank text skips only the search.
        findViewById<TextView>(com.lt.recommend.R.id.tv_complete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val et = findViewById<EditText>(com.lt.recommend.R.id.et_search_content)
                val search = et.getText().toString().trim()
                if (search.isNotEmpty()) {
                    searchPoi(search)
                }
                toggleVoiceUi(false)
                speechRecognizer?.stopListening()
            }
        })

        // The history list is replaced only when the store returns a non-empty list; otherwise
        // recordAdapter keeps its empty default items.
        RecentSearchStore.loadRecentSearch()?.let { list ->
            if (list.isNotEmpty()) {
                if (recordList == null) {
                    recordList = ArrayList()
                }
                recordList?.clear()
                recordList?.addAll(list)
                recordAdapter.items = recordList!!
                recordAdapter.notifyDataSetChanged()
            }
        }

        // Blank input only shows a prompt toast; otherwise it searches and hides the keyboard.
        // Only IME_ACTION_SEARCH is consumed with true, and other actions fall through to default
        // handling.
        findViewById<EditText>(com.lt.recommend.R.id.et_search_content).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val et = findViewById<EditText>(com.lt.recommend.R.id.et_search_content)
                    val search = et.getText().toString().trim()
                    if (search.isEmpty()) {
                        ToastUtils.show("请输入目的地或目标停车场")
                    } else {
                        searchPoi(search)
                        KeyboardHelper.getInstance().hideKeyboard(findViewById<EditText>(com.lt.recommend.R.id.et_search_content))
                    }
                    return true
                }
                return false
            }
        })

        // 监听输入框内容变化
        findViewById<EditText>(com.lt.recommend.R.id.et_search_content)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every change searches with the trimmed text, including text set by parseResult
                // and the field being cleared, so typing sends one request per edit.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val search = it.toString().trim()
                        searchPoi(search)
                    }
                }
            })

        // initXuFeiVoice handles a null recognizer; init errors arrive through InitListenerImpl as
        // a toast.
        speechRecognizer = SpeechRecognizer.createRecognizer(this, initListener)
        recognizerDialog = RecognizerDialog(this, initListener)
        sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE)
    }

    private fun observeData() {
        recommendModel.poiList.observe(this, object : Observer<List<MapPoiInfo>?> {
            override fun onChanged(it: List<MapPoiInfo>?) {
                // Null or empty results are ignored, so the previous results stay on screen; only
                // the voice cancel button clears the list.
                if (it.isNullOrEmpty()) {
                    return
                }
                updateSearchList(it)
            }

        })
    }

    /**
     * Both lists use the same row binder type but handle clicks differently: a history row returns
     * its place directly, while a search row is first added to the stored history.
     */
    private fun setupAdapters() {
        val item1 = HistoryAddressAdapter(object : OnItemClickListener {
            override fun onItemClick(view: View, pos: Int, content: Any) {
                // MapPoiInfo is the only type registered on this adapter, so content is cast to
                // it.
                val result = content as MapPoiInfo
                val intent = Intent()
                intent.putExtra("addressInfo", result)
                // The caller receives the place under the "addressInfo" extra with RESULT_OK.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        recordAdapter.register(MapPoiInfo::class.java, item1)

        val item2 = HistoryAddressAdapter(object : OnItemClickListener {
            override fun onItemClick(view: View, pos: Int, content: Any) {
                val result = content as MapPoiInfo
                // History is reloaded from the store rather than taken from recordList, and a
                // missing store value starts a fresh list.
                var list = RecentSearchStore.loadRecentSearch()?.toMutableList()
                if (list == null) {
                    list = ArrayList()
                }
                if (list.isEmpty()) {
                    list.add(result)
                    RecentSearchStore.saveRecentSearch(list)
                } else {
                    // contains uses MapPoiInfo equality, so a place already stored leaves the list
                    // unchanged and nothing is saved; a new place is appended at the end.
                    if (!list.contains(result)) {
                        list.add(result)
                        RecentSearchStore.saveRecentSearch(list)
                    }
                }
                KeyboardHelper.getInstance().hideKeyboard(findViewById<EditText>(com.lt.recommend.R.id.et_search_content))
                val intent = Intent()
                intent.putExtra("addressInfo", result)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        searchAdapter.register(MapPoiInfo::class.java, item2)
    }

    private fun setupRecyclerViews() {
        // 最近使用
        val r = findViewById<RecyclerView>(com.lt.recommend.R.id.rv_record)
        // Each list gets its own vertical LinearLayoutManager, because one manager instance cannot
        // serve two RecyclerViews.
        r.setLayoutManager(LinearLayoutManager(this))
        r.setAdapter(recordAdapter)

        // 关键词查询
        val r1 = findViewById<RecyclerView>(com.lt.recommend.R.id.rv_search)
        r1.setLayoutManager(LinearLayoutManager(this))
        r1.setAdapter(searchAdapter)
    }

    /**
     * 搜索POI信息
     */
    private fun searchPoi(content: String) {
        // Built on every call with the fixed arguments 1 and 30. Results are not returned here;
        // they arrive later through recommendModel.poiList.
        val req = SearchPoiReq(
            myLatLng ?: MapLocation(0.0, 0.0),
            content,
            1,
            30,
            cityName.orEmpty()
        )
        recommendModel.searchPoi(
            req
        )
    }

    override fun onBackPressed() {
        // Hides the soft keyboard before the activity goes back; isActive() with no argument
        // checks whether any view is currently active for input.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
        }
        super.onBackPressed()
    }

    /**
     * 获得录音权限后开始语音听写
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun initXuFeiVoice() {
        // speechRecognizer is null if creation in initViews failed; in that case voice mode is not
        // entered.
        if (null == speechRecognizer) {
            ToastUtils.show("创建语音对象失败")
            return
        } else {
            toggleVoiceUi(true)
            startRecognition()
        }
    }

    /**
     * Passing true hides the mic icon and shows the confirm text, the voice panel and its ripple.
     * It also makes the field unfocusable, so the keyboard cannot open while listening. Passing
     * false reverses all of this and gives the field focus again.
     */
    private fun toggleVoiceUi(show: Boolean) {
        if (show) {
            findViewById<ImageView>(com.lt.recommend.R.id.iv_language).setVisibility(View.GONE)
            findViewById<TextView>(com.lt.recommend.R.id.iv_language_sure).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(com.lt.recommend.R.id.ll_voice).setVisibility(View.VISIBLE)
            findViewById<RippleView>(com.lt.recommend.R.id.rippleView).startRipple()

            findViewById<EditText>(com.lt.recommend.R.id.et_search_content).apply {
                isFocusable = false
                isFocusableInTouchMode = false
            }
        } else {
            findViewById<ImageView>(com.lt.recommend.R.id.iv_language).setVisibility(View.VISIBLE)
            findViewById<TextView>(com.lt.recommend.R.id.iv_language_sure).setVisibility(View.GONE)
            findViewById<LinearLayout>(com.lt.recommend.R.id.ll_voice).setVisibility(View.GONE)
            findViewById<RippleView>(com.lt.recommend.R.id.rippleView).stopRipple()

            findViewById<EditText>(com.lt.recommend.R.id.et_search_content).apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                requestFocusFromTouch()
            }
        }

    }

    /**
     * 权限拒绝回调
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun onRecordDenied() {
        ToastUtils.show("拒绝麦克风权限将无法使用语音")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        // Forwarding to the permission helper is what leads to initXuFeiVoice or onRecordDenied
        // being called after the system dialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 不要漏了这一句即可
        handleXuFeiVoicePermissionsResult(this, requestCode, grantResults)
    }

    private fun startRecognition() {
        // Clearing first makes each dictation start from empty text. The preference
        // pref_key_iat_show (default false) then picks the path: the dialog with dialogListener,
        // or startListening with recognizerListener.
        resultMap?.clear()
        // 设置参数
        setRecognizerParameters()
        // 是否显示听写对话框
        val isShowDialog = sharedPreferences?.getBoolean(getString(com.lt.recommend.R.string.pref_key_iat_show), false)
        if (isShowDialog == true) {
            // 显示听写对话框
            recognizerDialog?.setListener(dialogListener)
            recognizerDialog?.show()
            ToastUtils.show(getString(com.lt.recommend.R.string.text_begin))
        } else {
            // 不显示听写对话框
            errorCode = speechRecognizer?.startListening(recognizerListener) ?: 0
            // A nonzero code means listening did not start, and that code is shown to the user.
            if (errorCode != 0) {
                ToastUtils.show("听写失败,错误码：$errorCode")
            } else {
                ToastUtils.show(getString(com.lt.recommend.R.string.text_begin))
            }
        }
    }

    /**
     * Setting params to null first clears values left from an earlier session before the new ones
     * are applied. Missing preference keys fall back to mandarin for accent, 4000 for both
     * endpoint timeouts and 0 for no punctuation.
     */
    private fun setRecognizerParameters() {
        // 清空参数
        speechRecognizer?.setParameter("params", null)

        // 设置听写引擎
        speechRecognizer?.setParameter("engine_type", engineType)
        // 设置返回结果格式
        speechRecognizer?.setParameter("result_type", resultType)

        val lag = sharedPreferences?.getString("iat_language_preference", "mandarin")
        // language is always the fixed zh_cn, while accent comes from the preference.
        speechRecognizer?.setParameter("language", language)
        speechRecognizer?.setParameter("accent", lag)

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        speechRecognizer?.setParameter(
            "vad_bos",
            sharedPreferences?.getString("iat_vadbos_preference", "4000")
        )

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        speechRecognizer?.setParameter(
            "vad_eos",
            sharedPreferences?.getString("iat_vadeos_preference", "4000")
        )

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        speechRecognizer?.setParameter(
            "asr_ptt",
            sharedPreferences?.getString("iat_punc_preference", "0")
        )

        // 设置音频格式和保存路径
        speechRecognizer?.setParameter(
            "audio_format",
            "wav"
        )
        // The recording is saved as wav at msc/iat.wav under the external storage root.
        speechRecognizer?.setParameter(
            "asr_audio_path", Environment.getExternalStorageDirectory()
                .toString() + "/msc/iat.wav"
        )
    }

    /**
     * Converts one result to text with JsonParser, reads its sn from the same JSON and stores the
     * pair in resultMap. It then rewrites the whole field with all stored texts in insertion
     * order. Example: sn 1 gives "去" and sn 2 gives "机场", so the field shows "去机场"; a later result
     * with sn 2 replaces "机场" instead of being appended.
     */
    private fun parseResult(results: RecognizerResult) {
        val text = JsonParser.parseIatResult(results.getResultString())
        var sn: String? = null
        // 读取json结果中的sn字段
        try {
            // If the JSON cannot be parsed, sn stays null and the text is stored under a null key,
            // which HashMap permits.
            val resultJson = JSONObject(results.getResultString())
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        resultMap!!.put(sn, text)
        val resultBuffer = StringBuffer()
        for (key in resultMap!!.keys) {
            resultBuffer.append(resultMap!![key])
        }

        // Setting the text fires afterTextChanged, so each partial result starts a new search.
        findViewById<EditText>(com.lt.recommend.R.id.et_search_content).setText(resultBuffer.toString())
    }

    /**
     * 更新搜索列表
     */
    private fun updateSearchList(list: List<MapPoiInfo>?) {
        // One list instance is reused; null or empty input leaves it empty, which clears the shown
        // results.
        if (searchList == null) {
            searchList = ArrayList()
        }
        searchList?.clear()
        if (!list.isNullOrEmpty()) {
            searchList?.addAll(list)
        }
        searchAdapter.items = searchList ?: arrayListOf()
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * 延时唤起输入法
     */
    private fun focusSearchInput(et: EditText) {
        // Posted to the EditText's message queue with a 400 ms delay, so showKeyboard runs after
        // onCreate has returned.
        et.postDelayed(EditTextShowKeyboardTask(et), 400)
    }

    /**
     * 唤起输入法
     */
    internal class EditTextShowKeyboardTask(val editText: EditText) : Runnable {
        /**
         * Runs on the main thread from the view's queue, holding the EditText only until then.
         */
        override fun run() {
            KeyboardHelper.getInstance().showKeyboard(editText)
        }
    }

    /**
     * Releases the recognizer and the dialog and stops the ripple animation; cancel runs before
     * destroy so that any ongoing listening is ended first.
     */
    override fun onDestroy() {
        super.onDestroy()
        speechRecognizer?.cancel()
        speechRecognizer?.destroy()
        recognizerDialog?.dismiss()
        findViewById<RippleView>(com.lt.recommend.R.id.rippleView).stopRipple()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
