/*
 * Builds the More tab and wires each row to its screen or click handler. The link flow runs in
 * onViewCreated: loadInfo fills viewModel.info, and each info update that carries data calls
 * loadLink with its id while no link is held yet. The link observer then stores the link in
 * clientAppLink and enables both link buttons. clientAppLink is the one piece of state shared by
 * the observers and the share and QR handlers.
 */
package app.clientlink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.click.ClickDispatcher
import app.click.ViewClickListener
import app.databinding.MoreMenuBaseBinding
import app.di.ViewModelFactory
import app.util2.AppHelper
import dagger.android.support.AndroidSupportInjection
import net.jalvovel.pt.R
import net.jalvovel.pt.ui.howto.HowtoActivity
import net.jalvovel.pt.ui.more.QRCodeActivity
import net.jalvovel.pt.ui.profile.EditProfileActivity

/**
 * The More tab: the account screen, notification settings, how-to videos, about, and the
 * trainer's client-app link (shared as text or shown as a QR code). The link buttons work once
 * the link has loaded.
 */
class ClientLinkFragment : Fragment() {

    lateinit var appUtil: AppHelper

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: MoreMenuBaseBinding

    /**
     * Created on first access, which needs viewModelFactory set by the injection in onAttach.
     */
    val viewModel: ClientLinkViewModel by lazy { ViewModelProvider(this, viewModelFactory)[ClientLinkViewModel::class.java] }

    /**
     * Null until the link observer receives data. Both button handlers do nothing while it is
     * null, and once it is set, later info updates no longer request the link.
     */
    private var clientAppLink: String? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_more, container, false)
        with(binding) {
            editProfileLayout.setOnClickListener { startActivity(Intent(requireContext(), EditProfileActivity::class.java)) }
            notificationSettingsLayout.setOnClickListener(ClickDispatcher(this@ClientLinkFragment, 10))
            howtoVideosLayout.setOnClickListener { startActivity(Intent(requireContext(), HowtoActivity::class.java)) }
            aboutLayout.setOnClickListener(ViewClickListener(this@ClientLinkFragment, 8))
            shareClientAppButton.setOnClickListener { shareLink() }
            scanQrButton.setOnClickListener {
                clientAppLink?.let { link ->
                    startActivity(Intent(requireContext(), QRCodeActivity::class.java).putExtra("textForQr", link))
                }
            }
            // Both buttons are enabled only by the link observer in onViewCreated.
            shareClientAppButton.isEnabled = false
            scanQrButton.isEnabled = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again with the next view.
        viewModel.info.observe(viewLifecycleOwner) { state ->
            state.data?.let { if (clientAppLink == null) viewModel.loadLink(it.id) }
        }
        // Updates without data, such as the one loadLink posts before shortening, leave the
        // buttons as they are.
        viewModel.link.observe(viewLifecycleOwner) { state ->
            state.data?.let {
                clientAppLink = it
                binding.shareClientAppButton.isEnabled = true
                binding.scanQrButton.isEnabled = true
            }
        }
        // Called after both observers are attached, so the info result and the link request it
        // triggers both reach them.
        viewModel.loadInfo()
    }

    private fun shareLink() {
        // The share button is only enabled after the link is set, and this check covers any tap
        // before that.
        val link = clientAppLink ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        startActivity(Intent.createChooser(intent, null))
    }
}
