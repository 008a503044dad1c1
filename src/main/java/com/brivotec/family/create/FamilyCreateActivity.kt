/*
 * Runs one screen that either creates a new family or edits an existing one, picking create mode
 * when the injected mFamily is null or has an empty id. initView wires the click and text
 * listeners, fills the fields in edit mode, and requests the family config; in create mode it also
 * observes a count that it stores in freeCreateLevel. The config reply sets coins, the button
 * label and configLoaded, and updateCreateButton uses these to gate the create button. An icon is
 * picked through NavClickListener, uploaded from the crop result in onActivityResult, and stored
 * by uploadSuccess. SubmitClickListener reads coins, freeCreateLevel, mFamily and presenter from
 * here and calls validateInput before it sends anything, and the server replies come back through
 * onCreateFamily or onUpdateFamily.
 */
package com.brivotec.family.create

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import app.parser.AppUtils
import app.family.ui.AppSingletons
import app.core.family.FamilyTagTransformation
import app.core.family.R
import app.family.create.FamilyConfigCallback
import app.family.create.FamilyCreatePresenter
import app.family.create.FamilyDescWatcher
import app.family.create.FamilyNameWatcher
import app.family.create.FamilyTagWatcher
import app.family.create.UploadCallback
import app.core.family.databinding.FamilyActivityCreateBinding
import app.family.event.FamilyEvent
import d.a.net.parse.JsonObjectParser
import d.a.error.RequestError
import d.a.callback.Callback
import core.app.media.image.crop.util.CropImageHelper
import app.user.UserSession
import app.upload.UploadParams
import app.upload.UploadResult
import app.util2.ToastUtils
import app.user.login.RepositoryProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.brivotec.domain.Family
import com.brivotec.ui.activity.BaseAppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import java.util.Locale

/**
 * 创建家族
 */
@Route(path = "/family/create")
open class FamilyCreateActivity : BaseAppCompatActivity(), FamilyCreateView {

    /**
     * Assigned in initView, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FamilyActivityCreateBinding

    /**
     * Stays -1 until the count observer in initView reports. SubmitClickListener only sends the
     * user to coin payment when this is >= 0, so while it is -1 a create click goes straight to
     * validation.
     */
    var freeCreateLevel = -1
    /**
     * Taken from the config "coins" value and forced to 0 when free creation applies; it is sent
     * as "coins" in the create request.
     */
    var coins = 0

    /**
     * False until onFamilyConfig gets a non-null config, and updateCreateButton keeps the create
     * button disabled until then.
     */
    var configLoaded = false

    var progressDialog: ProgressDialog? = null

    /**
     * Filled by ARouter.inject in initView. In create mode it is replaced by Family("").
     * validateInput and uploadSuccess then edit it in place, and SubmitClickListener sends it.
     */
    @JvmField
    @Autowired
    var mFamily: Family? = null

    /**
     * Center-crops and then rounds the corners by 12dp; both the existing icon and a newly
     * uploaded one are drawn this way.
     */
    private val iconOptions =
        MultiTransformation<Bitmap>(
            CenterCrop(),
            RoundedCorners(AppUtils.dpToPx(12f))
        )

    /**
     * Attached in initView and detached in onDestroy; its requestTracker serves the config call
     * here and the create and update calls in SubmitClickListener.
     */
    val presenter = FamilyCreatePresenter()

    var isNewFamily = false

    override fun initView() {
        // Must run before the isNewFamily check below, because it is what fills mFamily.
        ARouter.getInstance().inject(this)
        presenter.attach(this, this)

        binding = FamilyActivityCreateBinding.bind(findViewById(R.id.root_view))
        // Tapping the background hides the keyboard, the close button goes back, and tapping the
        // icon opens the photo chooser.
        binding.clFamilyActivityBg.setOnClickListener(NavClickListener(0, this))
        binding.btnClose.setOnClickListener(NavClickListener(1, this))
        binding.ivFamilyIcon.setOnClickListener(NavClickListener(2, this))

        isNewFamily = mFamily == null || mFamily!!.isFamilyIdEmpty

        binding.etFamilyName.addTextChangedListener(FamilyNameWatcher(this))

        val tagInput = binding.etFamilyTag
        tagInput.transformationMethod = FamilyTagTransformation()
        tagInput.addTextChangedListener(FamilyTagWatcher(this))

        val descInput = binding.etFamilyDesc
        descInput.addTextChangedListener(FamilyDescWatcher(this))

        // Create mode shows the editable tag input and hides the read-only tag view. The button is
        // not enabled here and waits for updateCreateButton.
        if (isNewFamily) {
            mFamily = Family("")
            binding.tvFamilyImageTips.visibility = View.VISIBLE
            binding.tdvFamilyTag.visibility = View.GONE
            binding.groupTag.visibility = View.VISIBLE
            binding.tvFamilyTagTips.visibility = View.VISIBLE
            binding.btnCreateFamily.setOnClickListener(createClickListener)
        } else {
            val family = mFamily
            if (family != null) {
                // Edit mode enables the save button at once, with no wait for the config or an
                // icon.
                binding.tvTitle.setText(R.string.family_info)
                binding.tvFamilyImageTips.visibility = View.INVISIBLE
                binding.ivFamilyIconChange.visibility = View.VISIBLE

                Glide.with(this)
                    .load(family.icon)
                    .transform(iconOptions)
                    .into(binding.ivFamilyIcon)
                binding.etFamilyName.setText(family.name)

                setupTagOnFamilyCreated(family)
                binding.etFamilyDesc.setText(family.desc)

                binding.btnCreateFamily.setText(R.string.family_save)
                binding.btnCreateFamily.setOnClickListener(saveClickListener)
                binding.btnCreateFamily.isEnabled = true
            }
        }

        // The config call runs in both modes; its reply is parsed as a JSONObject and passed to
        // FamilyConfigCallback, which wraps the presenter.
        val familyApi = presenter.requestTracker
        val configListener = FamilyConfigCallback<Any>(presenter)
        familyApi.createService().getFamilyConfig()
            .enqueue(JsonObjectParser<JSONObject>(configListener as Callback<JSONObject>, net.valnelor.parse.JsonObjectParser.INSTANCE))

        if (isNewFamily) {
            // The family page actions fetch the coin balance and pass on its coin count.
            val coinService = AppSingletons.INSTANCE.getFamilyPageActions()
            coinService.setCountObserver(object : Callback<Int?> {
                public override fun onComplete(error: RequestError?, result: Int?) {
                    // A null result is stored as 0.
                    freeCreateLevel = result ?: 0
                }
            })
        }
    }

    /**
     * Enabled only when the name and tag are non-empty, the config has loaded and the family has a
     * non-empty icon; a null family or null icon counts as false.
     */
    fun updateCreateButton() {
        val createButton = binding.btnCreateFamily
        val nameText = binding.etFamilyName.text
        createButton.isEnabled = nameText.isNotEmpty() && binding.etFamilyTag.text!!.isNotEmpty()
                && configLoaded && mFamily?.icon?.isNotEmpty() ?: false

    }

    /**
     * A tag shorter than 3 characters, for example "AB", shows a toast and returns false without
     * writing any field. Otherwise it copies the name, the upper-cased tag ("abc" becomes "ABC",
     * using the default locale) and the description into mFamily, and the request body is built
     * from these.
     */
    fun validateInput(): Boolean {
        val tag = binding.etFamilyTag.getText().toString()
        if (tag.length < 3) {
            ToastUtils.showShort(this, R.string.family_error_tag_length)
            return false
        }

        mFamily?.name = (binding.etFamilyName.getText().toString())
        mFamily?.tag = (tag.uppercase(Locale.getDefault()))
        mFamily?.desc = (binding.etFamilyDesc.getText().toString())

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203: result of the image crop screen
        if (requestCode == 203 && Activity.RESULT_OK == resultCode) {
            val result = CropImageHelper.getCropResult(data)
            val uri = result?.uri
            presenter.getView().showLoading()

            val repository = RepositoryProvider().createRepository()

            val params = UploadParams()
            // Needs a crop result with a file path; a null uri or null path throws
            // NullPointerException after the loading dialog is already shown.
            params.file = File(uri?.path!!)
            params.uri = uri
            params.type = "image"

            repository.upload(params, UploadCallback<UploadResult>(presenter) as Callback<UploadResult>, null)
        }
    }

    override fun onFamilyConfig(config: JSONObject?) {
        // A null config is ignored, so configLoaded stays false.
        if (config != null) {
            coins = config.optInt("coins")
            val freeLevel = config.optInt("free_create_level")
            val hasFree = config.optBoolean("has_free_opportunity")

            binding.tvFamilyCreateFreeTips.text =
                String.format(Locale.US, getString(R.string.family_free_level_tips), freeLevel)

            // new family
            if (isNewFamily) {
                // Example: free_create_level 10, has_free_opportunity true and user level 12 gives
                // coins 0 and the free label; at user level 8 the label shows the coin count from
                // the config.
                if (hasFree && UserSession.INSTANCE.currentUser.level >= freeLevel) {
                    coins = 0
                    binding.btnCreateFamily.setText(R.string.family_create_with_free)
                } else {
                    binding.btnCreateFamily.text =
                        String.format(Locale.US, getString(R.string.family_create_with_coins), coins)
                }
            }
            // Set in both modes, but only after a non-null config arrives.
            configLoaded = true
        }
    }

    /**
     * The tag is shown read-only, and etFamilyTag is still filled so that validateInput sends the
     * same tag back when saving.
     */
    open fun setupTagOnFamilyCreated(family: Family) {
        binding.tdvFamilyTag.visibility = View.VISIBLE
        binding.groupTag.visibility = View.GONE
        binding.tvFamilyTagTips.visibility = View.GONE
        binding.tdvFamilyTag.setText(family.tag)
        binding.etFamilyTag.setText(family.tag)

        binding.tdvFamilyTag.setOnClickListener {
            ToastUtils.showShort(this@FamilyCreateActivity, R.string.family_tag_can_not_modify)
        }
    }

    override fun onCreateFamily(family: Family?) {
        // A missing family or an empty id leaves the screen open; otherwise the detail screen
        // opens with the family under "mFamily" and this screen closes.
        if (family != null && !family.isFamilyIdEmpty) {
            ARouter.getInstance()
                .build("/family/detail")
                .withParcelable("mFamily", family)
                .navigation(this)
            this.onBackPressed()
        }
    }

    override fun onUpdateFamily(family: Family?) {
        if (family != null && !family.isFamilyIdEmpty) {
            // Other screens are told about the update through FamilyEvent with code 0 before this
            // one closes.
            EventBus.getDefault().post(FamilyEvent(0, family))
            this.onBackPressed()
        }
    }

    override fun uploadSuccess(url: String?) {
        // A null or empty url leaves the icon unchanged, but the button state is still recomputed
        // below.
        if (!TextUtils.isEmpty(url)) {
            mFamily?.icon = url

            Glide.with(this)
                .load(url)
                .transform(iconOptions)
                .into(binding.ivFamilyIcon)
            binding.tvFamilyImageTips.visibility = View.GONE
            binding.ivFamilyIconChange.visibility = View.VISIBLE
        }
        updateCreateButton()
    }

    override fun showLoading() {
        // A dialog that is already showing is kept, so repeated calls never stack dialogs.
        if (progressDialog?.isShowing ?: false) {
            return
        }

        progressDialog = ProgressDialog(this)
        progressDialog?.show()
    }

    override fun dimissLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Kind 0 creates a new family and kind 1 saves changes to an existing one.
     */
    private val createClickListener = SubmitClickListener(0, this)
    private val saveClickListener = SubmitClickListener(1, this)

    override fun getLayoutId(): Int =
        R.layout.family_activity_create

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so that no dialog window outlives the
        // activity; the presenter is detached afterwards.
        progressDialog?.dismiss()
        super.onDestroy()
        presenter.detach()
    }
}
