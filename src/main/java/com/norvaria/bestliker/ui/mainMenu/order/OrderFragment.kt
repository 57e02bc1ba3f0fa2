/*
 * Lets the user build a promotion order from spinners and text fields, then sends it through the
 * injected presenter. Tapping a network icon highlights that row, resets the count label and the
 * mass block, and reloads the order-type spinner with that network's options. Each spinner
 * listener writes the chosen item's id into one of the fragment's selection fields. The Next
 * button gathers those fields and the link, count and range inputs into a string map and calls
 * either createOrder or, for type "likes", prepareMassOrder. The presenter answers through the
 * three success callbacks, and a successful preparation goes on to request createMassOrder with
 * the returned estimate id.
 */
package com.norvaria.bestliker.ui.mainMenu.order

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatSpinner
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.norvaria.bestliker.R
import com.norvaria.bestliker.models.CountryModel
import com.norvaria.bestliker.models.OrderModel
import com.norvaria.bestliker.ui.base.BaseFragment
import com.norvaria.bestliker.ui.mainMenu.MainActivity
import com.norvaria.data.bestliker.storage.Pref
import com.norvaria.domain.model.CreateOrderModel
import com.norvaria.domain.model.PrepareMassOrderModel

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

/**
 * Acts as the view for OrderContract and as the one click listener for the five icons and the Next
 * button, dispatching on the clicked view's id.
 */
class OrderFragment : BaseFragment(), OrderContract.View, View.OnClickListener {

    /**
     * Filled by the injection in onCreateView, so any use before that throws, because the property
     * is lateinit.
     */
    @Inject
    lateinit var presenter: OrderContract.Presenter<OrderContract.View>

    /**
     * Holds the "social" value sent by createOrder; each init* method for a network overwrites it
     * with that network's key.
     */
    private var socialType = "vk"
    /**
     * Holds the order type id from the type spinner; it keeps its old value after a network switch
     * until the new list's listener reports a selection.
     */
    private var type = "any"
    private var country = "any"
    private var sex = "any"
    /**
     * The speed spinner's ids run from 2 to 6, so the starting value 1 lasts only until that
     * spinner reports a selection.
     */
    private var speed = 1
    /**
     * Insurance ids run from 0 to 3, and 0 is also the first item of that list.
     */
    private var insurance = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must happen before bindView, since bindView reads the lateinit presenter.
        getFragmentComponent().inject(this)
        presenter.bindView(this)
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These helpers reach widgets through view!!, which is set only once onCreateView has
        // returned, so this setup belongs here and not in onCreateView.
        setAllBlackAndWhite()
        // The "vk" row is highlighted at start to match the default socialType, and initVk below
        // fills the type spinner to match.
        var setBackColor = view.findViewById<LinearLayout>(R.id.llVk)
        setColorfull(setBackColor)
        var ivVk = view.findViewById<ImageView>(R.id.ivVk)
        ivVk.setOnClickListener(this)
        var ivYt = view.findViewById<ImageView>(R.id.ivYouTube)
        ivYt.setOnClickListener(this)
        var ivTel = view.findViewById<ImageView>(R.id.ivTelegram)
        ivTel.setOnClickListener(this)
        var ivIns = view.findViewById<ImageView>(R.id.ivInstagram)
        ivIns.setOnClickListener(this)
        var ivTw = view.findViewById<ImageView>(R.id.ivTwitter)
        ivTw.setOnClickListener(this)
        var btnNext = view.findViewById<AppCompatButton>(R.id.btnNext)
        btnNext.setOnClickListener(this)

        // Each call builds its own list and adapter and installs its own listener, so the order of
        // these calls does not matter.
        initSpeed()
        initCountry()
        initSex()
        initVk()
        initInsurance()
    }

    override fun onClick(v: View?) {
        // Clears every row highlight before dispatch, so at most one row ends up highlighted after
        // an icon tap.
        setAllBlackAndWhite()
        var setBackColor: LinearLayout
        // A null view matches no branch, and then only the highlights are cleared.
        when (v?.id) {
            R.id.ivVk -> {
                setBackColor = view!!.findViewById(R.id.llVk)
                setColorfull(setBackColor)
                initVk()
            }
            R.id.ivInstagram -> {
                setBackColor = view!!.findViewById(R.id.llInstagram)
                setColorfull(setBackColor)
                initInstagram()
            }
            R.id.ivTelegram -> {
                setBackColor = view!!.findViewById(R.id.llTelegram)
                setColorfull(setBackColor)
                initTelegram()
            }
            R.id.ivYouTube -> {
                setBackColor = view!!.findViewById(R.id.llYoutube)
                setColorfull(setBackColor)
                initYouTube()
            }
            R.id.ivTwitter -> {
                setBackColor = view!!.findViewById(R.id.llTwitter)
                setColorfull(setBackColor)
                initTwitter()
            }
            // Next does not touch the selection fields; it only reads them in createOrder.
            R.id.btnNext -> {
                createOrder()
            }
        }

    }

    /**
     * setBackgroundResource(0) removes the background, so the selected drawable disappears from
     * all five rows.
     */
    private fun setAllBlackAndWhite() {
        var setBackColor = view!!.findViewById<LinearLayout>(R.id.llVk)
        setBackColor.setBackgroundResource(0)
        setBackColor = view!!.findViewById(R.id.llInstagram)
        setBackColor.setBackgroundResource(0)
        setBackColor = view!!.findViewById(R.id.llYoutube)
        setBackColor.setBackgroundResource(0)
        setBackColor = view!!.findViewById(R.id.llTelegram)
        setBackColor.setBackgroundResource(0)
        setBackColor = view!!.findViewById(R.id.llTwitter)
        setBackColor.setBackgroundResource(0)

    }

    /**
     * Resets the count label and hides the mass-order block. This undoes the layout that the vk
     * "likes" type turns on, so another network never shows the from/to fields. It then applies
     * the selected-row drawable.
     */
    private fun setColorfull(setBackColor: LinearLayout) {
        var tvCount = view!!.findViewById<TextView>(R.id.tvCount)
        tvCount.text = getString(R.string.count)
        var tvMass = view!!.findViewById<TextView>(R.id.tvMass)
        tvMass.visibility = View.GONE
        var llMass = view!!.findViewById<LinearLayout>(R.id.llMass)
        llMass.visibility = View.GONE
        // setBackgroundDrawable is used below API 16 because View.setBackground only exists from
        // JELLY_BEAN onwards.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {

            setBackColor.setBackgroundDrawable(ContextCompat.getDrawable(context!!,
                R.drawable.bg_order_selected
            ))
        } else {
            setBackColor.background = ContextCompat.getDrawable(context!!,
                R.drawable.bg_order_selected
            )
        }
    }

    /**
     * The list index and the spinner position line up because the adapter is built from this same
     * list. ArrayAdapter shows each item through its toString().
     */
    private fun initSpeed() {
        var speeds = ArrayList<OrderModel>()
        speeds.add(OrderModel(2, getString(R.string.slow)))
        speeds.add(OrderModel(3, getString(R.string.standart)))
        speeds.add(OrderModel(4, getString(R.string.fast)))
        speeds.add(OrderModel(5, "VIP"))
        speeds.add(OrderModel(6, getString(R.string.premium)))

        val speedAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, speeds)
        val spSpeed = view!!.findViewById<AppCompatSpinner>(R.id.spSpeed)
        spSpeed.adapter = speedAdapter
        speedAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spSpeed.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                itemView: View?,
                position: Int,
                rowId: Long
            ) {
                // For example, picking the third row (position 2) stores id 4.
                speed = speeds[position].id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
    }

    private fun initCountry() {
        // The local list shadows the field of the same name, so the listener has to qualify the
        // field with this@OrderFragment.
        var country = ArrayList<CountryModel>()
        country.add(CountryModel("any", getString(R.string.any)))
        country.add(CountryModel("ru", getString(R.string.russia)))
        country.add(CountryModel("ua", getString(R.string.ukraine)))
        val countryAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, country)
        val spCountry = view!!.findViewById<AppCompatSpinner>(R.id.spCountry)
        spCountry.adapter = countryAdapter
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                itemView: View?,
                position: Int,
                rowId: Long
            ) {
                // For example, position 1 stores "ru"; position 0 stores "any".
                this@OrderFragment.country = country[position].id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
    }

    private fun initSex() {
        // CountryModel serves here only as an id/label pair. The local name again shadows the
        // field, so the listener qualifies it.
        var sex = ArrayList<CountryModel>()
        sex.add(CountryModel("any", getString(R.string.any)))
        sex.add(CountryModel("male", getString(R.string.male)))
        sex.add(CountryModel("female", getString(R.string.famale)))
        val sexAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, sex)
        val spSex = view!!.findViewById<AppCompatSpinner>(R.id.spSex)
        spSex.adapter = sexAdapter
        sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spSex.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                itemView: View?,
                position: Int,
                rowId: Long
            ) {
                // The stored id ("any", "male" or "female") is sent as the "gender" value.
                this@OrderFragment.sex = sex[position].id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
    }

    private fun initInsurance() {
        // In this list each id equals its position, so position 2 stores 2.
        var insurance = ArrayList<OrderModel>()
        insurance.add(OrderModel(0, getString(R.string.minimum)))
        insurance.add(OrderModel(1, getString(R.string.econome)))
        insurance.add(OrderModel(2, getString(R.string.standart)))
        insurance.add(OrderModel(3, getString(R.string.vip)))
        val insuranceAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, insurance)
        val spInsurance = view!!.findViewById<AppCompatSpinner>(R.id.spInsurance)
        spInsurance.adapter = insuranceAdapter
        insuranceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spInsurance.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                itemView: View?,
                position: Int,
                rowId: Long
            ) {
                // The stored int becomes the "insurance" entry as a decimal string in createOrder.
                this@OrderFragment.insurance = insurance[position].id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
    }

    /**
     * Each network's init method replaces both the adapter and the listener of spTypeOrder. Only
     * the list captured by the newest listener is consulted afterwards.
     */
    private fun initVk() {
        socialType = "vk"
        var vk = ArrayList<CountryModel>()
        vk.add(CountryModel("join", getString(R.string.join_vk)))
        vk.add(CountryModel("subscribe", getString(R.string.subscribe_vk)))
        vk.add(CountryModel("like", getString(R.string.like_vk)))
        vk.add(CountryModel("likes", getString(R.string.likes_vk)))
        val vkAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, vk)
        val spTypeOrder = view!!.findViewById<AppCompatSpinner>(R.id.spTypeOrder)
        spTypeOrder.adapter = vkAdapter
        vkAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spTypeOrder.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                itemView: View?,
                position: Int,
                rowId: Long
            ) {
                // The captured vk list is indexed by position, so position 3 yields "likes".
                this@OrderFragment.type = vk[position].id
                // Only the vk "likes" type shows the mass block and relabels the count field as a
                // number of recent posts; createOrder then takes the mass-order path.
                if(this@OrderFragment.type == "likes") {
                    var tvCount = view!!.findViewById<TextView>(R.id.tvCount)
                    tvCount.text = getString(R.string.count_last_posts)
                    var tvMass = view!!.findViewById<TextView>(R.id.tvMass)
                    tvMass.visibility = View.VISIBLE
                    var llMass = view!!.findViewById<LinearLayout>(R.id.llMass)
                    llMass.visibility = View.VISIBLE
                } else {
                    var tvCount = view!!.findViewById<TextView>(R.id.tvCount)
                    tvCount.text = getString(R.string.count)
                    var tvMass = view!!.findViewById<TextView>(R.id.tvMass)
                    tvMass.visibility = View.GONE
                    var llMass = view!!.findViewById<LinearLayout>(R.id.llMass)
                    llMass.visibility = View.GONE
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }

        // The info text below the form is set after the spinner is wired; it describes the chosen
        // network.
        var tvInfo = view!!.findViewById<TextView>(R.id.tvInfo)
        tvInfo.text = getString(R.string.text_vk)
    }

    /**
     * Has no mass-order handling; setColorfull has already hidden the mass block before this runs.
     */
    private fun initInstagram() {
        socialType = "instagram"
        var instagram = ArrayList<CountryModel>()
        instagram.add(CountryModel("subscribe", getString(R.string.subscribe_it)))
        instagram.add(CountryModel("like", getString(R.string.like_it)))
        val instagramAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, instagram)
        val spTypeOrder = view!!.findViewById<AppCompatSpinner>(R.id.spTypeOrder)
        spTypeOrder.adapter = instagramAdapter
        instagramAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spTypeOrder.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                itemView: View?,
                position: Int,
                rowId: Long
            ) {
                // Stores "subscribe" or "like" as the order type.
                this@OrderFragment.type = instagram[position].id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }

        var tvInfo = view!!.findViewById<TextView>(R.id.tvInfo)
        tvInfo.text = getString(R.string.text_instagram)
    }

    /**
     * Uses the key "yt" as the social value, and adds a "dislike" type that only this list offers.
     */
    private fun initYouTube() {
        socialType = "yt"
        var youtube = ArrayList<CountryModel>()
        youtube.add(CountryModel("subscribe", getString(R.string.subscribe_yt)))
        youtube.add(CountryModel("like", getString(R.string.like_yt)))
        youtube.add(CountryModel("dislike", getString(R.string.dislike_yt)))
        val youtubeAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, youtube)
        val spTypeOrder = view!!.findViewById<AppCompatSpinner>(R.id.spTypeOrder)
        spTypeOrder.adapter = youtubeAdapter
        youtubeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spTypeOrder.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                itemView: View?,
                position: Int,
                rowId: Long
            ) {
                this@OrderFragment.type = youtube[position].id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }

        var tvInfo = view!!.findViewById<TextView>(R.id.tvInfo)
        tvInfo.text = getString(R.string.text_youtube)
    }

    /**
     * Uses the key "tw" and the same two type ids and labels as the "instagram" list.
     */
    private fun initTwitter() {
        socialType = "tw"
        var twitter = ArrayList<CountryModel>()
        twitter.add(CountryModel("subscribe", getString(R.string.subscribe_it)))
        twitter.add(CountryModel("like", getString(R.string.like_it)))
        val twitterAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, twitter)
        val spTypeOrder = view!!.findViewById<AppCompatSpinner>(R.id.spTypeOrder)
        spTypeOrder.adapter = twitterAdapter
        twitterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spTypeOrder.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                itemView: View?,
                position: Int,
                rowId: Long
            ) {
                this@OrderFragment.type = twitter[position].id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }
    }

    private fun initTelegram() {
        // The labels here are literals in the code, not string resources, unlike the other lists.
        socialType = "telegram"
        var telegram = ArrayList<CountryModel>()
        telegram.add(CountryModel("subscribe", "Подписка на канал"))
        telegram.add(CountryModel("join", "Вступление в супергруппу"))
        // This id is sent verbatim as the "type" value.
        telegram.add(CountryModel("subscribe_nobottelegram", "Подписка на канал без добавления бота"))
        val telegramAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, telegram)
        val spTypeOrder = view!!.findViewById<AppCompatSpinner>(R.id.spTypeOrder)
        spTypeOrder.adapter = telegramAdapter
        telegramAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spTypeOrder.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                itemView: View?,
                position: Int,
                rowId: Long
            ) {
                this@OrderFragment.type = telegram[position].id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }

        var tvInfo = view!!.findViewById<TextView>(R.id.tvInfo)
        tvInfo.text = getString(R.string.text_telegram)
    }

    /**
     * A status of "ok" refreshes the profile through MainActivity's presenter and shows a summary
     * dialog; any other status shows the first message found in info.
     */
    override fun createOrderSuccess(createOrderModel: CreateOrderModel) {
        if(createOrderModel.status == "ok") {
            (activity as MainActivity).presenter.getProfile()
            // The summary joins string resources with the raw etCount text and the price the
            // server returned.
            showDialog(getString(R.string.order), "${getString(R.string.you_make_order_on)}${view!!.findViewById<EditText>(R.id.etCount).text}${getString(R.string.action_spend)}${createOrderModel.order?.price}${getString(R.string.coins)}")
        } else {
            // likes_total is checked before url, and if neither is present a generic try-later
            // message is shown. Either server string becomes the dialog text as is.
            if(createOrderModel.info?.likes_total !=null) {
                showDialog(getString(R.string.order), createOrderModel.info!!.likes_total!!)
            } else if (createOrderModel.info?.url != null ) {
                showDialog(getString(R.string.order), createOrderModel.info!!.url!!)
            } else {
                showDialog(getString(R.string.order), getString(R.string.try_later))
            }
        }
    }

    /**
     * Second step of a mass order. On "ok" it sends only the api key and the estimate id, so the
     * server must keep the prepared parameters under that id.
     */
    override fun prepareSuccess(prepareMassOrderModel: PrepareMassOrderModel) {
        if(prepareMassOrderModel.status == "ok") {
            var map = HashMap<String, String>()
            // The api key comes from the stored profile again rather than being reused from the
            // first request; a missing user or key throws here.
            map["api_key"] = Pref.getInstance()?.getProfile(context!!)?.user?.api_key!!
            // A missing estimate on an "ok" response throws because of !!.
            map["estimate_id"] = prepareMassOrderModel.estimate?.id!!
            presenter.createMassOrder(map)
        } else {
            // Failures use the same message order as createOrderSuccess: likes_total, then url,
            // then try-later.
            if(prepareMassOrderModel.info?.likes_total !=null) {
                showDialog(getString(R.string.order), prepareMassOrderModel.info!!.likes_total!!)
            } else if (prepareMassOrderModel.info?.url != null ) {
                showDialog(getString(R.string.order), prepareMassOrderModel.info!!.url!!)
            } else {
                showDialog(getString(R.string.order), getString(R.string.try_later))
            }
        }
    }

    /**
     * Handles the result of createMassOrder exactly like createOrderSuccess.
     */
    override fun createMassOrderSuccess(createOrderModel: CreateOrderModel) {
        if(createOrderModel.status == "ok") {
            (activity as MainActivity).presenter.getProfile()
            // For a mass order, etCount holds the number of posts, and that is the number shown
            // here.
            showDialog(getString(R.string.order), "${getString(R.string.you_make_order_on)}${view!!.findViewById<EditText>(R.id.etCount).text}${getString(R.string.action_spend)}${createOrderModel.order?.price}${getString(R.string.coins)}")
        } else {
            if(createOrderModel.info?.likes_total !=null) {
                showDialog(getString(R.string.order), createOrderModel.info!!.likes_total!!)
            } else if (createOrderModel.info?.url != null ) {
                showDialog(getString(R.string.order), createOrderModel.info!!.url!!)
            } else {
                showDialog(getString(R.string.order), getString(R.string.try_later))
            }
        }
    }

    /**
     * Builds the request map from the fields and inputs. An empty link stops with an input_link
     * dialog before the presenter is called. An empty count stops with an input_count dialog, but
     * only for non-"likes" types.
     */
    private fun createOrder() {
        var map = HashMap<String, String>()
        // Throws if no profile or api key is stored, because each step is forced with !!.
        map["api_key"] = Pref.getInstance()!!.getProfile(context!!)!!.user.api_key!!
        map["social"] = socialType
        map["type"] = type
        var etLink = view!!.findViewById<EditText>(R.id.etLink)
        // Only emptiness is checked, so a link made only of spaces still goes through.
        if(etLink.text.toString().length > 0) {
            map["url"] = (etLink.text.toString())
            map["location"] = country
            map["gender"] = sex
            // Numbers are sent as decimal strings, so speed id 4 becomes "4".
            map["speed"] = speed.toString()
            map["insurance"] = insurance.toString()
            // The type is "likes" only when it was chosen from the vk list. This request goes to
            // prepareMassOrder, and its success leads to createMassOrder.
            if(type == "likes") {
                var etCount = view!!.findViewById<EditText>(R.id.etCount)
                // etCount fills both "posts" and "likes_total". The from/to fields become
                // likes_min and likes_max with no check for empty input.
                map["posts"] = (etCount.text.toString())
                var etFrom = view!!.findViewById<EditText>(R.id.etFrom)
                map["likes_min"] = (etFrom.text.toString())
                var etTo = view!!.findViewById<EditText>(R.id.etTo)
                map["likes_max"] = (etTo.text.toString())
                map["likes_total"] = (etCount.text.toString())
                presenter.prepareMassOrder(map)
            } else {
                // A blank count shows the input_count dialog and returns, so no request is sent.
                if(view!!.findViewById<EditText>(R.id.etCount).text.toString().length <= 0) {
                    showDialog(getString(R.string.order), getString(R.string.input_count))
                    return
                }
                // The count text is sent as typed, with no numeric parsing.
                map["likes_total"] = (view!!.findViewById<EditText>(R.id.etCount).text.toString())
                presenter.createOrder(map)
            }
        } else {
            // Reached only when the link field is empty; no request is sent.
            showDialog(getString(R.string.order), getString(R.string.input_link))
        }
    }

}
