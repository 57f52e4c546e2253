/*
 * Shows the point recharge packages, lets the user pick one and a payment channel, then starts
 * payment through the WeChat or Alipay SDK. initData loads the packages into a two-column grid and
 * keeps the chosen package id in integralId. The recharge button creates a server order for that
 * id, stores its orderNo, and then fetches payment parameters for the chosen channel. Alipay runs
 * on a worker thread and posts its result to mHandler, while WeChat is handed the request through
 * msgApi. Whenever the activity resumes with a stored orderNo, onResume queries that order and
 * fills in the success panel once its state is 2.
 */
package com.jalvivia.ui.my

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.StringUtils
import com.jalvivia.MainActivity
import com.jalvivia.R
import com.jalvivia.databinding.ActivityRechargeBinding
import com.jalvivia.model.BaseItemModel
import com.jalvivia.model.PetItemPayItem
import com.jalvivia.network.HttpManager
import com.jalvivia.network.services.exam.IapModel
import com.jalvivia.network.services.my.getMyService
import com.jalvivia.network.util.AndroidSchedulers
import com.jalvivia.ui.common.BaseActivity
import com.jalvivia.util.DensityUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class RechargeActivity : BaseActivity() {

    /**
     * Inflated in onCreate before any listener is registered, so every click handler and network
     * callback can use it.
     */
    lateinit var binding: ActivityRechargeBinding
    /**
     * Created and registered in onCreate and used only by the WeChat branch to send the PayReq.
     */
    private lateinit var msgApi: IWXAPI
    /**
     * Holds one PetItemPayItem per IapModel, appended in the same order, so a grid position
     * indexes both this list and iapList.
     */
    val data = mutableListOf<BaseItemModel>()
    /**
     * Replaced by initData's response; the item click handler reads it by adapter position.
     */
    var iapList = listOf<IapModel>()
    private val alipay = "ALIPAy"
    private val weixin = "WEIXIN"
    /**
     * Starts as alipay, so Alipay is used unless the WeChat row is tapped; the recharge switch
     * checks only for weixin and sends every other value to Alipay.
     */
    private var paytype = alipay
    /**
     * Tags the Message that carries the Alipay result, so handleMessage can recognise it.
     */
    private val SDK_PAY_FLAG = 10000 + 1
    /**
     * Id of the selected package sent to createPayOrder; it stays empty until initData sets it
     * from the first package.
     */
    var integralId = ""
    /**
     * Set as soon as an order is created and never cleared, so every later onResume queries the
     * same order again.
     */
    private var orderNo = ""
    /**
     * The no-argument Handler binds to the Looper of the thread that builds it, the main thread
     * for an activity, so the Alipay result is delivered there.
     */
    private val mHandler: Handler = object : Handler() {
        // 接收支付宝支付结果
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The map is the one payV2 returned on the payment thread.
                    val payResult = msg.obj as HashMap<String, String>
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        msgApi = WXAPIFactory.createWXAPI(this,null);
        // Registration happens here, once per creation, before the WeChat branch can call sendReq.
        msgApi.registerApp("YOUR_WX_APP_ID")
        binding.backTv.setOnClickListener {
            finish()
        }
        binding.inNav.tvCommonLeft.setOnClickListener {
            finish()
        }
        binding.inNav.tvCommonMiddle.setText(R.string.course_buy_finish)
        // Goes to MainActivity with selectedIndex 0 and finishes this screen so that Back does not
        // return to it.
        binding.gotoHomeTv.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("selectedIndex", 0)
            startActivity(intent)
            finish()
        }
        // Opens the recharge history list in MyCourseActivity; this screen stays on the back
        // stack.
        binding.historyTv.setOnClickListener {
            val intent = Intent(this, MyCourseActivity::class.java)
            intent.putExtra("TYPE_KEY","TYPE_MY_RECHARGE_LIST")
            startActivity(intent)
        }
        // Tapping a channel row only swaps the selected background and text colours between the
        // two rows and records paytype; no request is sent until recharge is tapped.
        binding.alipayLayout.setOnClickListener {
            binding.alipayLayout.setBackgroundResource(R.mipmap.my_pay_item_selected)
            binding.weixinLayout.setBackgroundResource(R.mipmap.my_pay_item_unselected)
            binding.alipayTv.setTextColor(getColor(R.color.black_493628))
            binding.weixinTv.setTextColor(getColor(R.color.yellow_F9D6B1))
            paytype = alipay
        }
        binding.weixinLayout.setOnClickListener {
            binding.alipayLayout.setBackgroundResource(R.mipmap.my_pay_item_unselected)
            binding.weixinLayout.setBackgroundResource(R.mipmap.my_pay_item_selected)
            binding.alipayTv.setTextColor(getColor(R.color.yellow_F9D6B1))
            binding.weixinTv.setTextColor(getColor(R.color.black_493628))
            paytype = weixin
        }
        // Both branches first create an order for the current integralId. If the result,
        // result.result or orderNo is null, the flow stops without any feedback.
        binding.rechargeIv.setOnClickListener {
            when (paytype) {
                weixin -> {
                    HttpManager.getMyService()
                        .createPayOrder(integralId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { result ->
                                if(result!=null){
                                    if(result.result!=null){
                                        if(result.result.orderNo!=null){
                                            // Stored before the payment call so that onResume can
                                            // still check the order after the user returns from
                                            // the payment app.
                                            orderNo = result.result.orderNo.toString()
                                            HttpManager.getMyService()
                                                .weixinPay(result.result.orderNo.toString())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                    { result ->
                                                        val req = PayReq()
                                                        // Copies the server's prepay fields into PayReq;
                                                        // packageValue is the fixed constant. The payment
                                                        // outcome does not come back here, so the order
                                                        // status is read later in onResume.
                                                        req.appId = result.result!!.appid
                                                        req.partnerId = result.result!!.partnerid
                                                        req.prepayId = result.result!!.prepayid
                                                        req.packageValue = "Sign=WXPay"
                                                        req.nonceStr = result.result!!.noncestr
                                                        req.timeStamp = result.result!!.timestamp
                                                        req.sign = result.result!!.sign
                                                        msgApi.sendReq(req)
                                                    },
                                                    { error ->
                                                    }
                                                )
                                        }

                                    }
                                }

                            },
                            { error ->
                            }
                        )
                }
                else -> {
                    HttpManager.getMyService()
                        .createPayOrder(integralId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { result ->
                                if(result!=null){
                                    if(result.result!=null){
                                        if(result.result.orderNo!=null){
                                            // Same ordering as the WeChat branch: the order number
                                            // is kept before the Alipay order string is requested.
                                            orderNo = result.result.orderNo.toString()
                                            HttpManager.getMyService()
                                                .alipayPay(result.result.orderNo.toString())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                    { result ->
                                                        if (!StringUtils.isEmpty(result.result)){
                                                            result.result?.let {
                                                                //子线程中做耗时的支付处理
                                                                val payRunnable =
                                                                    Runnable {
                                                                        // Inside the lambda, this refers to the activity.
                                                                        // payV2 blocks until the Alipay flow ends, which is
                                                                        // why this runs on a new Thread and not on the main
                                                                        // thread.
                                                                        val alipay: PayTask = PayTask(this)
                                                                        //it 为后台返回的订单信息（包含支付宝所需的信息）
                                                                        val result: Map<String, String> =
                                                                            alipay.payV2(it, true)
                                                                        // Wraps the result map in a Message tagged with
                                                                        // SDK_PAY_FLAG and sends it to mHandler, which moves
                                                                        // it back to the main thread.
                                                                        val msg: Message = Message()
                                                                        msg.what = SDK_PAY_FLAG
                                                                        msg.obj = result
                                                                        mHandler.sendMessage(msg)
                                                                    }
                                                                //启动子线程开始支付
                                                                Thread(payRunnable).start()
                                                            }
                                                        }
                                                    },
                                                    { error ->
                                                    }
                                                )
                                        }
                                    }
                                }
                            },
                            { error ->
                            }
                        )
                }
            }

        }
        // Loads the packages after all listeners exist; until the response arrives, integralId is
        // still empty.
        initData()
    }

    override fun onResume() {
        super.onResume()
        // On the first start orderNo is empty, so no query is made; it only runs after a recharge
        // attempt has created an order.
        if(!StringUtils.isEmpty(orderNo)){
            HttpManager.getMyService()
                .getOrderDetail(orderNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if(result!=null){
                            if(result.result!=null){
                                if(!StringUtils.isEmpty(result.result.id)){
                                    val state = result.result.state
                                    if(state!=null){
                                        // State 2 is the only value that reveals the success
                                        // panel; any other state leaves the screen unchanged.
                                        if(state.toInt()==2){
                                            binding.successLayout.visibility = View.VISIBLE
                                            binding.orderInfo1Tv.text = "购买积分："+result.result.iapIntegralValue
                                            // payAmount is divided by 100 as a double, so 1990 is
                                            // shown as "支付金额：19.9元".
                                            binding.orderInfo2Tv.text = "支付金额："+result.result.payAmount!!.toDouble()/100+"元"
                                            var payType = result.result.payType
                                            // This local variable shadows the paytype field and is
                                            // used only for the label. Code 1 maps to 支付宝 and 2 to
                                            // 微信; any other code leaves the label empty, showing
                                            // "支付方式：".
                                            var paytype = ""
                                            if(payType!=null){
                                                when (payType.toInt()) {
                                                    1 -> {
                                                        paytype = "支付宝"
                                                    }
                                                    2 -> {
                                                        paytype = "微信"
                                                    }
                                                }
                                            }
                                            binding.orderInfo3Tv.text = "支付方式：$paytype"
                                            binding.orderInfo4Tv.text = "订单编号："+result.result.orderNo
                                            binding.orderInfo5Tv.text = "订单时间："+result.result.createTime

                                        }
                                    }
                                }
                            }

                        }
                    },
                    { error ->
                    }
                )
        }
    }

    private fun initData() {
        HttpManager.getMyService()
            .getIapList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    iapList = it
                    // A 1-based loop with i - 1 indexing. An empty list adds no items and leaves
                    // integralId and the price label unset.
                    for (i in 1..iapList.size) {
                        // Only the first package is created selected, and it alone sets the price
                        // label and integralId, so the initial highlight matches what recharge
                        // will order.
                        if (i == 1) {
                            data.add(
                                PetItemPayItem(
                                    "全站海量视频无限学习为学习加速！",
                                    iapList[i - 1].money.toString(),
                                    iapList[i - 1].id!!,
                                    iapList[i - 1].integel!!.toInt().toString(),
                                    iapList[i - 1].iapId!!,
                                    true
                                )
                            )
                            // Shows money divided by 100 with a ¥ prefix, the same scaling
                            // onResume applies to payAmount.
                            binding.rechargeValueTv.text = "¥"+iapList[i - 1].money!!/100
                            integralId = iapList[i - 1].id!!
                        } else {
                            data.add(
                                PetItemPayItem(
                                    "全站海量视频无限学习为学习加速！",
                                    iapList[i - 1].money.toString(),
                                    iapList[i - 1].id!!,
                                    iapList[i - 1].integel!!.toInt().toString(),
                                    iapList[i - 1].iapId!!,
                                    false
                                )
                            )
                        }
                    }
                    val adapter = RechargeItemAdapter(data)
                    binding.rechargeTypeRv.adapter = adapter
                    val layoutManager = GridLayoutManager(this, 2)
                        .apply {
                            // Each item supplies its own span out of the grid's two columns, read
                            // from data by position.
                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int = data[position].span()
                            }
                        }
                            // Converts 18dp to pixels for the spacing decoration between grid
                            // items.
                            val leftDecoration =  DensityUtil.dp2px(this, 18f)
                            binding.rechargeTypeRv.addItemDecoration(RechargeItemAdapter.SpaceItemDecoration(leftDecoration))
                            binding.rechargeTypeRv.layoutManager = layoutManager
                    adapter.setOnKotlinItemClickListener(object :RechargeItemAdapter.IKotlinItemClickListener{
                        override fun onItemClickListener(position: Int) {
                            // Clears every select flag, then marks the tapped item, so exactly one
                            // item is highlighted after the full refresh.
                            for(i in 0 until data.size){
                                (data[i] as PetItemPayItem).select = false
                            }
                            (data[position] as PetItemPayItem).select = true
                            binding.rechargeTypeRv.adapter!!.notifyDataSetChanged()
                            // Updates the price label and integralId from iapList at the tapped
                            // position, so the next recharge orders that package.
                            binding.rechargeValueTv.text = "¥"+iapList[position].money!!/100
                            integralId = iapList[position].id!!
                        }

                    })
                },
                {
                })
    }
}
